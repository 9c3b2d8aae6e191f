/*
 * Lists the four sides a tab can be placed on.
 */
package com.zaltatra.commonlib.widget.tabstrip;

/**
 * Tab的位置
 */
public enum TabPosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
