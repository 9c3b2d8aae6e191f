/*
 * Integer ids for the app's animation resources, type byte 0x04, with entries 0x00 to 0x0e given
 * in the same order as the names. An id only names the animation; loading it through the platform,
 * for example AnimationUtils.loadAnimation, yields the animation itself.
 */
package com.zenrotia.user;

public final class R$anim {
    public static final int bottomitem_in=0x7f040000;
    public static final int delete_btn_hide=0x7f040001;
    public static final int delete_btn_show=0x7f040002;
    public static final int left_in=0x7f040003;
    public static final int left_out=0x7f040004;
    public static final int right_in=0x7f040005;
    public static final int right_out=0x7f040006;
    public static final int slide_in_from_bottom=0x7f040007;
    public static final int slide_in_from_top=0x7f040008;
    public static final int slide_out_to_bottom=0x7f040009;
    public static final int slide_out_to_top=0x7f04000a;
    public static final int topitem_in=0x7f04000b;
    public static final int up_in=0x7f04000c;
    public static final int up_out=0x7f04000d;
    public static final int wait=0x7f04000e;
}
