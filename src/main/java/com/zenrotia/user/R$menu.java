/*
 * Holds the IDs of the seven menu resources, all under type byte 0x0e, for inflating options menus
 * by name.
 */
package com.zenrotia.user;

public final class R$menu {
    public static final int job=0x7f0e0000;
    public static final int login=0x7f0e0001;
    public static final int main=0x7f0e0002;
    public static final int main_menu=0x7f0e0003;
    public static final int my=0x7f0e0004;
    public static final int my_message=0x7f0e0005;
    public static final int register=0x7f0e0006;
}
