/*
 * Mutable event holding one boolean, active, which starts true on creation.
 */
package net.oblevel.lein.event;

public final class ActiveFlag {
    public boolean active = true;
}
