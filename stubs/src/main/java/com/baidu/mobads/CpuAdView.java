// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: the content feed view, left empty.
package com.baidu.mobads;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class CpuAdView extends FrameLayout {

    public CpuAdView(Context context, String appSid, int channelId) {
        super(context);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The empty feed has no page to go back in. */
    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        return false;
    }
}
