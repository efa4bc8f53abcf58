/*
 * Holds the int resource IDs of four menus, with type byte 0x0f and entries 0 to 3.
 */
package net.oblevel.lein;

public final class R$menu {

    public static final int menu_main = 0x7f0f0000;
    public static final int menu_share = 0x7f0f0001;
    public static final int menu_with_edit = 0x7f0f0002;
    public static final int sample_actions = 0x7f0f0003;
}
