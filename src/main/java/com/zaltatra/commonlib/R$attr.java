/*
 * Lists integer IDs for Android theme and style attributes as compile-time int constants, all in
 * the 0x7f01 range, letting callers name an attribute by field rather than by number. Android
 * resource IDs pack a package byte, a type byte and a 16-bit entry index, and here only the entry
 * index varies, from 0x0000 (edge_size) to 0x00b6 (fadeLength). The class has no methods and no
 * mutable state.
 */
package com.zaltatra.commonlib;

/**
 * The class is final, so it cannot be subclassed. Each field is a constant variable, so javac
 * copies its value into every class that reads it, and editing a number here does not reach
 * already-built callers until they are recompiled.
 */
public final class R$attr {
	/**
	 * Declaration order does not follow value order: spinnerItemStyle is 0x7f010028, while
	 * textAppearanceSmall, declared below it, is 0x7f010024. Compare these IDs by field name,
	 * never by position or by neighbouring numbers.
	 */
	public static final int spinnerItemStyle = 0x7f010028;
	public static final int spinnerDropDownItemStyle = 0x7f010029;
	public static final int searchAutoCompleteTextView = 0x7f01002a;
	public static final int searchDropdownBackground = 0x7f01002b;
	public static final int searchViewCloseIcon = 0x7f01002c;
	public static final int searchViewGoIcon = 0x7f01002d;
	public static final int searchViewSearchIcon = 0x7f01002e;
	public static final int searchViewVoiceIcon = 0x7f01002f;
	public static final int searchViewEditQuery = 0x7f010030;
	public static final int searchViewEditQueryBackground = 0x7f010031;
	public static final int searchViewTextField = 0x7f010032;
	public static final int searchViewTextFieldRight = 0x7f010033;
	/**
	 * textAppearanceSmall through textColorPrimaryInverse take four consecutive entries, 0x24 to
	 * 0x27. The two popup-menu appearances just below take 0x22 and 0x23, so they come before them
	 * in value though after them in source.
	 */
	public static final int textAppearanceSmall = 0x7f010024;
	public static final int textColorPrimary = 0x7f010025;
	public static final int textColorPrimaryDisableOnly = 0x7f010026;
	public static final int textColorPrimaryInverse = 0x7f010027;
	public static final int textAppearanceLargePopupMenu = 0x7f010022;
	public static final int textAppearanceSmallPopupMenu = 0x7f010023;
	public static final int textColorSearchUrl = 0x7f010034;
	public static final int searchResultListItemHeight = 0x7f010035;
	public static final int textAppearanceSearchResultTitle = 0x7f010036;
	public static final int textAppearanceSearchResultSubtitle = 0x7f010037;
	public static final int listPreferredItemHeightSmall = 0x7f010038;
	public static final int listPreferredItemPaddingLeft = 0x7f010039;
	public static final int listPreferredItemPaddingRight = 0x7f01003a;
	public static final int windowMinWidthMajor = 0x7f01003c;
	public static final int windowMinWidthMinor = 0x7f01003d;
	public static final int actionDropDownStyle = 0x7f01003f;
	public static final int dropDownListViewStyle = 0x7f010042;
	public static final int popupMenuStyle = 0x7f010043;
	public static final int dropdownListPreferredItemHeight = 0x7f010044;
	public static final int actionSpinnerItemStyle = 0x7f010045;
	public static final int windowActionBar = 0x7f010047;
	public static final int windowActionBarOverlay = 0x7f010048;
	public static final int windowActionModeOverlay = 0x7f010049;
	/**
	 * The actionMenu and actionMode entries run against their values: actionMenuTextColor is 0x17
	 * and actionMenuTextAppearance is 0x16. After them, actionModePopupWindowStyle at 0x1e counts
	 * down to actionModeStyle at 0x18.
	 */
	public static final int actionMenuTextColor = 0x7f010017;
	public static final int actionMenuTextAppearance = 0x7f010016;
	public static final int actionModePopupWindowStyle = 0x7f01001e;
	public static final int actionModeShareDrawable = 0x7f01001d;
	public static final int actionModeCloseDrawable = 0x7f01001c;
	public static final int actionModeSplitBackground = 0x7f01001b;
	public static final int actionModeBackground = 0x7f01001a;
	public static final int actionModeCloseButtonStyle = 0x7f010019;
	public static final int actionModeStyle = 0x7f010018;
	/**
	 * The actionBar group also counts down, from actionOverflowButtonStyle at 0x0f to
	 * actionBarTabStyle at 0x0c, then jumps to 0x12–0x15 and back to 0x11 and 0x10. 0x0c is the
	 * lowest entry above the blank line and queryHint's 0x67 is the highest.
	 */
	public static final int actionOverflowButtonStyle = 0x7f01000f;
	public static final int actionBarTabTextStyle = 0x7f01000e;
	public static final int actionBarTabBarStyle = 0x7f01000d;
	public static final int actionBarTabStyle = 0x7f01000c;
	public static final int actionBarWidgetTheme = 0x7f010012;
	public static final int actionBarSize = 0x7f010013;
	public static final int actionBarDivider = 0x7f010014;
	public static final int actionBarItemBackground = 0x7f010015;
	public static final int actionBarSplitStyle = 0x7f010011;
	public static final int actionBarStyle = 0x7f010010;
	public static final int windowSplitActionBar = 0x7f01004a;
	public static final int listPopupWindowStyle = 0x7f01004b;
	public static final int activatedBackgroundIndicator = 0x7f01004d;
	public static final int dropDownHintAppearance = 0x7f01004e;
	public static final int navigationMode = 0x7f01004f;
	public static final int displayOptions = 0x7f010050;
	/**
	 * title here is 0x7f010051 (2130772049, positive because the top byte 0x7f leaves the sign bit
	 * clear), while R$color.title is 0x7f090049. Both are plain ints, so passing the color field
	 * where this attribute is expected compiles but names a different resource. The same holds for
	 * subtitle and, further down, background.
	 */
	public static final int title = 0x7f010051;
	public static final int subtitle = 0x7f010052;
	public static final int icon = 0x7f010053;
	public static final int logo = 0x7f010054;
	public static final int backgroundStacked = 0x7f010055;
	public static final int customNavigationLayout = 0x7f010056;
	public static final int homeLayout = 0x7f010057;
	public static final int progressBarStyle = 0x7f010058;
	public static final int indeterminateProgressStyle = 0x7f010059;
	public static final int progressBarPadding = 0x7f01005a;
	public static final int itemPadding = 0x7f01005b;
	public static final int initialActivityCount = 0x7f010064;
	public static final int expandActivityOverflowButtonDrawable = 0x7f010065;
	public static final int iconifiedByDefault = 0x7f010066;
	public static final int queryHint = 0x7f010067;
	public static final int preserveIconSpacing = 0x7f010063;
	public static final int activityChooserViewStyle = 0x7f01004c;

	/**
	 * From here on the names are sorted in plain character order, uppercase before lowercase,
	 * which is why SwipeBackLayoutStyle comes first. Values in this block interleave with the
	 * block above: actionButtonStyle at 0x40 falls between actionDropDownStyle at 0x3f and
	 * dropDownListViewStyle at 0x42.
	 */
	public static final int SwipeBackLayoutStyle = 0x7f010005;
	public static final int actionButtonStyle = 0x7f010040;
	public static final int background = 0x7f010008;
	public static final int backgroundSplit = 0x7f010009;
	/**
	 * behindOffset, behindWidth and behindScrollScale hold 0x8d, 0x8e and 0x8f, so the
	 * alphabetical listing shows them as 0x8d, 0x8f, 0x8e.
	 */
	public static final int behindOffset = 0x7f01008d;
	public static final int behindScrollScale = 0x7f01008f;
	public static final int behindWidth = 0x7f01008e;
	public static final int buttonStyleSmall = 0x7f01001f;
	public static final int centered = 0x7f01009e;
	public static final int clipPadding = 0x7f0100a9;
	public static final int divider = 0x7f01000b;
	/**
	 * dividerColor (0x7d) belongs to a run from 0x7b to 0x85 whose eleven members, indicatorColor
	 * through textAllCaps, are scattered through this alphabetical block.
	 */
	public static final int dividerColor = 0x7f01007d;
	public static final int dividerPadding = 0x7f010080;
	public static final int dividerVertical = 0x7f01003e;
	/**
	 * The underscore names edge_size, edge_flag, shadow_left, shadow_right and shadow_bottom hold
	 * the five lowest entries, 0x00 to 0x04, with SwipeBackLayoutStyle next at 0x05.
	 */
	public static final int edge_flag = 0x7f010001;
	public static final int edge_size = 0x7f010000;
	public static final int effect = 0x7f010086;
	public static final int fadeDegree = 0x7f010095;
	public static final int fadeDelay = 0x7f0100b5;
	public static final int fadeEnabled = 0x7f010094;
	public static final int fadeLength = 0x7f0100b6;
	public static final int fades = 0x7f0100b4;
	public static final int fillColor = 0x7f0100a2;
	public static final int footerColor = 0x7f0100aa;
	public static final int footerIndicatorHeight = 0x7f0100ad;
	public static final int footerIndicatorStyle = 0x7f0100ac;
	public static final int footerIndicatorUnderlinePadding = 0x7f0100ae;
	public static final int footerLineHeight = 0x7f0100ab;
	public static final int footerPadding = 0x7f0100af;
	public static final int gapWidth = 0x7f0100a8;
	public static final int headerBackground = 0x7f01005f;
	public static final int height = 0x7f01000a;
	public static final int homeAsUpIndicator = 0x7f010041;
	public static final int horizontalDivider = 0x7f01005d;
	public static final int indicatorColor = 0x7f01007b;
	public static final int indicatorHeight = 0x7f01007e;
	public static final int itemBackground = 0x7f010060;
	public static final int itemIconDisabledAlpha = 0x7f010062;
	public static final int itemTextAppearance = 0x7f01005c;
	public static final int linePosition = 0x7f0100b0;
	public static final int lineWidth = 0x7f0100a7;
	/**
	 * max_velocity, only_animate_fling and only_animate_new_items sit at 0x89, 0x88 and 0x87;
	 * effect at 0x86 and mode at 0x8a complete a five-entry run.
	 */
	public static final int max_velocity = 0x7f010089;
	public static final int mode = 0x7f01008a;
	public static final int only_animate_fling = 0x7f010088;
	public static final int only_animate_new_items = 0x7f010087;
	public static final int pageColor = 0x7f0100a3;
	/**
	 * The 19 ptr-prefixed constants fill 0x68 through 0x7a once each, from
	 * ptrRefreshableViewBackground at 0x68 to ptrDrawableBottom at 0x7a.
	 */
	public static final int ptrAdapterViewBackground = 0x7f010078;
	public static final int ptrAnimationStyle = 0x7f010074;
	public static final int ptrDrawable = 0x7f01006e;
	public static final int ptrDrawableBottom = 0x7f01007a;
	public static final int ptrDrawableEnd = 0x7f010070;
	public static final int ptrDrawableStart = 0x7f01006f;
	public static final int ptrDrawableTop = 0x7f010079;
	public static final int ptrHeaderBackground = 0x7f010069;
	public static final int ptrHeaderSubTextColor = 0x7f01006b;
	public static final int ptrHeaderTextAppearance = 0x7f010072;
	public static final int ptrHeaderTextColor = 0x7f01006a;
	public static final int ptrListViewExtrasEnabled = 0x7f010076;
	public static final int ptrMode = 0x7f01006c;
	public static final int ptrOverScroll = 0x7f010071;
	public static final int ptrRefreshableViewBackground = 0x7f010068;
	public static final int ptrRotateDrawableWhilePulling = 0x7f010077;
	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010075;
	public static final int ptrShowIndicator = 0x7f01006d;
	public static final int ptrSubHeaderTextAppearance = 0x7f010073;
	public static final int radius = 0x7f0100a4;
	public static final int scrollOffset = 0x7f010082;
	public static final int selectableItemBackground = 0x7f010020;
	public static final int selectedBold = 0x7f0100b1;
	public static final int selectedColor = 0x7f01009f;
	public static final int selectorDrawable = 0x7f010097;
	public static final int selectorEnabled = 0x7f010096;
	public static final int shadowDrawable = 0x7f010092;
	public static final int shadowWidth = 0x7f010093;
	public static final int shadow_bottom = 0x7f010004;
	public static final int shadow_left = 0x7f010002;
	public static final int shadow_right = 0x7f010003;
	public static final int shouldExpand = 0x7f010084;
	public static final int snap = 0x7f0100a5;
	public static final int strokeColor = 0x7f0100a6;
	public static final int strokeWidth = 0x7f0100a0;
	public static final int subtitleTextStyle = 0x7f010007;
	public static final int tabBackground = 0x7f010083;
	public static final int tabPaddingLeftRight = 0x7f010081;
	public static final int textAllCaps = 0x7f010085;
	public static final int textAppearanceListItemSmall = 0x7f01003b;
	public static final int titlePadding = 0x7f0100b2;
	public static final int titleTextStyle = 0x7f010006;
	public static final int topPadding = 0x7f0100b3;
	public static final int touchModeAbove = 0x7f010090;
	public static final int touchModeBehind = 0x7f010091;
	public static final int underlineColor = 0x7f01007c;
	public static final int underlineHeight = 0x7f01007f;
	public static final int unselectedColor = 0x7f0100a1;
	public static final int verticalDivider = 0x7f01005e;
	public static final int viewAbove = 0x7f01008b;
	public static final int viewBehind = 0x7f01008c;
	/**
	 * The six vpi styles take 0x98 to 0x9d once each. vpiTabPageIndicatorStyle (0x9c) is declared
	 * before vpiTitlePageIndicatorStyle (0x9b), so alphabetical and numeric order disagree here
	 * too.
	 */
	public static final int vpiCirclePageIndicatorStyle = 0x7f010098;
	public static final int vpiIconPageIndicatorStyle = 0x7f010099;
	public static final int vpiLinePageIndicatorStyle = 0x7f01009a;
	public static final int vpiTabPageIndicatorStyle = 0x7f01009c;
	public static final int vpiTitlePageIndicatorStyle = 0x7f01009b;
	public static final int vpiUnderlinePageIndicatorStyle = 0x7f01009d;
	public static final int windowAnimationStyle = 0x7f010061;
	public static final int windowContentOverlay = 0x7f010021;
	public static final int windowNoTitle = 0x7f010046;
}
