/*
 * Holds a flat table of named int constants, each a static final literal, which other code reads
 * by name. There are no methods and no mutable state. The one rule the values keep is that the 100
 * constants are pairwise distinct and together fill every integer from 2131165184 to 2131165283
 * with no gap. Each is a compile-time constant, so referencing classes copy the number in when
 * they are built, and a changed value here reaches a caller only after that caller is rebuilt.
 */
package com.zaltatra.commonlib;

/**
 * Declaration order follows names rather than values. AppBaseTheme is 2131165281 while the next
 * field down is 2131165275, so the next free number cannot be found by reading the last line.
 */
public final class R$style {
    /**
     * Because these are compile-time constants, they can serve as case labels in a switch. Since
     * no two values repeat, a switch that covers several of them compiles without duplicate-label
     * errors.
     */
    public static final int AppBaseTheme = 2131165281;
    public static final int AppCustomActionbarTheme = 2131165275;
    public static final int AppTheme = 2131165280;
    /**
     * At 2131165185, this is one above SwipeBackLayout's 2131165184. Together the two hold the
     * lowest numbers in the table.
     */
    public static final int AppTheme_SwipeBackLayout = 2131165185;
    public static final int Customdialog = 2131165282;
    public static final int MyActionBarOverflow = 2131165278;
    public static final int MyActionBarStyle = 2131165276;
    public static final int MyActionButtonOverflow = 2131165279;
    /**
     * At 2131165283, this is the highest value in the table. That is exactly 99 above the lowest,
     * which matches the 100 declared fields with nothing skipped.
     */
    public static final int MyDialog = 2131165283;
    /**
     * The Sherlock___ prefixed names are scattered across the range rather than grouped. For
     * example, this one is 2131165256, while Sherlock___Widget_ActionBar is 2131165187.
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
     * At 2131165184, this is the smallest value in the table. Every other constant lies above it,
     * up to MyDialog.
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
    /**
     * The ActionBar and ActionMode text appearances on this line and the following ones take the
     * consecutive values 2131165240 through 2131165248. Each Inverse name sits exactly one above
     * its plain counterpart, for example Subtitle 243 and Subtitle_Inverse 244 in the last three
     * digits.
     */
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
     * The five Theme_ names hold 2131165270 through 2131165274. Here, NoActionBar is 273 and
     * Light_NoActionBar is 274, so within this block the numbering does not follow the line order.
     */
    public static final int Theme_Sherlock = 2131165270;
    public static final int Theme_Sherlock_Light = 2131165271;
    public static final int Theme_Sherlock_Light_DarkActionBar = 2131165272;
    public static final int Theme_Sherlock_Light_NoActionBar = 2131165274;
    public static final int Theme_Sherlock_NoActionBar = 2131165273;
    /**
     * At 2131165186, this falls between AppTheme_SwipeBackLayout (185) and
     * Sherlock___Widget_ActionBar (187) in the last three digits.
     */
    public static final int Widget = 2131165186;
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
    /**
     * Light variants generally take the number just after their plain or Solid neighbours.
     * Widget_Sherlock_ActionBar is 188, Solid is 189, this is 190, Light Solid is 191 and Light
     * Solid Inverse is 192.
     */
    public static final int Widget_Sherlock_Light_ActionBar = 2131165190;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131165191;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131165192;
    /**
     * TabBar, its Light form and its Light Inverse form run 196, 197 and 198. TabText follows the
     * same pattern at 199, 200 and 201.
     */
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
     * Although it is declared last, this value is 2131165277, which sits between MyActionBarStyle
     * (276) and MyActionBarOverflow (278). The declaration position says nothing about the number.
     */
    public static final int WeChatActionBarTitleText = 2131165277;
}
