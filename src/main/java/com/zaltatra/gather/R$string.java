/*
 * Declares int constants keyed by string names and grouped by prefix, with decimal values from
 * 2131492864 to 2131492886 followed by a hexadecimal block from 0x7f0c0017 to 0x7f0c0033. Like its
 * sibling classes, it has no state or methods, and each value is a compile-time constant that
 * javac copies into callers, so renumbering requires those callers to be rebuilt.
 */
package com.zaltatra.gather;

public final class R$string {
	
	/**
	 * The abs__ entries cover 2131492864 to 2131492876 without a gap, but the searchview and
	 * shareactionprovider fields are declared in a different order from their values; for example,
	 * the _clear field (2131492874) comes before _query (2131492873).
	 */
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
	
	/**
	 * app_name through hello_world hold 2131492883 to 2131492886, the top of the decimal range,
	 * directly after the last pull_to_refresh_ label.
	 */
	public static final int app_name = 2131492883;
	public static final int action_settings = 2131492884;
	public static final int action_main = 2131492885;
	public static final int hello_world = 2131492886;
	
	/**
	 * The three unprefixed pull_to_refresh_ labels take 2131492877 to 2131492879, and the
	 * from_bottom variants below take 2131492880 to 2131492882; in both triples the release label
	 * sits numerically between pull and refreshing.
	 */
	public static final int pull_to_refresh_pull_label = 2131492877;
	public static final int pull_to_refresh_refreshing_label = 2131492879;
	public static final int pull_to_refresh_release_label = 2131492878;
	/**
	 * The text to display when using the {@link com.handmark.pulltorefresh.library.PullToRefreshBase.Mode#PULL_FROM_END} mode
	 * and the view is pulled
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 2131492880;

	/**
	 * The text to display when using the {@link com.handmark.pulltorefresh.library.PullToRefreshBase.Mode#PULL_FROM_END} mode
	 * and the view is actually refreshing.
	 */
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131492882;

	/**
	 * The text to display when using the {@link com.handmark.pulltorefresh.library.PullToRefreshBase.Mode#PULL_FROM_END} mode
	 * and the view has been pulled enough such that on release it will be refreshed.
	 */
	public static final int pull_to_refresh_from_bottom_release_label = 2131492881;
	
	/** Notification */
	public static final int umeng_common_action_info_exist = 0x7f0c0017;
	public static final int umeng_common_info_interrupt = 0x7f0c0018;
	public static final int umeng_common_action_pause = 0x7f0c0019;
	public static final int umeng_common_action_continue = 0x7f0c001a;
	public static final int umeng_common_action_cancel = 0x7f0c001b;
	public static final int umeng_common_download_notification_prefix = 0x7f0c001c;
	public static final int umeng_common_pause_notification_prefix = 0x7f0c001d;
	public static final int umeng_common_start_download_notification = 0x7f0c001e;
	public static final int umeng_common_start_patch_notification = 0x7f0c001f;
	public static final int umeng_common_network_break_alert = 0x7f0c0020;
	public static final int umeng_common_download_failed = 0x7f0c0021;
	public static final int umeng_common_download_finish = 0x7f0c0022;
	public static final int umeng_common_patch_finish = 0x7f0c0023;
	public static final int umeng_common_silent_download_finish = 0x7f0c0024;
	public static final int umeng_common_icon = 0x7f0c0025;
	
	/**
	 * This block picks up at 0x7f0c0026, right after the notification block ends at 0x7f0c0025,
	 * and runs to 0x7f0c0033, with UMTargetSize (0x7f0c002b) declared before UMUpdateSize
	 * (0x7f0c002a).
	 */
	public static final int UMBreak_Network = 0x7f0c0026;
	public static final int UMUpdateTitle = 0x7f0c0027;
	public static final int UMNewVersion = 0x7f0c0028;
	public static final int UMUpdateContent = 0x7f0c0029;
	public static final int UMTargetSize = 0x7f0c002b;
	public static final int UMUpdateSize = 0x7f0c002a;
	public static final int UMGprsCondition = 0x7f0c002c;
	public static final int UMUpdateNow = 0x7f0c002d;
	public static final int UMAppUpdate = 0x7f0c002e;
	public static final int UMNotNow = 0x7f0c002f;
	public static final int UMIgnore = 0x7f0c0030;
	public static final int UMToast_IsUpdating = 0x7f0c0031;
	public static final int UMDialog_InstallAPK = 0x7f0c0032;
	public static final int UMUpdateCheck = 0x7f0c0033;
	
}
