/*
 * Holds six int constants with the consecutive values 2131427328 to 2131427333 in declaration
 * order, read by field name and inlined into callers at compile time.
 */
package com.zaltatra.gather;

public final class R$integer {
	
    public static final int abs__max_action_buttons = 2131427328;
    public static final int default_circle_indicator_orientation = 2131427329;
    public static final int default_title_indicator_footer_indicator_style = 2131427330;
    public static final int default_title_indicator_line_position = 2131427331;
    public static final int default_underline_indicator_fade_delay = 2131427332;
    public static final int default_underline_indicator_fade_length = 2131427333;
}
