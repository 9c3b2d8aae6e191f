/*
 * Holds integer IDs for Android dimension resources as compile-time int constants in the 0x7f0a
 * range. Its 46 constants cover every entry index from 0x0000 to 0x002d exactly once, so no two
 * fields share a value.
 */
package com.zaltatra.commonlib;

/**
 * Each field is a constant variable, so javac inlines its value into referencing classes, and code
 * compiled against an older value keeps that value until it is rebuilt.
 */
public final class R$dimen {
	public static final int abs__config_prefDialogWidth = 0x7f0a0000;
	public static final int abs__action_bar_default_height = 0x7f0a0001;
	public static final int abs__action_bar_icon_vertical_padding = 0x7f0a0002;
	public static final int abs__action_bar_title_text_size = 0x7f0a0003;
	public static final int abs__action_bar_subtitle_text_size = 0x7f0a0004;
	public static final int abs__action_bar_subtitle_top_margin = 0x7f0a0005;
	public static final int abs__action_bar_subtitle_bottom_margin = 0x7f0a0006;
	public static final int abs__action_button_min_width = 0x7f0a0007;
	public static final int abs__dropdownitem_text_padding_left = 0x7f0a0008;
	public static final int abs__dropdownitem_text_padding_right = 0x7f0a0009;
	public static final int abs__dropdownitem_icon_width = 0x7f0a000a;
	/**
	 * search_view_text_min_width is 0x0b and search_view_preferred_width is 0x0c, the reverse of
	 * their declared order.
	 */
	public static final int abs__search_view_preferred_width = 0x7f0a000c;
	public static final int abs__search_view_text_min_width = 0x7f0a000b;
	public static final int abs__dialog_min_width_major = 0x7f0a000d;
	public static final int abs__dialog_min_width_minor = 0x7f0a000e;
	public static final int indicator_right_padding = 0x7f0a000f;
	public static final int indicator_corner_radius = 0x7f0a0010;
	public static final int indicator_internal_padding = 0x7f0a0011;
	public static final int header_title = 0x7f0a001c;
	/**
	 * The default_*_indicator dimensions occupy 0x21 to 0x2d, with radius_dlg taking 0x20 just
	 * below them.
	 */
	public static final int default_circle_indicator_stroke_width = 0x7f0a0022;
	public static final int default_circle_indicator_radius = 0x7f0a0021;
	public static final int default_line_indicator_line_width = 0x7f0a0023;
	public static final int default_line_indicator_gap_width = 0x7f0a0024;
	public static final int default_line_indicator_stroke_width = 0x7f0a0025;
	public static final int default_title_indicator_clip_padding = 0x7f0a0026;
	public static final int default_title_indicator_footer_indicator_height = 0x7f0a0028;
	public static final int default_title_indicator_footer_line_height = 0x7f0a0027;
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a0029;
	public static final int default_title_indicator_footer_padding = 0x7f0a002a;
	public static final int default_title_indicator_title_padding = 0x7f0a002c;
	public static final int default_title_indicator_top_padding = 0x7f0a002d;
	public static final int default_title_indicator_text_size = 0x7f0a002b;
	public static final int radius_dlg = 0x7f0a0020;
	public static final int header_footer_left_right_padding = 0x7f0a0012;
	public static final int header_footer_top_bottom_padding = 0x7f0a0013;
	public static final int titlebar_title_size = 0x7f0a001f;
	public static final int titlebar_height = 0x7f0a001e;
	public static final int main_activity_bottom_height = 0x7f0a001d;
	/**
	 * The text sizes do not rise with their names: big25 is 0x16, big 0x17, big16 0x18 and small
	 * 0x19.
	 */
	public static final int text_size_small = 0x7f0a0019;
	public static final int text_size_big16 = 0x7f0a0018;
	public static final int text_size_big25 = 0x7f0a0016;
	public static final int text_size_big = 0x7f0a0017;

	public static final int btn_height = 0x7f0a001a;
	public static final int more_gridview_item_txt = 0x7f0a001b;

	/**
	 * The two activity margins at 0x14 and 0x15 sit between the header_footer paddings (0x12,
	 * 0x13) and the text sizes (0x16 to 0x19).
	 */
	public static final int activity_horizontal_margin = 0x7f0a0014;
	public static final int activity_vertical_margin = 0x7f0a0015;
}
