/*
 * Full-screen XPopup view that adds no content or behavior beyond its base class.
 */
package com.privatra.widget.popup;

import android.content.Context;

import com.lxj.xpopup.impl.FullScreenPopupView;

public class PopupDialog extends FullScreenPopupView {
    public PopupDialog(Context context) {
        super(context);
    }
}
