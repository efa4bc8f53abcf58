/*
 * Holds one raw-file resource ID, with type byte 0x07 and entry 0.
 */
package net.oblevel.lein;

public final class R$raw {

    public static final int tw__cacerts = 0x7f070000;
}
