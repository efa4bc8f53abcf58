package net.oblevel.lein.event;

/**
 * Holds one String as passed, null included; the public field stays reassignable.
 */
public final class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
