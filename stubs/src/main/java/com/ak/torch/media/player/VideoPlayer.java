// Stand-in for the 360 Torch ad SDK (com.ak.*), an ad service that can't be had: the player behind a video ad view;
// it keeps its source and click listener but plays nothing.
package com.ak.torch.media.player;

import android.content.Context;
import android.view.View;

public class VideoPlayer {
    private String source;
    private View.OnClickListener clickListener;

    public VideoPlayer(Context context) {
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void release() {
        source = null;
        clickListener = null;
    }
}
