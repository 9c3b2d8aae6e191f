/*
 * Callback that supplies the TabView to show for a given page position.
 */
package com.zaltatra.commonlib.widget.tabstrip;

/**
 * 提供Tab的供应者
 * 
 */
public interface TabProvider {
    TabView getTab(int position);
}
