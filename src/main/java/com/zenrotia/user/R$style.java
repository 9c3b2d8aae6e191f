/*
 * Holds integer identifiers for the app's style resources, one public static final int per style,
 * so Java code can name a theme or style by a field instead of a raw number. The class has no
 * logic and no state beyond these constants, and callers read them directly, for instance when
 * passing a theme id to an Android API. Its 104 values are all distinct and fill the range
 * 2131165184 through 2131165287 with no gaps. The fields appear in name order, not value order.
 */
package com.zenrotia.user;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * Editing a number here therefore does not reach callers that were already built. A value that no
 * longer matches the packaged resource table makes a lookup fail or pick the wrong style.
 */
public final class R$style {

	/**
	 * The constructor takes no arguments and does nothing; all data lives in static fields, so an
	 * instance carries nothing.
	 */
	public R$style() {
	}


	/**
	 * Values follow the Android resource id layout 0xPPTTEEEE. For example, 2131165281 is
	 * 0x7F070061: package byte 0x7F, type byte 0x07 (shared by every field here) and entry index
	 * 0x61, that is 97.
	 */
	public static final int AppBaseTheme = 2131165281;


	public static final int AppCustomActionbarTheme = 2131165275;


	public static final int AppTheme = 2131165280;


	public static final int AppTheme_SwipeBackLayout = 2131165185;


	public static final int Customdialog = 2131165282;


	public static final int MyActionBarOverflow = 2131165278;


	public static final int MyActionBarStyle = 2131165276;


	public static final int MyActionButtonOverflow = 2131165279;


	public static final int MyDialog = 2131165283;


	/**
	 * Holds 2131165256, one entry before TextAppearance_Sherlock_Small at 2131165257 and two
	 * before TextAppearance_Sherlock_Light_Small at 2131165258.
	 */
	public static final int Sherlock___TextAppearance_Small = 2131165256;


	public static final int Sherlock___Theme = 2131165267;


	public static final int Sherlock___Theme_DarkActionBar = 2131165269;


	public static final int Sherlock___Theme_Light = 2131165268;


	public static final int Sherlock___Widget_ActionBar = 2131165187;


	public static final int Sherlock___Widget_ActionMode = 2131165208;


	public static final int Sherlock___Widget_ActivityChooserView = 2131165216;


	public static final int Sherlock___Widget_Holo_DropDownItem = 2131165227;


	public static final int Sherlock___Widget_Holo_ListView = 2131165224;


	public static final int Sherlock___Widget_Holo_Spinner = 2131165221;


	public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131165237;


	/**
	 * Holds 2131165184, which is 0x7F070000, entry index 0 and the lowest value in this class.
	 * AppTheme_SwipeBackLayout directly follows it at index 1.
	 */
	public static final int SwipeBackLayout = 2131165184;


	public static final int TextAppearance_Sherlock = 2131165260;


	public static final int TextAppearance_Sherlock_Light_SearchResult = 2131165264;


	public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131165266;


	public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131165265;


	public static final int TextAppearance_Sherlock_Light_Small = 2131165258;


	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131165251;


	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131165253;


	public static final int TextAppearance_Sherlock_SearchResult = 2131165261;


	public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131165263;


	public static final int TextAppearance_Sherlock_SearchResult_Title = 2131165262;


	public static final int TextAppearance_Sherlock_Small = 2131165257;


	public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131165240;


	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131165243;


	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131165244;


	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131165241;


	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131165242;


	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131165247;


	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131165248;


	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131165245;


	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131165246;


	public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131165259;


	public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131165255;


	public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131165249;


	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131165250;


	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131165252;


	public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131165254;


	/**
	 * Android turns each dot in a style name into an underscore for the field, so a style named
	 * Theme.Sherlock is read as Theme_Sherlock. This one holds 2131165270, entry 86.
	 */
	public static final int Theme_Sherlock = 2131165270;


	public static final int Theme_Sherlock_Light = 2131165271;


	public static final int Theme_Sherlock_Light_DarkActionBar = 2131165272;


	public static final int Theme_Sherlock_Light_NoActionBar = 2131165274;


	public static final int Theme_Sherlock_NoActionBar = 2131165273;


	public static final int WeChatActionBar = 2131165285;


	public static final int WeChatActionBarOverflow = 2131165286;


	public static final int WeChatActionBarTitleText = 2131165277;


	/**
	 * Holds 2131165287, which is 0x7F070067, entry 103 and the highest value in this class.
	 */
	public static final int WeChatActionButtonOverflow = 2131165287;


	public static final int Widget = 2131165186;


	/**
	 * Base, Light and Inverse forms of one widget sit on adjacent values. For example,
	 * Widget_Sherlock_ActionBar_TabView is 2131165193, its Light form is 2131165194 and the Light
	 * Inverse form is 2131165195.
	 */
	public static final int Widget_Sherlock_ActionBar = 2131165188;


	public static final int Widget_Sherlock_ActionBar_Solid = 2131165189;


	public static final int Widget_Sherlock_ActionBar_TabBar = 2131165196;


	public static final int Widget_Sherlock_ActionBar_TabText = 2131165199;


	public static final int Widget_Sherlock_ActionBar_TabView = 2131165193;


	public static final int Widget_Sherlock_ActionButton = 2131165202;


	public static final int Widget_Sherlock_ActionButton_CloseMode = 2131165204;


	public static final int Widget_Sherlock_ActionButton_Overflow = 2131165206;


	public static final int Widget_Sherlock_ActionMode = 2131165209;


	public static final int Widget_Sherlock_ActivityChooserView = 2131165217;


	public static final int Widget_Sherlock_Button_Small = 2131165219;


	public static final int Widget_Sherlock_DropDownItem_Spinner = 2131165228;


	public static final int Widget_Sherlock_Light_ActionBar = 2131165190;


	public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131165191;


	public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131165192;


	public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131165197;


	public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131165198;


	public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131165200;


	public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131165201;


	public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131165194;


	public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131165195;


	public static final int Widget_Sherlock_Light_ActionButton = 2131165203;


	public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131165205;


	public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131165207;


	public static final int Widget_Sherlock_Light_ActionMode = 2131165210;


	public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131165211;


	public static final int Widget_Sherlock_Light_ActivityChooserView = 2131165218;


	public static final int Widget_Sherlock_Light_Button_Small = 2131165220;


	public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131165229;


	public static final int Widget_Sherlock_Light_ListPopupWindow = 2131165213;


	public static final int Widget_Sherlock_Light_ListView_DropDown = 2131165226;


	public static final int Widget_Sherlock_Light_PopupMenu = 2131165215;


	public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131165231;


	public static final int Widget_Sherlock_Light_ProgressBar = 2131165233;


	public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131165235;


	public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131165239;


	public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131165223;


	public static final int Widget_Sherlock_ListPopupWindow = 2131165212;


	public static final int Widget_Sherlock_ListView_DropDown = 2131165225;


	public static final int Widget_Sherlock_PopupMenu = 2131165214;


	public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131165230;


	public static final int Widget_Sherlock_ProgressBar = 2131165232;


	public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131165234;


	public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131165238;


	public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131165222;


	public static final int Widget_Sherlock_TextView_SpinnerItem = 2131165236;


	/**
	 * Holds 2131165284, entry 100, which falls between MyDialog at entry 99 and WeChatActionBar at
	 * entry 101.
	 */
	public static final int popwindow_delete_btn_anim_style = 2131165284;

}
