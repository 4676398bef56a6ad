/*
 * Declares a callback that takes a view and its int position and returns a boolean.
 */
package com.privatra.widget.tablayout;

import android.view.View;

public interface TabLongClickListener {
    boolean onViewLongClick(View view,int pos);
}
