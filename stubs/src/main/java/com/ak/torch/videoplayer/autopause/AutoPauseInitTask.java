// Stand-in for the 360 Torch ad SDK (com.ak.*), an ad service that can't be had: the init task the app's
// NativePlayerAutoPause (in this SDK package) hands to TaskExecutor; it only logs the ad location.
package com.ak.torch.videoplayer.autopause;

import com.ak.base.log.Logger;
import com.ak.torch.view.VideoPlayerView;

public class AutoPauseInitTask implements Runnable {
    private final VideoPlayerView view;
    private final String location;

    public AutoPauseInitTask(VideoPlayerView view, String location) {
        this.view = view;
        this.location = location;
    }

    @Override
    public void run() {
        Logger.log("AutoPauseInitTask " + location + " for " + view.getClass().getSimpleName());
    }
}
