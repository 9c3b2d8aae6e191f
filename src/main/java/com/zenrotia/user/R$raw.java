/*
 * Maps each raw resource name, under type byte 0x05, to its ID; code reads the bytes through
 * Resources.openRawResource or hands the ID to playback APIs.
 */
package com.zenrotia.user;

public final class R$raw {
    public static final int cartoon=0x7f050000;
    public static final int china_city_name=0x7f050001;
    public static final int driver_coming=0x7f050002;
    public static final int guide_record=0x7f050003;
    public static final int off=0x7f050004;
    public static final int on=0x7f050005;
    public static final int phonering=0x7f050006;
    public static final int playend=0x7f050007;
    public static final int sfx_click=0x7f050008;
    public static final int sfx_error=0x7f050009;
    public static final int sfx_record_start=0x7f05000a;
    public static final int sfx_slide_down=0x7f05000b;
    public static final int sfx_slide_up=0x7f05000c;
    /**
     * The five sfx_star_ IDs run consecutively from 0x7f05000d to 0x7f050011, but nothing in this
     * class fixes that order, so picking one by adding an offset breaks if resources are added
     * between them.
     */
    public static final int sfx_star_1=0x7f05000d;
    public static final int sfx_star_2=0x7f05000e;
    public static final int sfx_star_3=0x7f05000f;
    public static final int sfx_star_4=0x7f050010;
    public static final int sfx_star_5=0x7f050011;
    public static final int sfx_success=0x7f050012;
    public static final int sfx_taxi_popup=0x7f050013;
    public static final int sfx_tips_1_1=0x7f050014;
    public static final int sfx_tips_1_2=0x7f050015;
    public static final int sfx_tips_1_3=0x7f050016;
    public static final int sfx_tips_1_4=0x7f050017;
}
