/*
 * Declares two callbacks that each take a tab position, one for selecting a tab and one for
 * reselecting it.
 */
package com.privatra.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
