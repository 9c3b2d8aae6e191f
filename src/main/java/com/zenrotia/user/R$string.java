/*
 * Maps each string resource name to the int ID passed to getString, setText or similar lookups,
 * which return the text for the current locale. Every entry shares type byte 0x0c, the indices
 * span 0x00 to 0xaf, and the 176 fields match that count. Unlike the layout list, field order here
 * does not follow ID order, so a field's position says nothing about its ID. As compile-time
 * constants, these values are copied into callers when those are compiled.
 */
package com.zenrotia.user;

public final class R$string {
    /**
     * Names beginning with upper-case letters come first in this list, yet their IDs sit
     * mid-range: UMAppUpdate is 0x2e while UMBreak_Network just below is 0x26. The fourteen UM
     * entries fill 0x26 through 0x33.
     */
    public static final int UMAppUpdate=0x7f0c002e;
    public static final int UMBreak_Network=0x7f0c0026;
    public static final int UMDialog_InstallAPK=0x7f0c0032;
    public static final int UMGprsCondition=0x7f0c002c;
    public static final int UMIgnore=0x7f0c0030;
    public static final int UMNewVersion=0x7f0c0028;
    public static final int UMNotNow=0x7f0c002f;
    public static final int UMTargetSize=0x7f0c002b;
    public static final int UMToast_IsUpdating=0x7f0c0031;
    public static final int UMUpdateCheck=0x7f0c0033;
    public static final int UMUpdateContent=0x7f0c0029;
    public static final int UMUpdateNow=0x7f0c002d;
    public static final int UMUpdateSize=0x7f0c002a;
    public static final int UMUpdateTitle=0x7f0c0027;
    /**
     * The abs__ strings take the lowest indices; this one is 0x7f0c0000, index 0.
     */
    public static final int abs__action_bar_home_description=0x7f0c0000;
    public static final int abs__action_bar_up_description=0x7f0c0001;
    public static final int abs__action_menu_overflow_description=0x7f0c0002;
    public static final int abs__action_mode_done=0x7f0c0003;
    public static final int abs__activity_chooser_view_see_all=0x7f0c0004;
    public static final int abs__activitychooserview_choose_application=0x7f0c0005;
    /**
     * Within the searchview group the IDs run against name order: clear is 0x0a, query 0x09,
     * search 0x08, so sorting these fields by name does not sort their IDs.
     */
    public static final int abs__searchview_description_clear=0x7f0c000a;
    public static final int abs__searchview_description_query=0x7f0c0009;
    public static final int abs__searchview_description_search=0x7f0c0008;
    public static final int abs__searchview_description_submit=0x7f0c000b;
    public static final int abs__searchview_description_voice=0x7f0c000c;
    public static final int abs__shareactionprovider_share_with=0x7f0c0006;
    public static final int abs__shareactionprovider_share_with_application=0x7f0c0007;
    /**
     * The action_ IDs are spread out: action_main 0x15 and action_settings 0x14 sit low, while the
     * other six take 0x99 through 0x9e.
     */
    public static final int action_album=0x7f0c009b;
    public static final int action_card=0x7f0c009d;
    public static final int action_collection=0x7f0c009c;
    public static final int action_feed=0x7f0c009e;
    public static final int action_main=0x7f0c0015;
    public static final int action_plus=0x7f0c009a;
    public static final int action_search=0x7f0c0099;
    public static final int action_settings=0x7f0c0014;
    /**
     * app_name resolves through 0x7f0c0013. As with every field here, passing the int to a text
     * setter displays the resource text, whereas concatenating the int into a string shows only
     * the decimal number 2131492883.
     */
    public static final int app_name=0x7f0c0013;
    public static final int baidutieba=0x7f0c0080;
    /**
     * The twelve _client_inavailable entries, spelled so in the code, occupy 0x48 through 0x53,
     * though they appear scattered through this list because each sits beside the field that
     * shares its prefix.
     */
    public static final int baidutieba_client_inavailable=0x7f0c0052;
    public static final int bluetooth=0x7f0c0076;
    public static final int cancel=0x7f0c0035;
    public static final int clear_log=0x7f0c008e;
    public static final int custom_text_hint=0x7f0c0097;
    public static final int douban=0x7f0c0063;
    public static final int dropbox=0x7f0c006d;
    public static final int email=0x7f0c005e;
    /**
     * The error and timeout strings occupy the top of the range: net_error 0xab,
     * error_connect_server 0xac, error_read_server 0xad, timeout 0xae and unknown_error 0xaf.
     */
    public static final int error_connect_server=0x7f0c00ac;
    public static final int error_read_server=0x7f0c00ad;
    public static final int evernote=0x7f0c0065;
    public static final int facebook=0x7f0c005a;
    public static final int facebookmessenger=0x7f0c007f;
    public static final int finish=0x7f0c0036;
    public static final int flickr=0x7f0c006b;
    public static final int foursquare=0x7f0c0068;
    public static final int google_plus_client_inavailable=0x7f0c0049;
    public static final int googleplus=0x7f0c0067;
    public static final int hello_world=0x7f0c0016;
    public static final int instagram=0x7f0c006f;
    public static final int instagram_client_inavailable=0x7f0c004c;
    /**
     * The instapager_ fields (0x7e here, 0x34 for the login_html one) and the instapaper_ fields
     * (0x79 to 0x7d) differ by one letter, so picking the wrong one from a completion list selects
     * a different resource without any compile error.
     */
    public static final int instapager_email_or_password_incorrect=0x7f0c007e;
    public static final int instapager_login_html=0x7f0c0034;
    public static final int instapaper=0x7f0c0079;
    public static final int instapaper_email=0x7f0c007a;
    public static final int instapaper_login=0x7f0c007c;
    public static final int instapaper_logining=0x7f0c007d;
    public static final int instapaper_pwd=0x7f0c007b;
    public static final int kaixin=0x7f0c005d;
    public static final int kakaostory=0x7f0c0074;
    public static final int kakaostory_client_inavailable=0x7f0c0050;
    public static final int kakaotalk=0x7f0c0073;
    public static final int kakaotalk_client_inavailable=0x7f0c004f;
    public static final int laiwang=0x7f0c0081;
    public static final int laiwang_client_inavailable=0x7f0c0053;
    public static final int laiwangmoments=0x7f0c0082;
    public static final int line=0x7f0c0075;
    public static final int line_client_inavailable=0x7f0c004e;
    public static final int linkedin=0x7f0c0066;
    public static final int list_friends=0x7f0c003e;
    public static final int log_tip=0x7f0c008d;
    public static final int login=0x7f0c008a;
    public static final int media=0x7f0c0096;
    public static final int mingdao=0x7f0c0072;
    public static final int mingdao_share_content=0x7f0c0086;
    public static final int multi_share=0x7f0c003a;
    public static final int net_error=0x7f0c00ab;
    public static final int neteasemicroblog=0x7f0c0062;
    public static final int pinterest=0x7f0c006a;
    public static final int pinterest_client_inavailable=0x7f0c004b;
    public static final int plus_add_friend=0x7f0c00a0;
    public static final int plus_group_chat=0x7f0c009f;
    public static final int plus_scan=0x7f0c00a2;
    public static final int plus_take_photo=0x7f0c00a3;
    public static final int plus_video_chat=0x7f0c00a1;
    public static final int pocket=0x7f0c0078;
    /**
     * The six pull_to_refresh_*_label IDs are consecutive, 0x0d to 0x12, ordered pull, release,
     * refreshing for the top edge and then the same three for the bottom. pull_to_refresh,
     * release_to_refresh and refreshing at 0x40 to 0x42 are separate resources with their own IDs.
     */
    public static final int pull_to_refresh=0x7f0c0040;
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f0c0010;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0c0012;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f0c0011;
    public static final int pull_to_refresh_pull_label=0x7f0c000d;
    public static final int pull_to_refresh_refreshing_label=0x7f0c000f;
    public static final int pull_to_refresh_release_label=0x7f0c000e;
    public static final int qq=0x7f0c0069;
    public static final int qq_client_inavailable=0x7f0c004a;
    public static final int qzone=0x7f0c0056;
    public static final int refreshing=0x7f0c0042;
    public static final int release_to_refresh=0x7f0c0041;
    public static final int renren=0x7f0c005c;
    public static final int select_a_friend=0x7f0c0044;
    public static final int select_one_plat_at_least=0x7f0c003d;
    public static final int shake2share=0x7f0c0043;
    public static final int share=0x7f0c0039;
    public static final int share_canceled=0x7f0c003c;
    public static final int share_completed=0x7f0c003b;
    public static final int share_failed=0x7f0c003f;
    public static final int share_to=0x7f0c0038;
    public static final int share_to_baidutieba=0x7f0c0083;
    public static final int share_to_mingdao=0x7f0c0087;
    public static final int share_to_qq=0x7f0c0085;
    public static final int share_to_qzone=0x7f0c0084;
    public static final int share_to_qzone_default=0x7f0c0088;
    public static final int sharing=0x7f0c0037;
    public static final int shortmessage=0x7f0c005f;
    public static final int sinaweibo=0x7f0c0054;
    public static final int sohumicroblog=0x7f0c0060;
    public static final int sohusuishenkan=0x7f0c0061;
    public static final int tags_hint=0x7f0c0098;
    public static final int tencentweibo=0x7f0c0055;
    public static final int text_btn_delTags=0x7f0c0092;
    /**
     * text_btn_init (0x8b) and text_btn_init1 (0x8c) are distinct entries; the trailing digit
     * makes a new name, not an index into the first.
     */
    public static final int text_btn_init=0x7f0c008b;
    public static final int text_btn_init1=0x7f0c008c;
    public static final int text_btn_initAK=0x7f0c0090;
    public static final int text_btn_rich=0x7f0c008f;
    public static final int text_btn_senior=0x7f0c0093;
    public static final int text_btn_set=0x7f0c0094;
    public static final int text_btn_setTags=0x7f0c0091;
    public static final int text_media_title=0x7f0c0095;
    public static final int timeout=0x7f0c00ae;
    /**
     * The title_activity_ IDs run from 0xa4 to 0xa9, six entries, and title_baocun follows at
     * 0xaa.
     */
    public static final int title_activity_job=0x7f0c00a9;
    public static final int title_activity_login=0x7f0c00a5;
    public static final int title_activity_main_menu=0x7f0c00a7;
    public static final int title_activity_my=0x7f0c00a8;
    public static final int title_activity_my_message=0x7f0c00a4;
    public static final int title_activity_register=0x7f0c00a6;
    public static final int title_baocun=0x7f0c00aa;
    public static final int tumblr=0x7f0c006c;
    public static final int twitter=0x7f0c005b;
    /**
     * This entry and the fourteen after it take IDs 0x17 through 0x25 in an order different from
     * their names; for example action_cancel at 0x1b sorts before action_continue at 0x1a.
     */
    public static final int umeng_common_action_cancel=0x7f0c001b;
    public static final int umeng_common_action_continue=0x7f0c001a;
    public static final int umeng_common_action_info_exist=0x7f0c0017;
    public static final int umeng_common_action_pause=0x7f0c0019;
    public static final int umeng_common_download_failed=0x7f0c0021;
    public static final int umeng_common_download_finish=0x7f0c0022;
    public static final int umeng_common_download_notification_prefix=0x7f0c001c;
    public static final int umeng_common_icon=0x7f0c0025;
    public static final int umeng_common_info_interrupt=0x7f0c0018;
    public static final int umeng_common_network_break_alert=0x7f0c0020;
    public static final int umeng_common_patch_finish=0x7f0c0023;
    public static final int umeng_common_pause_notification_prefix=0x7f0c001d;
    public static final int umeng_common_silent_download_finish=0x7f0c0024;
    public static final int umeng_common_start_download_notification=0x7f0c001e;
    public static final int umeng_common_start_patch_notification=0x7f0c001f;
    public static final int unknown_error=0x7f0c00af;
    public static final int use_login_button=0x7f0c0089;
    public static final int vkontakte=0x7f0c006e;
    public static final int website=0x7f0c0046;
    public static final int wechat=0x7f0c0057;
    public static final int wechat_client_inavailable=0x7f0c0048;
    public static final int wechatfavorite=0x7f0c0059;
    public static final int wechatmoments=0x7f0c0058;
    public static final int weibo_oauth_regiseter=0x7f0c0045;
    public static final int weibo_upload_content=0x7f0c0047;
    public static final int whatsapp=0x7f0c0077;
    public static final int whatsapp_client_inavailable=0x7f0c0051;
    public static final int yixin=0x7f0c0070;
    public static final int yixin_client_inavailable=0x7f0c004d;
    public static final int yixinmoments=0x7f0c0071;
    /**
     * Last field by name, yet its ID 0x64 is mid-range; the highest index, 0xaf, belongs to
     * unknown_error.
     */
    public static final int youdao=0x7f0c0064;
}
