package net.oblevel.lein.event;

/**
 * Holds one String as passed, null included; the public field stays reassignable.
 */
public final class TextRef {
    public String text;

    public TextRef(String text) {
        this.text = text;
    }
}
