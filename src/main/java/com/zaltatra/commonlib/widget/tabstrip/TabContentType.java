package com.zaltatra.commonlib.widget.tabstrip;

/**
 * tab 的内容类型
 */
public enum TabContentType {
    /**
     * Ordinals follow declaration order, so append new kinds at the end.
     */
    TEXT,//文本
    IMAGE,//图片
    IMAGE_TEXT//图片+文本
}
