/*
 * Carries one boolean, set by the constructor but public and mutable afterwards.
 */
package net.oblevel.lein.event;

public final class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
