/*
 * Gives each drawable name a fixed int ID for Android resource calls such as
 * View.setBackgroundResource(int) or ImageView.setImageResource(int). The class holds only public
 * static final int fields, with no methods and no state that changes. Callers name a field at
 * compile time and pass its value to the platform, which loads the matching drawable. The values
 * strictly increase down the file, so no two names here share an ID and an ID picks out exactly
 * one name. Since the values climb in the same order as the names sort, a new name is found in its
 * alphabetical place.
 */
package com.zaltatra.commonlib;

public final class R$drawable {
  /**
   * Each field here is a constant variable, a static final int set from a literal, so javac copies
   * the number into every class that reads it rather than reading this class at run time. A caller
   * that uses abs__ab_bottom_solid_dark_holo holds 2130837505 in its own bytecode. If this number
   * changes, callers built earlier keep the old one until they are recompiled, so this class and
   * its users must be built together. Being constant expressions, these fields are also legal as
   * switch case labels.
   */
  public static final int abs__ab_bottom_solid_dark_holo = 2130837505;
  public static final int abs__ab_bottom_solid_inverse_holo = 2130837506;
  public static final int abs__ab_bottom_solid_light_holo = 2130837507;
  public static final int abs__ab_bottom_transparent_dark_holo = 2130837508;
  public static final int abs__ab_bottom_transparent_light_holo = 2130837509;
  public static final int abs__ab_share_pack_holo_dark = 2130837510;
  public static final int abs__ab_share_pack_holo_light = 2130837511;
  public static final int abs__ab_solid_dark_holo = 2130837512;
  public static final int abs__ab_solid_light_holo = 2130837513;
  public static final int abs__ab_solid_shadow_holo = 2130837514;
  public static final int abs__ab_stacked_solid_dark_holo = 2130837515;
  public static final int abs__ab_stacked_solid_light_holo = 2130837516;
  public static final int abs__ab_stacked_transparent_dark_holo = 2130837517;
  public static final int abs__ab_stacked_transparent_light_holo = 2130837518;
  public static final int abs__ab_transparent_dark_holo = 2130837519;
  public static final int abs__ab_transparent_light_holo = 2130837520;
  public static final int abs__activated_background_holo_dark = 2130837521;
  public static final int abs__activated_background_holo_light = 2130837522;
  public static final int abs__btn_cab_done_default_holo_dark = 2130837523;
  public static final int abs__btn_cab_done_default_holo_light = 2130837524;
  public static final int abs__btn_cab_done_focused_holo_dark = 2130837525;
  public static final int abs__btn_cab_done_focused_holo_light = 2130837526;
  public static final int abs__btn_cab_done_holo_dark = 2130837527;
  public static final int abs__btn_cab_done_holo_light = 2130837528;
  public static final int abs__btn_cab_done_pressed_holo_dark = 2130837529;
  public static final int abs__btn_cab_done_pressed_holo_light = 2130837530;
  public static final int abs__cab_background_bottom_holo_dark = 2130837531;
  public static final int abs__cab_background_bottom_holo_light = 2130837532;
  public static final int abs__cab_background_top_holo_dark = 2130837533;
  public static final int abs__cab_background_top_holo_light = 2130837534;
  public static final int abs__ic_ab_back_holo_dark = 2130837535;
  public static final int abs__ic_ab_back_holo_light = 2130837536;
  public static final int abs__ic_cab_done_holo_dark = 2130837537;
  public static final int abs__ic_cab_done_holo_light = 2130837538;
  public static final int abs__ic_clear = 2130837539;
  public static final int abs__ic_clear_disabled = 2130837540;
  public static final int abs__ic_clear_holo_light = 2130837541;
  public static final int abs__ic_clear_normal = 2130837542;
  public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837543;
  public static final int abs__ic_clear_search_api_holo_light = 2130837544;
  public static final int abs__ic_commit_search_api_holo_dark = 2130837545;
  public static final int abs__ic_commit_search_api_holo_light = 2130837546;
  public static final int abs__ic_go = 2130837547;
  public static final int abs__ic_go_search_api_holo_light = 2130837548;
  public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837549;
  public static final int abs__ic_menu_moreoverflow_holo_light = 2130837550;
  public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837551;
  public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837552;
  public static final int abs__ic_menu_share_holo_dark = 2130837553;
  public static final int abs__ic_menu_share_holo_light = 2130837554;
  public static final int abs__ic_search = 2130837555;
  public static final int abs__ic_search_api_holo_light = 2130837556;
  public static final int abs__ic_voice_search = 2130837557;
  public static final int abs__ic_voice_search_api_holo_light = 2130837558;
  public static final int abs__item_background_holo_dark = 2130837559;
  public static final int abs__item_background_holo_light = 2130837560;
  public static final int abs__list_activated_holo = 2130837561;
  public static final int abs__list_divider_holo_dark = 2130837562;
  public static final int abs__list_divider_holo_light = 2130837563;
  public static final int abs__list_focused_holo = 2130837564;
  public static final int abs__list_longpressed_holo = 2130837565;
  public static final int abs__list_pressed_holo_dark = 2130837566;
  public static final int abs__list_pressed_holo_light = 2130837567;
  public static final int abs__list_selector_background_transition_holo_dark = 2130837568;
  public static final int abs__list_selector_background_transition_holo_light = 2130837569;
  public static final int abs__list_selector_disabled_holo_dark = 2130837570;
  public static final int abs__list_selector_disabled_holo_light = 2130837571;
  public static final int abs__list_selector_holo_dark = 2130837572;
  public static final int abs__list_selector_holo_light = 2130837573;
  public static final int abs__menu_dropdown_panel_holo_dark = 2130837574;
  public static final int abs__menu_dropdown_panel_holo_light = 2130837575;
  public static final int abs__progress_bg_holo_dark = 2130837576;
  public static final int abs__progress_bg_holo_light = 2130837577;
  public static final int abs__progress_horizontal_holo_dark = 2130837578;
  public static final int abs__progress_horizontal_holo_light = 2130837579;
  public static final int abs__progress_medium_holo = 2130837580;
  public static final int abs__progress_primary_holo_dark = 2130837581;
  public static final int abs__progress_primary_holo_light = 2130837582;
  public static final int abs__progress_secondary_holo_dark = 2130837583;
  public static final int abs__progress_secondary_holo_light = 2130837584;
  public static final int abs__search_dropdown_dark = 2130837585;
  public static final int abs__search_dropdown_light = 2130837586;
  public static final int abs__spinner_48_inner_holo = 2130837587;
  public static final int abs__spinner_48_outer_holo = 2130837588;
  public static final int abs__spinner_ab_default_holo_dark = 2130837589;
  public static final int abs__spinner_ab_default_holo_light = 2130837590;
  public static final int abs__spinner_ab_disabled_holo_dark = 2130837591;
  public static final int abs__spinner_ab_disabled_holo_light = 2130837592;
  public static final int abs__spinner_ab_focused_holo_dark = 2130837593;
  public static final int abs__spinner_ab_focused_holo_light = 2130837594;
  public static final int abs__spinner_ab_holo_dark = 2130837595;
  public static final int abs__spinner_ab_holo_light = 2130837596;
  public static final int abs__spinner_ab_pressed_holo_dark = 2130837597;
  public static final int abs__spinner_ab_pressed_holo_light = 2130837598;
  public static final int abs__tab_indicator_ab_holo = 2130837599;
  public static final int abs__tab_selected_focused_holo = 2130837600;
  public static final int abs__tab_selected_holo = 2130837601;
  public static final int abs__tab_selected_pressed_holo = 2130837602;
  public static final int abs__tab_unselected_pressed_holo = 2130837603;
  public static final int abs__textfield_search_default_holo_dark = 2130837604;
  public static final int abs__textfield_search_default_holo_light = 2130837605;
  public static final int abs__textfield_search_right_default_holo_dark = 2130837606;
  public static final int abs__textfield_search_right_default_holo_light = 2130837607;
  public static final int abs__textfield_search_right_selected_holo_dark = 2130837608;
  public static final int abs__textfield_search_right_selected_holo_light = 2130837609;
  public static final int abs__textfield_search_selected_holo_dark = 2130837610;
  public static final int abs__textfield_search_selected_holo_light = 2130837611;
  public static final int abs__textfield_searchview_holo_dark = 2130837612;
  public static final int abs__textfield_searchview_holo_light = 2130837613;
  public static final int abs__textfield_searchview_right_holo_dark = 2130837614;
  public static final int abs__textfield_searchview_right_holo_light = 2130837615;
  public static final int abs__toast_frame = 2130837616;
  /**
   * The step here is three, not one: abs__toast_frame is 2130837616 and actionbar_add_icon is
   * 2130837619. The IDs are not dense, so an ID must never be worked out by adding an offset to a
   * neighbour. For example, 2130837616 + 1 is the value of no field in this class. Always use the
   * field by name.
   */
  public static final int actionbar_add_icon = 2130837619;
  public static final int actionbar_bg_selector = 2130837620;
  public static final int actionbar_more_icon = 2130837623;
  public static final int actionbar_search_icon = 2130837624;
  /**
   * Another jump: actionbar_search_icon is 2130837624 and arrow is 2130837647, a step of 23. Code
   * that walks IDs by counting would land on values that no field here holds.
   */
  public static final int arrow = 2130837647;
  public static final int arrow_down1 = 2130837648;
  public static final int arrow_down_refresh = 2130837649;
  public static final int arrow_right1 = 2130837650;
  public static final int back_arrow_ch = 2130837660;
  public static final int back_arrow_off = 2130837661;
  public static final int back_arrow_on = 2130837662;
  public static final int background_tab = 2130837665;
  public static final int bg_dlg_bottombtn = 2130837666;
  public static final int bg_dlg_leftbtn = 2130837667;
  public static final int bg_dlg_rightbtn = 2130837668;
  public static final int bg_shape_dlg = 2130837671;
  public static final int bg_shape_dlg_bottombtn_p = 2130837672;
  public static final int bg_shape_dlg_leftbtn_p = 2130837673;
  public static final int bg_shape_dlg_rightbtn_p = 2130837674;
  public static final int bg_shape_input = 2130837675;
  public static final int bg_tabtop_line = 2130837676;
  public static final int bg_transparent = 2130837677;
  /**
   * Only the int is stored, and nothing here turns it back into a name. A caller holding only
   * 2130837697 must ask the platform, for example through Resources.getResourceEntryName(int), or
   * compare it against these fields, to learn which drawable it is.
   */
  public static final int btn_bg_red_ch = 2130837697;
  public static final int button_blue = 2130837706;
  public static final int button_transparent = 2130837707;
  public static final int button_white = 2130837708;
  /**
   * chat_from_bg, chat_from_bg_normal and chat_from_bg_pressed are three separate IDs, 2130837732
   * to 2130837734. Nothing in this class ties them together. A caller chooses among them by naming
   * one, and passing one of them does not bring in the others.
   */
  public static final int chat_from_bg = 2130837732;
  public static final int chat_from_bg_normal = 2130837733;
  public static final int chat_from_bg_pressed = 2130837734;
  public static final int chat_img_bg = 2130837735;
  public static final int chat_img_bg_normal = 2130837736;
  public static final int chat_img_bg_pressed = 2130837737;
  /**
   * The chat_to_ triple starts at 2130837739, not at 2130837738 right after chat_img_bg_pressed.
   * This is another case where the next field is not simply one more than the last.
   */
  public static final int chat_to_bg = 2130837739;
  public static final int chat_to_bg_normal = 2130837740;
  public static final int chat_to_bg_pressed = 2130837741;
  public static final int common_edit_rect_off = 2130837760;
  public static final int common_edit_rect_on = 2130837761;
  public static final int confirm_bg = 2130837765;
  public static final int default_head_pic = 2130837774;
  public static final int default_ptr_flip = 2130837775;
  public static final int default_ptr_rotate = 2130837776;
  public static final int dialog_alert = 2130837778;
  public static final int dialog_error = 2130837779;
  public static final int dialog_right = 2130837780;
  public static final int empty_photo = 2130837805;
  /**
   * home_menu_bj is 2130837964, 159 above empty_photo at 2130837805. This is the widest step so
   * far and shows again that the spacing between fields says nothing a caller can rely on.
   */
  public static final int home_menu_bj = 2130837964;
  /**
   * The eight ic_common_title_bar_ fields run without a break from 2130837971 to 2130837978. The
   * next field, ic_launcher, is at 2130837980, so the run ends there.
   */
  public static final int ic_common_title_bar_back = 2130837971;
  public static final int ic_common_title_bar_close = 2130837972;
  public static final int ic_common_title_bar_edit = 2130837973;
  public static final int ic_common_title_bar_finish = 2130837974;
  public static final int ic_common_title_bar_menu = 2130837975;
  public static final int ic_common_title_bar_mv = 2130837976;
  public static final int ic_common_title_bar_ok = 2130837977;
  public static final int ic_common_title_bar_search = 2130837978;
  public static final int ic_launcher = 2130837980;
  public static final int ic_menu_moreoverflow_normal_holo_dark = 2130837981;
  public static final int icon_menu = 2130837982;
  public static final int icon_menu_off = 2130837983;
  public static final int icon_menu_on = 2130837984;
  public static final int indicator_arrow = 2130837988;
  public static final int indicator_bg_bottom = 2130837989;
  public static final int indicator_bg_top = 2130837990;
  /**
   * line is 2130838016, and the two-step pattern holds here too: the field above,
   * indicator_bg_top, is 2130837990, 26 below.
   */
  public static final int line = 2130838016;
  public static final int lock_default = 2130838020;
  public static final int lock_selected = 2130838021;
  public static final int lock_selected_wrong = 2130838022;
  public static final int logo = 2130838029;
  public static final int logo4 = 2130838030;
  public static final int logo6 = 2130838031;
  public static final int logo_text = 2130838063;
  public static final int mbg01 = 2130838079;
  public static final int mbg02 = 2130838080;
  public static final int mbg03 = 2130838081;
  public static final int more_about = 2130838095;
  public static final int more_alert = 2130838096;
  public static final int more_help = 2130838097;
  public static final int more_sound = 2130838098;
  public static final int more_suggest = 2130838099;
  public static final int more_update = 2130838100;
  public static final int msg_bottom_bg = 2130838108;
  public static final int msg_edittext = 2130838110;
  /**
   * The four frame fields msg_from_voice_playing_f0 to _f3 are 2130838112 to 2130838115, in
   * frame-number order. A caller that picks a frame by index should map the index to the named
   * fields, for example with an array {f0, f1, f2, f3} indexed from zero. It should not use base +
   * index, because the shown values are only constants and make no promise about how later builds
   * are spaced.
   */
  public static final int msg_from_voice_playing = 2130838111;
  public static final int msg_from_voice_playing_f0 = 2130838112;
  public static final int msg_from_voice_playing_f1 = 2130838113;
  public static final int msg_from_voice_playing_f2 = 2130838114;
  public static final int msg_from_voice_playing_f3 = 2130838115;
  public static final int msg_gray = 2130838116;
  public static final int msg_input = 2130838117;
  public static final int msg_key_btn = 2130838118;
  public static final int msg_say_btn = 2130838119;
  public static final int msg_say_btn_off = 2130838120;
  public static final int msg_say_btn_on = 2130838121;
  public static final int msg_send_btn = 2130838122;
  public static final int msg_send_btn_off = 2130838123;
  public static final int msg_send_btn_on = 2130838124;
  public static final int msg_sound_btn = 2130838125;
  public static final int msg_sound_reck_btn = 2130838126;
  public static final int msg_sound_reck_btn_off = 2130838127;
  public static final int msg_sound_reck_btn_on = 2130838128;
  /**
   * msg_to_voice_playing_f0 to _f3 repeat the from-side pattern at 2130838130 to 2130838133. Frame
   * n of the to side is 18 above frame n of the from side in these values, for example 2130838130
   * − 2130838112 = 18. Nothing here makes that distance a rule, so map each side's frames on their
   * own.
   */
  public static final int msg_to_voice_playing = 2130838129;
  public static final int msg_to_voice_playing_f0 = 2130838130;
  public static final int msg_to_voice_playing_f1 = 2130838131;
  public static final int msg_to_voice_playing_f2 = 2130838132;
  public static final int msg_to_voice_playing_f3 = 2130838133;
  public static final int ofm_add_icon = 2130838158;
  public static final int ofm_feedback_icon = 2130838162;
  public static final int ofm_photo_icon = 2130838164;
  public static final int ofm_qrcode_icon = 2130838165;
  public static final int ofm_setting_icon = 2130838166;
  public static final int ofm_video_icon = 2130838167;
  public static final int pao = 2130838170;
  public static final int pic_arrow_right = 2130838173;
  public static final int pic_back = 2130838174;
  public static final int pic_dlg_loading = 2130838175;
  public static final int pic_left_back_lige = 2130838176;
  public static final int pic_progress = 2130838181;
  public static final int progress_bg = 2130838206;
  public static final int progress_drawable = 2130838208;
  public static final int progress_error = 2130838209;
  public static final int progress_horizontal = 2130838210;
  public static final int progress_horizontal_bg = 2130838211;
  public static final int progress_horizontal_go = 2130838212;
  public static final int progress_right = 2130838213;
  public static final int progress_waiting = 2130838214;
  public static final int search_btncomfirm_selector = 2130838235;
  public static final int search_clear_normal = 2130838236;
  public static final int search_clear_pressed = 2130838237;
  public static final int search_delete_selector = 2130838238;
  /**
   * segment_left and segment_right each come with _off and _on variants. The six fields are
   * consecutive, 2130838245 to 2130838250, but each must still be named directly.
   */
  public static final int segment_left = 2130838245;
  public static final int segment_left_off = 2130838246;
  public static final int segment_left_on = 2130838247;
  public static final int segment_right = 2130838248;
  public static final int segment_right_off = 2130838249;
  public static final int segment_right_on = 2130838250;
  public static final int shadow_bottom = 2130838256;
  public static final int shadow_left = 2130838257;
  public static final int shadow_right = 2130838258;
  public static final int shape_search_comfirm_bg = 2130838259;
  public static final int shape_search_comfirm_pressed_bg = 2130838260;
  public static final int shape_search_tip_bg = 2130838261;
  public static final int switch_off_tip = 2130838404;
  public static final int switch_on_tip = 2130838405;
  public static final int switch_tip = 2130838406;
  /**
   * Not every tbN group has the same variants. tb1 has separate _on_down_ and _on_up_ fields for
   * blue, green and red, while tb2, tb3 and tb4 have a single _on_ per colour. A caller that
   * builds a name from parts, such as "tb2_on_up_blue", finds no such field here, so each group's
   * options have to be handled apart.
   */
  public static final int tb1_off = 2130838430;
  public static final int tb1_on_down_blue = 2130838431;
  public static final int tb1_on_down_green = 2130838432;
  public static final int tb1_on_down_red = 2130838433;
  public static final int tb1_on_up_blue = 2130838434;
  public static final int tb1_on_up_green = 2130838435;
  public static final int tb1_on_up_red = 2130838436;
  public static final int tb2_off = 2130838437;
  public static final int tb2_on_blue = 2130838438;
  public static final int tb2_on_green = 2130838439;
  public static final int tb2_on_red = 2130838440;
  public static final int tb3_off = 2130838441;
  public static final int tb3_on_blue = 2130838442;
  public static final int tb3_on_green = 2130838443;
  public static final int tb3_on_red = 2130838444;
  public static final int tb4_off = 2130838445;
  public static final int tb4_on_blue = 2130838446;
  public static final int tb4_on_green = 2130838447;
  public static final int tb4_on_red = 2130838448;
  public static final int tucar_btn = 2130838472;
  public static final int tucar_btn2 = 2130838473;
  public static final int tucar_btn3 = 2130838474;
  public static final int tucar_btn4 = 2130838475;
  public static final int tucar_btn_off = 2130838476;
  public static final int tucar_btn_on = 2130838477;
  public static final int tucar_rect_off = 2130838478;
  /**
   * The umeng_ fields on the lines down to umeng_update_wifi_disable are one unbroken run of 24,
   * 2130838480 through 2130838503.
   */
  public static final int umeng_common_gradient_green = 2130838480;
  public static final int umeng_common_gradient_orange = 2130838481;
  public static final int umeng_common_gradient_red = 2130838482;
  public static final int umeng_update_btn_check_off_focused_holo_light = 2130838483;
  public static final int umeng_update_btn_check_off_holo_light = 2130838484;
  public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838485;
  public static final int umeng_update_btn_check_on_focused_holo_light = 2130838486;
  public static final int umeng_update_btn_check_on_holo_light = 2130838487;
  public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838488;
  public static final int umeng_update_button_cancel_bg_focused = 2130838489;
  public static final int umeng_update_button_cancel_bg_normal = 2130838490;
  public static final int umeng_update_button_cancel_bg_selector = 2130838491;
  public static final int umeng_update_button_cancel_bg_tap = 2130838492;
  public static final int umeng_update_button_check_selector = 2130838493;
  public static final int umeng_update_button_close_bg_selector = 2130838494;
  public static final int umeng_update_button_ok_bg_focused = 2130838495;
  public static final int umeng_update_button_ok_bg_normal = 2130838496;
  public static final int umeng_update_button_ok_bg_selector = 2130838497;
  public static final int umeng_update_button_ok_bg_tap = 2130838498;
  public static final int umeng_update_close_bg_normal = 2130838499;
  public static final int umeng_update_close_bg_tap = 2130838500;
  public static final int umeng_update_dialog_bg = 2130838501;
  public static final int umeng_update_title_bg = 2130838502;
  public static final int umeng_update_wifi_disable = 2130838503;
  /**
   * The webview_ fields are not uniform. forward and previous each have _dis, _nor and _sel
   * variants, but more, refresh and stop have only _nor and _sel. Code that asks for a disabled
   * form of those three has no field to use.
   */
  public static final int webview_forward = 2130838505;
  public static final int webview_forward_dis = 2130838506;
  public static final int webview_forward_nor = 2130838507;
  public static final int webview_forward_sel = 2130838508;
  public static final int webview_more = 2130838509;
  public static final int webview_more_nor = 2130838510;
  public static final int webview_more_sel = 2130838511;
  public static final int webview_previous = 2130838512;
  public static final int webview_previous_dis = 2130838513;
  public static final int webview_previous_nor = 2130838514;
  public static final int webview_previous_sel = 2130838515;
  public static final int webview_refresh = 2130838516;
  public static final int webview_refresh_nor = 2130838517;
  public static final int webview_refresh_sel = 2130838518;
  public static final int webview_stop = 2130838519;
  public static final int webview_stop_nor = 2130838520;
  public static final int webview_stop_sel = 2130838521;
  /**
   * wheel_bg is 2130838524, two above webview_stop_sel at 2130838521, so the steps stay uneven all
   * the way to the end of the class.
   */
  public static final int wheel_bg = 2130838524;
  public static final int wheel_btn2 = 2130838525;
  public static final int wheel_btn3 = 2130838526;
  public static final int wheel_val = 2130838527;
  public static final int widget_block = 2130838529;
  public static final int widget_dialog_icon = 2130838530;
  public static final int widget_input_clear = 2130838531;
  public static final int widget_input_clear_off = 2130838532;
  public static final int widget_input_clear_on = 2130838533;
  /**
   * widget_waiting holds the largest value in the class, 2130838534. Every other field is smaller,
   * which fits the rule that the values climb down the file.
   */
  public static final int widget_waiting = 2130838534;
}
