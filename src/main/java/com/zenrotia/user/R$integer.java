/*
 * Integer ids for integer resources, type byte 0x0b, entries 0x00 to 0x05 in declared order; the
 * numbers themselves are read through Resources.getInteger, not taken from these constants.
 */
package com.zenrotia.user;

public final class R$integer {
    public static final int abs__max_action_buttons=0x7f0b0000;
    public static final int default_circle_indicator_orientation=0x7f0b0001;
    public static final int default_title_indicator_footer_indicator_style=0x7f0b0002;
    public static final int default_title_indicator_line_position=0x7f0b0003;
    public static final int default_underline_indicator_fade_delay=0x7f0b0004;
    public static final int default_underline_indicator_fade_length=0x7f0b0005;
}
