/*
 * Declares int constants for raw entries by name. All are decimal and, apart from cartoon at
 * 2131034112, they form the unbroken run 2131034114 to 2131034135 in declaration order.
 */
package com.zaltatra.gather;

public final class R$raw {
	public static final int cartoon = 2131034112;
    public static final int driver_coming = 2131034114;
    public static final int guide_record = 2131034115;
    public static final int off = 2131034116;
    public static final int on = 2131034117;
    public static final int phonering = 2131034118;
    public static final int playend = 2131034119;
    public static final int sfx_click = 2131034120;
    public static final int sfx_error = 2131034121;
    public static final int sfx_record_start = 2131034122;
    public static final int sfx_slide_down = 2131034123;
    public static final int sfx_slide_up = 2131034124;
    /**
     * The five sfx_star_ values step by one from 2131034125, so sfx_star_1 + (n - 1) equals
     * sfx_star_n for n from 1 to 5; the same holds for the four sfx_tips_1_ fields starting at
     * 2131034132, but only while the values keep this order.
     */
    public static final int sfx_star_1 = 2131034125;
    public static final int sfx_star_2 = 2131034126;
    public static final int sfx_star_3 = 2131034127;
    public static final int sfx_star_4 = 2131034128;
    public static final int sfx_star_5 = 2131034129;
    public static final int sfx_success = 2131034130;
    public static final int sfx_taxi_popup = 2131034131;
    public static final int sfx_tips_1_1 = 2131034132;
    public static final int sfx_tips_1_2 = 2131034133;
    public static final int sfx_tips_1_3 = 2131034134;
    public static final int sfx_tips_1_4 = 2131034135;
}
