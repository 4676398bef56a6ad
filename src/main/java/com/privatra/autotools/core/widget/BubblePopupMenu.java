package com.privatra.autotools.core.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A small popup menu shown beside a view.
 */
public class BubblePopupMenu extends PopupWindow {

    public BubblePopupMenu(Context context) {
        super(context);
    }
}
