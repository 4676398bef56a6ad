/*
 * Hosts an RxFFmpegPlayerView that plays a URL typed into an EditText or sent over EventBus. The
 * fragment registers with the default EventBus in onCreate and unregisters in onDestroy, so
 * handlerPlayCommand receives messages for its whole lifetime. onCreateView finds the views,
 * onViewCreated sets up the player core and controller, and the resume, pause and destroy
 * callbacks are passed on to the player. Back presses reach onKeyDown only when the host activity
 * forwards them.
 */
package com.privatra.ui.media;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.KeyboardUtils;
import com.privatra.autotools.R;
import com.privatra.event.EventMessage;

import io.microshow.rxffmpeg.player.MeasureHelper;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerControllerImpl;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept across view recreation so that onCreateView can release the old player before inflating
     * a new one.
     */
    private RxFFmpegPlayerView mPlayerView;
    //输入播放地址
    EditText editText;

    SuperButton button;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button) {
            // Only the view with id button triggers playback, and the typed text is passed as is,
            // with no trimming or checking.
            mPlayerView.play(editText.getText().toString(),false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On a second onCreateView the old player is still referenced, so it is released before
        // the field is replaced.
        if (mPlayerView != null) {
            mPlayerView.release();
        }
        View v = inflater.inflate(R.layout.fragment_find, container, false);
        editText = (EditText) v.findViewById(R.id.editText);
        mPlayerView = (RxFFmpegPlayerView) v.findViewById(R.id.mPlayerView);
        button = (SuperButton) v.findViewById(R.id.button);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initData() {
        editText.setText("");
        button.setOnClickListener(this);
        mPlayerView.switchPlayerCore(RxFFmpegPlayerView.PlayerCoreType.PCT_RXFFMPEG_PLAYER);
        RxFFmpegPlayerControllerImpl mPlayerController = new RxFFmpegPlayerControllerImpl(getActivity());
        mPlayerView.setController(mPlayerController, MeasureHelper.FitModel.FM_DEFAULT);

        // The field was cleared just above, so this first play call receives an empty string.
        mPlayerView.play(editText.getText().toString(), true);
    }

    public void playUrl(String url){
        setPlayUrl(url);
        mPlayerView.play(url, true);
    }
    private void setPlayUrl(String url){
        editText.setText(url);
        mPlayerView.play(url, true);
    }

    /**
     * visual goes straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    private void setEditVisual(int visual){
        editText.setVisibility(visual);
    }

    /**
     * MAIN thread mode delivers each EventMessage on the UI thread, which the view calls below
     * need; each matched action returns, so at most one branch runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerPlayCommand(EventMessage eventMessage){
        if(eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_SET){
            // The payload is cast to String, so senders of the set and play actions must put the
            // URL there; any other type throws ClassCastException.
            setPlayUrl((String)eventMessage.message);
            return;
        }
        if(eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_GET){
            return;
        }
        if(eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_PLAY){
            playUrl((String)eventMessage.message);
            return;
        }
        if(eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_STOP){
            // Stop, pause and resume go straight to the view's mPlayer field, unlike onPause and
            // onResume, which call the view's own methods.
            mPlayerView.mPlayer.stop();
            return;
        }
        if(eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_PAUSE){
            mPlayerView.mPlayer.pause();
            return;
        }
        if(eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_RESUME){
            mPlayerView.mPlayer.resume();
            return;
        }
        if(eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_PROGRESS_GET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_PROGRESS_SET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_RCORD_SAVE
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_RCORD_PAUSE
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_RCORD_STOP
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_SPEED_GET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_SPEED_SET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_VOLUME_GET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_VOLUME_SET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_MUTESOLO_GET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_MUTESOLO_SET
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_SEEDTO
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_RCORD_START
                || eventMessage.action == EventMessage.ACTION_MEDIA_VIDEO_PLAY_TIME_GET

        ){


        }
    }

    /**
     * Not a framework callback; the hosting activity must forward keys here. Only the back
     * key leaves full screen. Returns true only when the key was consumed.
     */
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        //监听返回键，在全屏模式下，优先处理返回全屏事件
        if (keyCode == KeyEvent.KEYCODE_BACK && mPlayerView.isFullScreenModel()) {
            // Leaving full screen consumes the key, so the host activity does not also handle
            // back.
            mPlayerView.switchScreen();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause follow the fragment lifecycle, so playback halts while the fragment is
        // not in the foreground.
        mPlayerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPlayerView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the EventBus registration ends; fixSoftInputLeaks clears
        // the input method's hold on the activity's views.
        mPlayerView.release();
        KeyboardUtils.fixSoftInputLeaks(getActivity());
        EventBus.getDefault().unregister(this);
    }


}
