package com.privatra.autotools.core.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.privatra.autotools.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet with the run history (ScriptHistoryUsageView: re-run or delete an entry).
 */
public class HistoryPopup extends BottomPopupView {

    public HistoryPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_history;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.bt_close).setOnClickListener(v -> dismiss());
    }
}
