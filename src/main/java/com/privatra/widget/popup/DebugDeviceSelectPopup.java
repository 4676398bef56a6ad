/*
 * Bottom sheet with a cancel and an ok button whose labels come from the constructor, forwarding
 * taps to a SelectCallback. Cancel notifies the callback and then dismisses; ok only notifies, so
 * closing after ok is left to the caller.
 */
package com.privatra.widget.popup;

import android.content.Context;

import com.allen.library.SuperButton;
import com.privatra.autotools.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 设备选择dialog
 */
public class DebugDeviceSelectPopup extends BottomPopupView {
    SuperButton cancel;
    SuperButton ok;
    String mOktext;
    String mCanceltext;
    SelectCallback mSelectCallback;

    public DebugDeviceSelectPopup(Context context, String canceltext, String oktext, SelectCallback selectCallback) {
        super(context);
        mCanceltext = canceltext;
        mOktext = oktext;
        mSelectCallback = selectCallback;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are looked up after super.onCreate, once the base class has inflated the layout
        // from getImplLayoutId.
        cancel = findViewById(R.id.bt_cancel);
        ok = findViewById(R.id.bt_ok);
        cancel.setText(mCanceltext);
        ok.setText(mOktext);
        cancel.setOnClickListener(view -> {
            if (null != mSelectCallback) {
                mSelectCallback.onCancel();
                dismiss();
            }
        });
        ok.setOnClickListener(view -> {
            if (null != mSelectCallback) {
                mSelectCallback.onOk();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height, e.g. a 2000-pixel window gives 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_debugdevicesselect;
    }
}
