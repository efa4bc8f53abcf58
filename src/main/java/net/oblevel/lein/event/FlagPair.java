/*
 * Event carrying two booleans, primary and secondary, set in that argument order by the
 * constructor.
 */
package net.oblevel.lein.event;

public final class FlagPair {
    public boolean primary;
    public boolean secondary;

    public FlagPair(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
