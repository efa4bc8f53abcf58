/*
 * Mutable event with one boolean, enabled, set to true at creation.
 */
package net.oblevel.lein.event;

public final class EnabledFlag {
    public boolean enabled = true;
}
