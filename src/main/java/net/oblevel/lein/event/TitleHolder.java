/*
 * Carries one string, pid, set by the constructor, in the same shape as TextRef.
 */
package net.oblevel.lein.event;

public final class TitleHolder {
    public String pid;

    public TitleHolder(String pid) {
        this.pid = pid;
    }
}
