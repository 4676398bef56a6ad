// Stand-in for RxFFmpeg's player (io.microshow.rxffmpeg.player), which no registry serves: the controls over the
// video: a status line, tap to pause or resume, and a full-screen switch.
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RxFFmpegPlayerControllerImpl extends FrameLayout {
    private final TextView status, screen;

    public RxFFmpegPlayerControllerImpl(Context context) {
        super(context);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setText("全屏");
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        screen.setPadding(p, p, p, p);
        addView(screen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    void bind(RxFFmpegPlayerView player) {
        setOnClickListener(v -> {
            if (player.mPlayer.isPlaying()) player.mPlayer.pause();
            else player.mPlayer.resume();
        });
        screen.setOnClickListener(v -> {
            player.switchScreen();
            screen.setText(player.isFullScreenModel() ? "退出全屏" : "全屏");
        });
    }

    void setStatus(CharSequence text) {
        status.setText(text);
    }
}
