/*
 * Maps names to integer IDs of Android color resources, held as compile-time int constants in the
 * 0x7f09 range so callers can refer to a color by field. Only the low 16-bit entry index differs
 * between fields. The blank-line groups follow names, not values, so neighbours in source are
 * often not neighbours in value. The class has no methods or mutable state.
 */
package com.zaltatra.commonlib;

public final class R$color {
	public static final int transparent_20 = 0x7f090007;


	public static final int red = 0x7f090008;
	public static final int red1 = 0x7f090009;
	public static final int green = 0x7f09000a;
	public static final int blue = 0x7f09000b;

	public static final int gray = 0x7f09000f;
	public static final int gray6 = 0x7f090010;
	public static final int gray_light = 0x7f090011;
	public static final int orange = 0x7f090012;

	public static final int txt_shadow = 0x7f090013;
	public static final int background01 = 0x7f090006;

	public static final int transparent_gray = 0x7f09001a;
	public static final int transparent_gray3 = 0x7f09001b;

	public static final int layout_background = 0x7f09001e;

	/**
	 * white, black and graye are 0x0c, 0x0d and 0x0e in that value order, though black is declared
	 * last.
	 */
	public static final int white = 0x7f09000c;
	public static final int graye = 0x7f09000e;
	public static final int black = 0x7f09000d;

	public static final int item_bg = 0x7f090019;
	public static final int item_selected = 0x7f090018;

	/**
	 * Each _on/_off pair holds neighbouring entries, but which comes first varies: red_off (0x16)
	 * precedes red_on (0x17), while yellow_on (0x14) precedes yellow_off (0x15).
	 */
	public static final int red_on = 0x7f090017;
	public static final int red_off = 0x7f090016;
	public static final int yellow_on = 0x7f090014;
	public static final int yellow_off = 0x7f090015;

	public static final int dialog_line = 0x7f090020;
	public static final int dialog_cancle_btn_off = 0x7f090021;
	public static final int dialog_cancle_btn_on = 0x7f090022;

	public static final int main_activity_header_background = 0x7f09001c;
	public static final int main_activity_bottom_background = 0x7f09001d;

	public static final int more_gridview_background = 0x7f09001f;

	public static final int income_info1 = 0x7f090023;
	public static final int income_info2 = 0x7f090024;
	public static final int income_info_list_item1 = 0x7f090025;
	public static final int income_info_list_item2 = 0x7f090026;

	public static final int title_bar_bg = 0x7f090027;

	public static final int line1 = 0x7f09004c;
	public static final int line = 0x7f09004b;
	public static final int strong = 0x7f09004d;

	public static final int ogon = 0x7f09004e;
	public static final int ogof = 0x7f09004f;

	/**
	 * subtitle, title and background here are color IDs. R$attr has fields with the same names but
	 * values in the 0x7f01 range, so the class qualifier decides which resource a call gets.
	 */
	public static final int subtitle = 0x7f09004a;
	public static final int title = 0x7f090049;

	public static final int tab_bg = 0x7f090048;
	public static final int background = 0x7f090047;
	public static final int head = 0x7f090046;


	/**
	 * The abs__ colors sit at both ends of the range: the background and foreground ones take 0x00
	 * to 0x05, and the primary_text ones take 0x7f to 0x82, the highest entries in this class.
	 */
	public static final int abs__primary_text_disable_only_holo_dark = 0x7f09007f;
	public static final int abs__primary_text_disable_only_holo_light = 0x7f090080;
	public static final int abs__primary_text_holo_dark = 0x7f090081;
	public static final int abs__primary_text_holo_light = 0x7f090082;
	public static final int abs__background_holo_dark = 0x7f090000;
	public static final int abs__background_holo_light = 0x7f090001;
	public static final int abs__bright_foreground_holo_dark = 0x7f090002;
	public static final int abs__bright_foreground_holo_light = 0x7f090003;
	public static final int abs__bright_foreground_disabled_holo_dark = 0x7f090004;
	public static final int abs__bright_foreground_disabled_holo_light = 0x7f090005;

	public static final int button_blue_text = 0x7f090045;
	public static final int button_blue = 0x7f090044;
	public static final int button_green = 0x7f090043;

	public static final int actionbar_bg_pressed = 0x7f090042;
	public static final int actionbar_bg_default = 0x7f090041;

	public static final int background_tab_pressed = 0x7f090040;

	public static final int transparent = 0x7f09003f;

	/**
	 * The btn constants fill 0x30 to 0x3e once each, fifteen in all, but not in button-number
	 * order. btn1 takes 0x30 and 0x31 and btn5 takes 0x32 and 0x33, and only btn7 has a third
	 * entry, btn7_on1 at 0x38.
	 */
	public static final int btn7_on1 = 0x7f090038;
	public static final int btn7_on = 0x7f090037;
	public static final int btn7_off = 0x7f090036;

	public static final int btn6_on = 0x7f090035;
	public static final int btn6_off = 0x7f090034;

	public static final int btn5_on = 0x7f090033;
	public static final int btn5_off = 0x7f090032;

	public static final int btn4_off = 0x7f090039;
	public static final int btn4_on = 0x7f09003a;

	public static final int btn3_off = 0x7f09003e;
	public static final int btn3_on = 0x7f09003d;

	public static final int btn2_on = 0x7f09003b;
	public static final int btn2_off = 0x7f09003c;

	public static final int btn1_off = 0x7f090030;
	public static final int btn1_on = 0x7f090031;

	/**
	 * The node_ pairs take 0x28 to 0x2d, and the wp8 menu pair follows directly at 0x2e and 0x2f.
	 */
	public static final int node_red_on = 0x7f09002b;
	public static final int node_red_off = 0x7f09002a;

	public static final int node_green_on = 0x7f090029;
	public static final int node_green_off = 0x7f090028;

	public static final int node_gray_on = 0x7f09002d;
	public static final int node_gray_off = 0x7f09002c;


	public static final int wp8_menu_image_bg_on = 0x7f09002f;
	public static final int wp8_menu_image_bg_off = 0x7f09002e;

	/**
	 * The nine default_*_indicator colors take 0x50 to 0x58 once each.
	 */
	public static final int default_circle_indicator_page_color = 0x7f090051;
	public static final int default_circle_indicator_fill_color = 0x7f090050;
	public static final int default_circle_indicator_stroke_color = 0x7f090052;

	public static final int default_line_indicator_selected_color = 0x7f090053;
	public static final int default_line_indicator_unselected_color = 0x7f090054;

	public static final int default_title_indicator_footer_color = 0x7f090055;
	public static final int default_title_indicator_selected_color = 0x7f090056;
	public static final int default_title_indicator_text_color = 0x7f090057;

	public static final int default_underline_indicator_selected_color = 0x7f090058;
}
