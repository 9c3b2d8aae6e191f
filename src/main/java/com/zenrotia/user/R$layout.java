/*
 * Maps each layout resource name to the int ID that Android resource lookup uses, so code inflates
 * a screen, list row or dialog by passing a constant such as R$layout.login_activity to
 * setContentView or LayoutInflater.inflate. No method or mutable state exists here. The one rule
 * is that every value must match the ID that the packaged resource table gives the same name. Each
 * field is a static final int with a constant initializer, so the Java compiler copies the value
 * into every class that reads it, and a change here reaches callers only when they are recompiled
 * too.
 */
package com.zenrotia.user;

/**
 * Declared final and holding only static constants, so callers read the fields directly and never
 * need an instance; there is no behaviour to subclass or override.
 */
public final class R$layout {
    /**
     * Each ID packs three parts: the top byte 0x7f is the application package, the next byte 0x03
     * is the resource type that every entry in this class shares, and the low 16 bits are the
     * entry index. Here about gets index 0x0000, the first entry, so its full value is 0x7f030000.
     */
    public static final int about=0x7f030000;
    /**
     * The abs__ entries run from index 0x0001 to 0x0015, twenty-one IDs in a row; to the resource
     * system they are ordinary layouts and are looked up the same way as every other entry.
     */
    public static final int abs__action_bar_home=0x7f030001;
    public static final int abs__action_bar_tab=0x7f030002;
    public static final int abs__action_bar_tab_bar_view=0x7f030003;
    public static final int abs__action_bar_title_item=0x7f030004;
    public static final int abs__action_menu_item_layout=0x7f030005;
    public static final int abs__action_menu_layout=0x7f030006;
    public static final int abs__action_mode_bar=0x7f030007;
    public static final int abs__action_mode_close_item=0x7f030008;
    public static final int abs__activity_chooser_view=0x7f030009;
    public static final int abs__activity_chooser_view_list_item=0x7f03000a;
    public static final int abs__list_menu_item_checkbox=0x7f03000b;
    public static final int abs__list_menu_item_icon=0x7f03000c;
    public static final int abs__list_menu_item_radio=0x7f03000d;
    public static final int abs__popup_menu_item_layout=0x7f03000e;
    public static final int abs__screen_action_bar=0x7f03000f;
    public static final int abs__screen_action_bar_overlay=0x7f030010;
    public static final int abs__screen_simple=0x7f030011;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030012;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030013;
    public static final int abs__search_view=0x7f030014;
    public static final int abs__simple_dropdown_hint=0x7f030015;
    /**
     * Indices climb by one per field down this list, so act_index at 0x7f030016 has index 0x16,
     * which is 22: the twenty-third entry, after about at 0 and the abs__ block at 1 through 21.
     */
    public static final int act_index=0x7f030016;
    public static final int activity_main=0x7f030017;
    public static final int add_education=0x7f030018;
    public static final int add_new_project=0x7f030019;
    public static final int add_new_train=0x7f03001a;
    public static final int add_work_experience=0x7f03001b;
    public static final int additional_inf_activity=0x7f03001c;
    public static final int addmember=0x7f03001d;
    public static final int addmember_item=0x7f03001e;
    public static final int apply_practice_activity=0x7f03001f;
    public static final int around_activity=0x7f030020;
    public static final int bangzhu_activity=0x7f030021;
    public static final int bangzhu_child_item=0x7f030022;
    public static final int bangzhu_item=0x7f030023;
    public static final int bangzhuxiang_activity=0x7f030024;
    public static final int banner_item=0x7f030025;
    public static final int base_item=0x7f030026;
    public static final int ceping_home_fragment=0x7f030027;
    public static final int cepingxiang_activity=0x7f030028;
    public static final int certificate_activity=0x7f030029;
    public static final int chakandatu=0x7f03002a;
    public static final int chengzhangdongji_activity=0x7f03002b;
    public static final int city_list=0x7f03002c;
    public static final int com_hardware_activity=0x7f03002d;
    /**
     * The common_ layouts hold seven consecutive IDs, 0x2e through 0x34. Because every resource ID
     * is a plain int, the compiler cannot stop one of these being passed where a string or menu ID
     * is expected, and such a mix-up shows only at run time.
     */
    public static final int common_alert=0x7f03002e;
    public static final int common_demo=0x7f03002f;
    public static final int common_dialog=0x7f030030;
    public static final int common_dlg_loading=0x7f030031;
    public static final int common_input_dialog=0x7f030032;
    public static final int common_tip_dialog=0x7f030033;
    public static final int common_waiting=0x7f030034;
    public static final int company_msg=0x7f030035;
    public static final int company_msg_fragment=0x7f030036;
    public static final int company_position_activity=0x7f030037;
    public static final int company_position_item=0x7f030038;
    public static final int company_property_activity=0x7f030039;
    public static final int company_size_activity=0x7f03003a;
    public static final int confirm=0x7f03003b;
    public static final int cphomepage_activity=0x7f03003c;
    public static final int custom_search_layout=0x7f03003d;
    public static final int date_list_activity=0x7f03003e;
    /**
     * Being compile-time constants, these values can serve as case labels in a switch over a
     * layout ID, which a non-constant field could not.
     */
    public static final int delete_btn=0x7f03003f;
    public static final int editprojectsuffer=0x7f030040;
    public static final int educate_activity=0x7f030041;
    public static final int education_item=0x7f030042;
    public static final int evaluat_activity=0x7f030043;
    public static final int evaluat_introduct_activity=0x7f030044;
    public static final int evaluat_topic_activity=0x7f030045;
    public static final int evaluat_topic_item=0x7f030046;
    public static final int evaluate_self_activity=0x7f030047;
    public static final int ex_tiezixiang_item=0x7f030048;
    public static final int extiezhixiangqing=0x7f030049;
    public static final int face=0x7f03004a;
    public static final int function_choose_activity=0x7f03004b;
    public static final int gengduojianyi_activity=0x7f03004c;
    public static final int gengduojianyi_item=0x7f03004d;
    public static final int gengduopeixun_activity=0x7f03004e;
    public static final int gengduoshengya_activity=0x7f03004f;
    public static final int gengduoshengya_list=0x7f030050;
    public static final int guijilist_item=0x7f030051;
    public static final int header=0x7f030052;
    public static final int hobby_activity=0x7f030053;
    public static final int honor_activity=0x7f030054;
    public static final int huodongdetails=0x7f030055;
    public static final int industry_activity=0x7f030056;
    public static final int invit_more_activity=0x7f030057;
    public static final int invit_more_fragment=0x7f030058;
    public static final int issue_activity=0x7f030059;
    public static final int issue_event_activity=0x7f03005a;
    public static final int issue_file_activity=0x7f03005b;
    public static final int issue_time_menu=0x7f03005c;
    public static final int jianyixiangqing_item=0x7f03005d;
    public static final int jiaoliu_activity=0x7f03005e;
    public static final int jiaoliu_item=0x7f03005f;
    public static final int jifenrule=0x7f030060;
    public static final int jifenrule_item=0x7f030061;
    public static final int job_activity=0x7f030062;
    public static final int job_found_fragment=0x7f030063;
    public static final int job_info_activity=0x7f030064;
    public static final int job_intention_activity=0x7f030065;
    public static final int job_item=0x7f030066;
    public static final int job_major_activity=0x7f030067;
    public static final int job_menu=0x7f030068;
    public static final int job_popupwindow=0x7f030069;
    public static final int job_recommend_fragment=0x7f03006a;
    public static final int job_status_activity=0x7f03006b;
    public static final int job_year_activity=0x7f03006c;
    /**
     * list_item (0x6d) and listview_item (0x6e) are separate resources with distinct IDs;
     * inflating one in place of the other yields a different view tree, which may lack the
     * children the caller then looks up with findViewById.
     */
    public static final int list_item=0x7f03006d;
    public static final int listview_item=0x7f03006e;
    public static final int login_activity=0x7f03006f;
    public static final int main_activity=0x7f030070;
    public static final int main_menu_activity=0x7f030071;
    public static final int mainhome_fragment=0x7f030072;
    public static final int member_info_activity=0x7f030073;
    public static final int miaoshu_activity=0x7f030074;
    public static final int msg_chat=0x7f030075;
    public static final int msg_chat_item=0x7f030076;
    public static final int msg_shortcut=0x7f030077;
    public static final int msg_shortcut_item=0x7f030078;
    public static final int msglist_activity=0x7f030079;
    public static final int msglist_item=0x7f03007a;
    public static final int my_activity=0x7f03007b;
    public static final int my_attention_activity=0x7f03007c;
    public static final int my_attention_item=0x7f03007d;
    public static final int my_collect_activity=0x7f03007e;
    public static final int my_collect_item=0x7f03007f;
    public static final int my_invit_activity=0x7f030080;
    public static final int my_invit_item=0x7f030081;
    public static final int my_invit_item_list=0x7f030082;
    public static final int my_jianli_activity=0x7f030083;
    public static final int my_job_activity=0x7f030084;
    public static final int my_job_item=0x7f030085;
    public static final int my_letter_activity=0x7f030086;
    public static final int my_letter_item=0x7f030087;
    public static final int my_message_activity=0x7f030088;
    public static final int my_msg_item=0x7f030089;
    public static final int myhomepage_item=0x7f03008a;
    public static final int near_activity=0x7f03008b;
    public static final int near_item=0x7f03008c;
    public static final int near_near_fragment=0x7f03008d;
    public static final int near_recommend_fragment=0x7f03008e;
    public static final int new_apply_activity=0x7f03008f;
    public static final int new_main_menu_activity=0x7f030090;
    public static final int new_msg_activity=0x7f030091;
    public static final int new_msg_item=0x7f030092;
    public static final int new_user_index_activity=0x7f030093;
    public static final int news_item=0x7f030094;
    public static final int overlay=0x7f030095;
    public static final int peixun_list=0x7f030096;
    public static final int personal_inf_activity=0x7f030097;
    public static final int persontotal=0x7f030098;
    public static final int persontotal_item=0x7f030099;
    public static final int pinlun_popuwindow=0x7f03009a;
    public static final int position_more_activity=0x7f03009b;
    public static final int position_msg_fragment=0x7f03009c;
    public static final int position_msg_fragment_two=0x7f03009d;
    public static final int profession_choose=0x7f03009e;
    public static final int progress=0x7f03009f;
    public static final int project_activity=0x7f0300a0;
    public static final int project_item=0x7f0300a1;
    /**
     * The two pull_to_refresh header layouts sit next to each other at 0xa2 and 0xa3, horizontal
     * before vertical; they are distinct resources even though their names differ only in the last
     * word.
     */
    public static final int pull_to_refresh_header_horizontal=0x7f0300a2;
    public static final int pull_to_refresh_header_vertical=0x7f0300a3;
    public static final int register_activity=0x7f0300a4;
    public static final int residence_activity=0x7f0300a5;
    public static final int search_job_activity=0x7f0300a6;
    public static final int sherlock_spinner_dropdown_item=0x7f0300a7;
    public static final int sherlock_spinner_item=0x7f0300a8;
    public static final int skill_activity=0x7f0300a9;
    /**
     * Six skyblue_ entries follow one another from 0xaa to 0xaf, each a separate layout with its
     * own ID.
     */
    public static final int skyblue_editpage=0x7f0300aa;
    public static final int skyblue_editpage_at_layout=0x7f0300ab;
    public static final int skyblue_editpage_inc_image_layout=0x7f0300ac;
    public static final int skyblue_share_actionbar=0x7f0300ad;
    public static final int skyblue_share_platform_list=0x7f0300ae;
    public static final int skyblue_share_platform_list_item=0x7f0300af;
    public static final int slidingmenu_main=0x7f0300b0;
    public static final int suggest_activity=0x7f0300b1;
    public static final int swipeback_layout=0x7f0300b2;
    /**
     * Indices follow the order of the names, not the numbers spelled in them: tab_four is 0xb3,
     * ahead of tab_one at 0xb4, tab_three at 0xb6 and tab_two at 0xb8. No code should derive one
     * tab's layout ID from another's by adding an offset.
     */
    public static final int tab_four=0x7f0300b3;
    public static final int tab_one=0x7f0300b4;
    public static final int tab_one_item=0x7f0300b5;
    public static final int tab_three=0x7f0300b6;
    public static final int tab_three_item=0x7f0300b7;
    public static final int tab_two=0x7f0300b8;
    public static final int tab_two_item=0x7f0300b9;
    public static final int team_member_activity=0x7f0300ba;
    public static final int team_member_item=0x7f0300bb;
    public static final int team_menu=0x7f0300bc;
    /**
     * team_menu1 (0xbd) is its own layout, not a variant picked at run time from team_menu (0xbc);
     * each one must be named explicitly.
     */
    public static final int team_menu1=0x7f0300bd;
    public static final int title_bar=0x7f0300be;
    public static final int train_activity=0x7f0300bf;
    public static final int train_item=0x7f0300c0;
    public static final int tuijian_activity=0x7f0300c1;
    public static final int tuijian_item=0x7f0300c2;
    /**
     * If the layout for any name here is deleted or renamed, the matching field goes away and
     * every reference fails to compile. A value that disagrees with the packaged table instead
     * makes inflation load a different layout or throw Resources.NotFoundException.
     */
    public static final int umeng_common_download_notification=0x7f0300c3;
    public static final int umeng_update_dialog=0x7f0300c4;
    public static final int update_dialog=0x7f0300c5;
    public static final int user_feedback_item=0x7f0300c6;
    public static final int userfeedback=0x7f0300c7;
    public static final int wangjimima_activity=0x7f0300c8;
    public static final int web=0x7f0300c9;
    public static final int web_activity=0x7f0300ca;
    public static final int web_controller=0x7f0300cb;
    public static final int web_simple=0x7f0300cc;
    /**
     * webview_fragment at 0xcd is the last of the web-prefixed run that starts with web at 0xc9,
     * five consecutive IDs.
     */
    public static final int webview_fragment=0x7f0300cd;
    public static final int widget_radio_dialog=0x7f0300ce;
    public static final int work_experience_activity=0x7f0300cf;
    public static final int work_experience_item=0x7f0300d0;
    public static final int write_activity=0x7f0300d1;
    public static final int xieyi_activity=0x7f0300d2;
    public static final int xiugaijianliming_activity=0x7f0300d3;
    public static final int xuanzeguiji_activity=0x7f0300d4;
    public static final int xueli_choose=0x7f0300d5;
    public static final int yijianxiangqing_activity=0x7f0300d6;
    public static final int zhiyeguihua_activity=0x7f0300d7;
    /**
     * Last entry: index 0x00d8, which is 216, so the class holds 217 layout IDs from 0x7f030000 to
     * 0x7f0300d8, one per field.
     */
    public static final int zhiyexingqu_activity=0x7f0300d8;
}
