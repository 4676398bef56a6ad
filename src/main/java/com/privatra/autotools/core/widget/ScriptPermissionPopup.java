/*
 * Bottom popup built from popup_permisson_server, with a title, a close icon that dismisses it,
 * and a ServiceSwitchView. getMaxHeight caps its height at 85 percent of the window.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.privatra.autotools.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ScriptPermissionPopup extends BottomPopupView {
    ImageView close;
    ServiceSwitchView serviceRecyclerView;
    AppCompatTextView title;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permisson_server;
    }

    /**
     * 最大支持高度
     */
    @Override
    protected int getMaxHeight() {
        // Example: a window height of 2000 px gives a cap of 1700 px, truncated to int.
        return (int) ((float) XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    public ScriptPermissionPopup(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.title = findViewById(R.id.title);
        this.close = findViewById(R.id.close);
        this.serviceRecyclerView = findViewById(R.id.service);
        this.close.setOnClickListener(view -> dismiss());

    }
}
