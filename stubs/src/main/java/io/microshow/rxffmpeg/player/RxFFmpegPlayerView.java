// Stand-in for RxFFmpeg's player (io.microshow.rxffmpeg.player), which no registry serves: plays a file or URL through
// Android's MediaPlayer on a TextureView, and says so on its controller when it can't.
package io.microshow.rxffmpeg.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class RxFFmpegPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener {
    /** The one core here: Android's MediaPlayer. */
    public enum PlayerCoreType { PCT_RXFFMPEG_PLAYER }

    public final Player mPlayer = new Player();
    private final TextureView texture;
    private RxFFmpegPlayerControllerImpl controller;
    private Surface surface;
    private int videoWidth, videoHeight;
    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public RxFFmpegPlayerView(Context context) {
        this(context, null);
    }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        texture = new TextureView(context);
        texture.setSurfaceTextureListener(this);
        addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void switchPlayerCore(PlayerCoreType type) {
    }

    public void setController(RxFFmpegPlayerControllerImpl controller, MeasureHelper.FitModel fitModel) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.bind(this);
    }

    /** Plays path from the start; looping repeats it at its end. */
    public void play(String path, boolean looping) {
        mPlayer.play(path, looping);
    }

    public boolean isFullScreenModel() {
        return fullScreen;
    }

    /** Full screen: the view moves over the activity's content and the status bar hides; switching back restores it. */
    public void switchScreen() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        Activity activity = (Activity) c;
        ViewGroup content = activity.findViewById(android.R.id.content);
        fullScreen = !fullScreen;
        if (fullScreen) {
            normalParent = (ViewGroup) getParent();
            normalIndex = normalParent.indexOfChild(this);
            normalParams = getLayoutParams();
            normalParent.removeView(this);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            content.removeView(this);
            normalParent.addView(this, normalIndex, normalParams);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void resume() {
        mPlayer.resume();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void release() {
        mPlayer.stop();
    }

    private void status(CharSequence text) {
        if (controller != null) controller.setStatus(text);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            float scale = Math.min(getMeasuredWidth() / (float) videoWidth, getMeasuredHeight() / (float) videoHeight);
            texture.measure(MeasureSpec.makeMeasureSpec((int) (videoWidth * scale), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (videoHeight * scale), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        surface = new Surface(st);
        mPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        mPlayer.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    /** The MediaPlayer behind the view. */
    public class Player {
        private MediaPlayer mediaPlayer;
        private boolean prepared;

        void play(String path, boolean looping) {
            stop();
            if (TextUtils.isEmpty(path)) {
                status("没有播放地址");
                return;
            }
            MediaPlayer mp = new MediaPlayer();
            mediaPlayer = mp;
            mp.setLooping(looping);
            mp.setSurface(surface);
            mp.setOnPreparedListener(p -> {
                prepared = true;
                status("");
                p.start();
            });
            mp.setOnVideoSizeChangedListener((p, w, h) -> {
                videoWidth = w;
                videoHeight = h;
                requestLayout();
            });
            mp.setOnErrorListener((p, what, extra) -> {
                stop();
                status("无法播放：" + path);
                return true;
            });
            try {
                mp.setDataSource(path);
                mp.prepareAsync();
                status("加载中…");
            } catch (Exception e) {
                stop();
                status("无法播放：" + path);
            }
        }

        void setSurface(Surface s) {
            if (mediaPlayer != null) mediaPlayer.setSurface(s);
        }

        boolean isPlaying() {
            return prepared && mediaPlayer.isPlaying();
        }

        public void stop() {
            if (mediaPlayer == null) return;
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }

        public void pause() {
            if (isPlaying()) mediaPlayer.pause();
        }

        public void resume() {
            if (prepared && !mediaPlayer.isPlaying()) mediaPlayer.start();
        }
    }
}
