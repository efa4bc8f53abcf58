/*
 * Event carrying a single mutable int value set at construction.
 */
package net.oblevel.lein.event;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
