// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.CenterPopupView;

public class FullScreenPopupView extends CenterPopupView {
    public FullScreenPopupView(Context context) {
        super(context);
        gravity = Gravity.FILL;
    }
}
