package net.oblevel.lein.event;

/**
 * A post's like count, the caller's like state and its reply count, changed elsewhere.
 */
public final class PokerUpdateEvent {
    public String pid;
    public String good;
    public int isGood;
    public String replies;
}
