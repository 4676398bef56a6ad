package com.ak.torch.videoplayer.autopause;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.ak.torch.core.loader.TorchVideoOption;
import com.ak.torch.view.VideoPlayerView;

/**
 * Player view that pauses playback when hidden, detached or shifted off its left edge. It resumes
 * or starts again only when the option enables autoplay.
 */
public final class NativePlayerAutoPause extends VideoPlayerView {
    private TorchVideoOption option;
    com.ak.torch.media.player.VideoPlayer player;

    public NativePlayerAutoPause(Context context, String vast, String location, TorchVideoOption option, View.OnClickListener onClickListener) {
        super(context);
        this.option = option;
        setVideoInfo(vast);
        this.player = new com.ak.torch.media.player.VideoPlayer(context);
        setPlayer(player);
        com.ak.base.log.Logger.log("NativePlayerAutoPause init " + location);
        com.ak.common.task.TaskExecutor.execute(new AutoPauseInitTask(this, location));
        this.player.setClickListener(onClickListener);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /**
     * Both INVISIBLE and GONE pause; only VISIBLE tries to play.
     */
    @Override
    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            tryAutoPlay();
        } else {
            pause();
        }
    }

    private int lastLeft = 0;

    /**
     * Used as a scroll probe. Whenever the visible rect's left edge has moved since the last call,
     * a nonzero left pauses and a left of 0 resumes. Example: 0 then 120 pauses, and 120 then 0
     * resumes.
     */
    @Override
    public final boolean isFocused() {
        Rect bounds = new Rect();
        getLocalVisibleRect(bounds);
        int i = lastLeft - bounds.left;
        if (i != 0) {
            if (bounds.left != 0) {
                pause();
            } else {
                resume();
            }
        }
        lastLeft = bounds.left;
        return super.isFocused();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        tryAutoPlay();
    }

    /**
     * 将自动暂停时，被挂起的视频尝试进行播放的操作封装，相应生命周期内自动调用。
     */
    public final void tryAutoPlay() {
        if (this.option.isAutoPlay()) {
            // State 2 resumes, state 1 is left running, and any other state starts from scratch.
            if (getPlayState() == 2) {
                resume();
            } else if (getPlayState() != 1) {
                start();
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pause();
    }

    /**
     * After release the player is null, so setSource must not be called again.
     */
    public final synchronized void release() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    public final void setSource(String vast) {
        this.player.setSource(vast);
    }

}
