/*
 * Holds one XML resource ID, with type byte 0x06 and entry 0.
 */
package net.oblevel.lein;

public final class R$xml {

    public static final int app_tracker = 0x7f060000;
}
