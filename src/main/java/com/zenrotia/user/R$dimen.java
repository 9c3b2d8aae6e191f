/*
 * Integer ids for dimension resources, type byte 0x0a, entries 0x00 to 0x53. Fields are declared
 * in ascending id order, not sorted by name, apart from the last three. Each id must be resolved
 * through the platform Resources, such as getDimensionPixelSize, to get a size; the constant
 * itself is not a pixel count. As static final ints the values are inlined into classes that
 * reference them.
 */
package com.zenrotia.user;

public final class R$dimen {
    /**
     * The abs__* dimens fill 0x00 to 0x0e in a row, and since the listing is in id order,
     * abs__action_bar_default_height (0x01) comes after abs__config_prefDialogWidth even though
     * its name sorts earlier.
     */
    public static final int abs__config_prefDialogWidth=0x7f0a0000;
    public static final int abs__action_bar_default_height=0x7f0a0001;
    public static final int abs__action_bar_icon_vertical_padding=0x7f0a0002;
    public static final int abs__action_bar_title_text_size=0x7f0a0003;
    public static final int abs__action_bar_subtitle_text_size=0x7f0a0004;
    public static final int abs__action_bar_subtitle_top_margin=0x7f0a0005;
    public static final int abs__action_bar_subtitle_bottom_margin=0x7f0a0006;
    public static final int abs__action_button_min_width=0x7f0a0007;
    public static final int abs__dropdownitem_text_padding_left=0x7f0a0008;
    public static final int abs__dropdownitem_text_padding_right=0x7f0a0009;
    public static final int abs__dropdownitem_icon_width=0x7f0a000a;
    public static final int abs__search_view_text_min_width=0x7f0a000b;
    public static final int abs__search_view_preferred_width=0x7f0a000c;
    public static final int abs__dialog_min_width_major=0x7f0a000d;
    public static final int abs__dialog_min_width_minor=0x7f0a000e;
    public static final int indicator_right_padding=0x7f0a000f;
    public static final int indicator_corner_radius=0x7f0a0010;
    public static final int indicator_internal_padding=0x7f0a0011;
    public static final int header_footer_left_right_padding=0x7f0a0012;
    public static final int header_footer_top_bottom_padding=0x7f0a0013;
    public static final int activity_horizontal_margin=0x7f0a0014;
    public static final int activity_vertical_margin=0x7f0a0015;
    /**
     * text_size_big25, text_size_big, text_size_big16 and text_size_small are 0x16 to 0x19 and are
     * different ids from the text_size_N run further down; text_size_25 is 0x41, not 0x16.
     */
    public static final int text_size_big25=0x7f0a0016;
    public static final int text_size_big=0x7f0a0017;
    public static final int text_size_big16=0x7f0a0018;
    public static final int text_size_small=0x7f0a0019;
    public static final int btn_height=0x7f0a001a;
    public static final int more_gridview_item_txt=0x7f0a001b;
    public static final int header_title=0x7f0a001c;
    public static final int main_activity_bottom_height=0x7f0a001d;
    public static final int titlebar_height=0x7f0a001e;
    public static final int titlebar_title_size=0x7f0a001f;
    public static final int radius_dlg=0x7f0a0020;
    public static final int default_circle_indicator_radius=0x7f0a0021;
    public static final int default_circle_indicator_stroke_width=0x7f0a0022;
    public static final int default_line_indicator_line_width=0x7f0a0023;
    public static final int default_line_indicator_gap_width=0x7f0a0024;
    public static final int default_line_indicator_stroke_width=0x7f0a0025;
    public static final int default_title_indicator_clip_padding=0x7f0a0026;
    public static final int default_title_indicator_footer_line_height=0x7f0a0027;
    public static final int default_title_indicator_footer_indicator_height=0x7f0a0028;
    public static final int default_title_indicator_footer_indicator_underline_padding=0x7f0a0029;
    public static final int default_title_indicator_footer_padding=0x7f0a002a;
    public static final int default_title_indicator_text_size=0x7f0a002b;
    public static final int default_title_indicator_title_padding=0x7f0a002c;
    public static final int default_title_indicator_top_padding=0x7f0a002d;
    public static final int activity_setting_text_big=0x7f0a002e;
    public static final int activity_setting_text_middle=0x7f0a002f;
    public static final int activity_setting_text_small=0x7f0a0030;
    /**
     * text_size_9 to text_size_26 take consecutive entries 0x31 to 0x42, one per suffix from 9 to
     * 26; the suffix is only part of the name, and the size each resolves to is set in the
     * dimension resources, not here.
     */
    public static final int text_size_9=0x7f0a0031;
    public static final int text_size_10=0x7f0a0032;
    public static final int text_size_11=0x7f0a0033;
    public static final int text_size_12=0x7f0a0034;
    public static final int text_size_13=0x7f0a0035;
    public static final int text_size_14=0x7f0a0036;
    public static final int text_size_15=0x7f0a0037;
    public static final int text_size_16=0x7f0a0038;
    public static final int text_size_17=0x7f0a0039;
    public static final int text_size_18=0x7f0a003a;
    public static final int text_size_19=0x7f0a003b;
    public static final int text_size_20=0x7f0a003c;
    public static final int text_size_21=0x7f0a003d;
    public static final int text_size_22=0x7f0a003e;
    public static final int text_size_23=0x7f0a003f;
    public static final int text_size_24=0x7f0a0040;
    public static final int text_size_25=0x7f0a0041;
    public static final int text_size_26=0x7f0a0042;
    /**
     * The margin_* ids run 0x43 to 0x4d, listed by descending suffix within each side:
     * margin_left_25 is 0x43 and margin_left_10 is 0x46.
     */
    public static final int margin_left_25=0x7f0a0043;
    public static final int margin_left_20=0x7f0a0044;
    public static final int margin_left_15=0x7f0a0045;
    public static final int margin_left_10=0x7f0a0046;
    public static final int margin_right_20=0x7f0a0047;
    public static final int margin_right_15=0x7f0a0048;
    public static final int margin_right_10=0x7f0a0049;
    public static final int margin_top_30=0x7f0a004a;
    public static final int margin_top_20=0x7f0a004b;
    public static final int margin_top_10=0x7f0a004c;
    public static final int margin_top_5=0x7f0a004d;
    public static final int height_50=0x7f0a004e;
    public static final int height_15=0x7f0a004f;
    public static final int height_10=0x7f0a0050;
    /**
     * width_10, width_15 and width_50 break the ascending order with ids 0x53, 0x52 and 0x51, so
     * width_50 holds the lowest id of the three, the reverse of height_50 (0x4e), height_15 (0x4f)
     * and height_10 (0x50).
     */
    public static final int width_10=0x7f0a0053;
    public static final int width_15=0x7f0a0052;
    public static final int width_50=0x7f0a0051;
}
