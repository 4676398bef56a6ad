// Stand-in for the 360 Torch ad SDK (com.ak.*), an ad service that can't be had: a video ad view that tracks its play
// state (0 idle, 1 playing, 2 paused) without playing anything.
package com.ak.torch.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.ak.torch.media.player.VideoPlayer;

public class VideoPlayerView extends FrameLayout {
    private String videoInfo;
    private VideoPlayer player;
    private int playState;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public void setVideoInfo(String info) {
        videoInfo = info;
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    public int getPlayState() {
        return playState;
    }

    public void start() {
        playState = 1;
    }

    public void pause() {
        if (playState == 1) {
            playState = 2;
        }
    }

    public void resume() {
        if (playState == 2) {
            playState = 1;
        }
    }
}
