/*
 * Declares the Android string-resource ids as int constants. The text each id resolves to comes
 * from the platform's resources at run time, so the same id can return different text on different
 * locale settings.
 */
package com.zaltatra.commonlib;

public final class R$string {
	/**
	 * These ids run from 2131492902 to 2131492915 but are declared out of value order. For
	 * example, UMAppUpdate (2131492910) is declared before UMBreak_Network (2131492902).
	 */
	public static final int UMAppUpdate = 2131492910;
	public static final int UMBreak_Network = 2131492902;
	public static final int UMDialog_InstallAPK = 2131492914;
	public static final int UMGprsCondition = 2131492908;
	public static final int UMIgnore = 2131492912;
	public static final int UMNewVersion = 2131492904;
	public static final int UMNotNow = 2131492911;
	public static final int UMTargetSize = 2131492907;
	public static final int UMToast_IsUpdating = 2131492913;
	public static final int UMUpdateCheck = 2131492915;
	public static final int UMUpdateContent = 2131492905;
	public static final int UMUpdateNow = 2131492909;
	public static final int UMUpdateSize = 2131492906;
	public static final int UMUpdateTitle = 2131492903;
	public static final int abs__action_bar_home_description = 2131492864;
	public static final int abs__action_bar_up_description = 2131492865;
	public static final int abs__action_menu_overflow_description = 2131492866;
	public static final int abs__action_mode_done = 2131492867;
	public static final int abs__activity_chooser_view_see_all = 2131492868;
	public static final int abs__activitychooserview_choose_application = 2131492869;
	public static final int abs__searchview_description_clear = 2131492874;
	public static final int abs__searchview_description_query = 2131492873;
	public static final int abs__searchview_description_search = 2131492872;
	public static final int abs__searchview_description_submit = 2131492875;
	public static final int abs__searchview_description_voice = 2131492876;
	public static final int abs__shareactionprovider_share_with = 2131492870;
	public static final int abs__shareactionprovider_share_with_application = 2131492871;
	public static final int app_name = 2131492883;
	/**
	 * This id shares its name with the view id in R$id (2131100594) but has the value 2131492884.
	 * Text lookups need this one.
	 */
	public static final int action_settings = 2131492884;
	public static final int action_main = 2131492885;
	public static final int hello_world = 2131492886;
	/**
	 * The top-pull labels are 2131492877 to 2131492879 (pull, release, refreshing), and the
	 * bottom-pull labels are 2131492880 to 2131492882 in the same order. Each label has its own
	 * id, not an offset from another.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 2131492880;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131492882;
	public static final int pull_to_refresh_from_bottom_release_label = 2131492881;
	public static final int pull_to_refresh_pull_label = 2131492877;
	public static final int pull_to_refresh_refreshing_label = 2131492879;
	public static final int pull_to_refresh_release_label = 2131492878;
	public static final int umeng_common_action_continue = 2131492890;
	public static final int umeng_common_action_cancel = 2131492891;
	public static final int umeng_common_action_info_exist = 2131492887;
	public static final int umeng_common_action_pause = 2131492889;
	public static final int umeng_common_download_failed = 2131492897;
	public static final int umeng_common_download_finish = 2131492898;
	public static final int umeng_common_download_notification_prefix = 2131492892;
	public static final int umeng_common_icon = 2131492901;
	public static final int umeng_common_info_interrupt = 2131492888;
	public static final int umeng_common_network_break_alert = 2131492896;
	public static final int umeng_common_patch_finish = 2131492899;
	public static final int umeng_common_pause_notification_prefix = 2131492893;
	public static final int umeng_common_silent_download_finish = 2131492900;
	public static final int umeng_common_start_download_notification = 2131492894;
	public static final int umeng_common_start_patch_notification = 2131492895;
}
