/*
 * Holds two mipmap icon IDs, with type byte 0x03 and entries 0 and 1.
 */
package net.oblevel.lein;

public final class R$mipmap {

    public static final int ic_launcher = 0x7f030000;
    public static final int small_icon48 = 0x7f030001;
}
