/*
 * Supplies a tab's title and two int icons, one for the selected state and one for the unselected
 * state.
 */
package com.privatra.widget.tablayout.listener;

public interface CustomTabEntity {
    public String  getTabTitle();
    public int getTabSelectedIcon();
    public int getTabUnselectedIcon();
}
