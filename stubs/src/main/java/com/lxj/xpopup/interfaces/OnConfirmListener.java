// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a confirm popup's confirm button calls this.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
