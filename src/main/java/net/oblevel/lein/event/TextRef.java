/*
 * Event holding one string, pid, set at construction and public afterwards.
 */
package net.oblevel.lein.event;

public final class TextRef {
    public String pid;

    public TextRef(String pid) {
        this.pid = pid;
    }
}
