/*
 * Integer ids for the app's color resources, type byte 0x09, entries 0x00 to 0x83. Each field
 * names a color defined in the resources; the int is the id, not an ARGB value, so it must be
 * resolved through the platform Resources, for example getColor, before it goes to a call that
 * expects a color int. Passing black (0x7f09000d) straight to such a call would paint with the
 * id's own bits. Fields are sorted by name, and as static final constants their values are copied
 * into the classes that use them.
 */
package com.zenrotia.user;

public final class R$color {
    public static final int abs__background_holo_dark=0x7f090000;
    public static final int abs__background_holo_light=0x7f090001;
    public static final int abs__bright_foreground_disabled_holo_dark=0x7f090004;
    public static final int abs__bright_foreground_disabled_holo_light=0x7f090005;
    public static final int abs__bright_foreground_holo_dark=0x7f090002;
    public static final int abs__bright_foreground_holo_light=0x7f090003;
    /**
     * abs__primary_text_* and tab_btn_color take the top entries 0x7f to 0x83 even though they sit
     * at different places in the name order, so the highest ids are not the last fields.
     */
    public static final int abs__primary_text_disable_only_holo_dark=0x7f09007f;
    public static final int abs__primary_text_disable_only_holo_light=0x7f090080;
    public static final int abs__primary_text_holo_dark=0x7f090081;
    public static final int abs__primary_text_holo_light=0x7f090082;
    public static final int actionbar_bg_default=0x7f090041;
    public static final int actionbar_bg_pressed=0x7f090042;
    /**
     * background (0x47) and background01 (0x06) are separate colors far apart in the id range; the
     * attribute named background in R$attr is a third id.
     */
    public static final int background=0x7f090047;
    public static final int background01=0x7f090006;
    public static final int background_tab_pressed=0x7f090040;
    public static final int bg_gray=0x7f09006b;
    public static final int bg_main=0x7f090059;
    public static final int bg_pressed_gray=0x7f090062;
    public static final int bg_title=0x7f090064;
    public static final int black=0x7f09000d;
    public static final int blue=0x7f09000b;
    public static final int blue_off=0x7f09005b;
    public static final int blue_on=0x7f09005a;
    /**
     * The btnN_on and btnN_off pairs keep no single order: btn1_off is 0x30 with btn1_on 0x31, but
     * btn2_on is 0x3b with btn2_off 0x3c, so code must name each state rather than add or subtract
     * 1 from the other.
     */
    public static final int btn1_off=0x7f090030;
    public static final int btn1_on=0x7f090031;
    public static final int btn2_off=0x7f09003c;
    public static final int btn2_on=0x7f09003b;
    public static final int btn3_off=0x7f09003e;
    public static final int btn3_on=0x7f09003d;
    public static final int btn4_off=0x7f090039;
    public static final int btn4_on=0x7f09003a;
    public static final int btn5_off=0x7f090032;
    public static final int btn5_on=0x7f090033;
    public static final int btn6_off=0x7f090034;
    public static final int btn6_on=0x7f090035;
    public static final int btn7_off=0x7f090036;
    public static final int btn7_on=0x7f090037;
    public static final int btn7_on1=0x7f090038;
    public static final int button_blue=0x7f090044;
    public static final int button_blue_text=0x7f090045;
    public static final int button_green=0x7f090043;
    public static final int ceping_timu_item_text=0x7f09006f;
    public static final int color1=0x7f090079;
    public static final int color2=0x7f09007a;
    public static final int color3=0x7f09007b;
    public static final int color4=0x7f09007c;
    public static final int color5=0x7f09007d;
    public static final int default_circle_indicator_fill_color=0x7f090050;
    public static final int default_circle_indicator_page_color=0x7f090051;
    public static final int default_circle_indicator_stroke_color=0x7f090052;
    public static final int default_line_indicator_selected_color=0x7f090053;
    public static final int default_line_indicator_unselected_color=0x7f090054;
    public static final int default_title_indicator_footer_color=0x7f090055;
    public static final int default_title_indicator_selected_color=0x7f090056;
    public static final int default_title_indicator_text_color=0x7f090057;
    public static final int default_underline_indicator_selected_color=0x7f090058;
    public static final int dialog_cancle_btn_off=0x7f090021;
    public static final int dialog_cancle_btn_on=0x7f090022;
    public static final int dialog_line=0x7f090020;
    public static final int fg_main=0x7f090063;
    public static final int fujin_title_off_text=0x7f090070;
    public static final int fujin_title_off_view=0x7f090072;
    public static final int fujin_title_on_text=0x7f090071;
    public static final int fujin_title_on_view=0x7f090073;
    /**
     * gray, gray6, gray_light and graye are entries 0x0f, 0x10, 0x11 and 0x0e; the name order puts
     * graye last while its id is the lowest of the four.
     */
    public static final int gray=0x7f09000f;
    public static final int gray6=0x7f090010;
    public static final int gray_light=0x7f090011;
    public static final int graye=0x7f09000e;
    public static final int green=0x7f09000a;
    public static final int grive=0x7f09007e;
    public static final int head=0x7f090046;
    public static final int holo_blue=0x7f090076;
    public static final int income_info1=0x7f090023;
    public static final int income_info2=0x7f090024;
    public static final int income_info_list_item1=0x7f090025;
    public static final int income_info_list_item2=0x7f090026;
    public static final int item_bg=0x7f090019;
    public static final int item_selected=0x7f090018;
    public static final int layout_background=0x7f09001e;
    public static final int line=0x7f09004b;
    public static final int line1=0x7f09004c;
    public static final int line_gray=0x7f09005d;
    public static final int main_activity_bottom_background=0x7f09001d;
    public static final int main_activity_header_background=0x7f09001c;
    public static final int more_gridview_background=0x7f09001f;
    public static final int near_item_bg_on=0x7f090074;
    /**
     * The node_* colors run from 0x28 to 0x2d with each _off one below its _on, in green, red,
     * gray order by id, unlike the alphabetical listing.
     */
    public static final int node_gray_off=0x7f09002c;
    public static final int node_gray_on=0x7f09002d;
    public static final int node_green_off=0x7f090028;
    public static final int node_green_on=0x7f090029;
    public static final int node_red_off=0x7f09002a;
    public static final int node_red_on=0x7f09002b;
    public static final int ogof=0x7f09004f;
    public static final int ogon=0x7f09004e;
    public static final int orange=0x7f090012;
    public static final int progress_blue=0x7f09006c;
    public static final int progress_yellow=0x7f09006d;
    public static final int red=0x7f090008;
    public static final int red1=0x7f090009;
    public static final int red_off=0x7f090016;
    public static final int red_on=0x7f090017;
    public static final int strong=0x7f09004d;
    public static final int subtitle=0x7f09004a;
    public static final int tab_bg=0x7f090048;
    public static final int tab_btn_color=0x7f090083;
    public static final int tab_btn_text_color_off1=0x7f090078;
    public static final int tab_textcolor=0x7f09005e;
    public static final int tab_textcolor_selected=0x7f09005f;
    /**
     * text_color through text_color_yellow are entries 0x65 to 0x6a, but the name order lists
     * text_color_blue before text_color_red while by id text_color_red (0x67) precedes
     * text_color_blue (0x68).
     */
    public static final int text_black=0x7f090060;
    public static final int text_color=0x7f090065;
    public static final int text_color_black=0x7f090066;
    public static final int text_color_blue=0x7f090068;
    public static final int text_color_gary=0x7f090069;
    public static final int text_color_red=0x7f090067;
    public static final int text_color_yellow=0x7f09006a;
    public static final int text_gray=0x7f090061;
    public static final int thirty_transparent_black=0x7f090077;
    public static final int title=0x7f090049;
    public static final int title_bar_bg=0x7f090027;
    public static final int title_mybg=0x7f090075;
    /**
     * translucence and the transparent* colors share no id run: transparent_20 is 0x07,
     * transparent_gray and transparent_gray3 are 0x1a and 0x1b, transparent is 0x3f and
     * translucence 0x5c.
     */
    public static final int translucence=0x7f09005c;
    public static final int transparent=0x7f09003f;
    public static final int transparent_20=0x7f090007;
    public static final int transparent_gray=0x7f09001a;
    public static final int transparent_gray3=0x7f09001b;
    public static final int txt_shadow=0x7f090013;
    public static final int view=0x7f09006e;
    public static final int white=0x7f09000c;
    public static final int wp8_menu_image_bg_off=0x7f09002e;
    public static final int wp8_menu_image_bg_on=0x7f09002f;
    /**
     * yellow_on (0x14) has a lower id than yellow_off (0x15), the reverse of red_off (0x16) and
     * red_on (0x17), another case where the on and off ids follow no fixed rule.
     */
    public static final int yellow_off=0x7f090015;
    public static final int yellow_on=0x7f090014;
}
