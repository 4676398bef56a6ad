package com.privatra.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.TabHost;

import com.privatra.autotools.R;
import com.privatra.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPageTest {

    @Test
    public void playsAUrlAndSwitchesTabsByEvent() {
        String url = "http://media.example/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<VideoEditActivity> controller = Robolectric.buildActivity(VideoEditActivity.class).setup();
        TabHost tabs = controller.get().findViewById(android.R.id.tabhost);
        assertEquals(0, tabs.getCurrentTab());

        EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_SET, url)); // any event but 843 opens the play tab
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs.getCurrentTab());
        EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_PLAY, url));
        ShadowLooper.idleMainLooper();
        EditText address = controller.get().findViewById(R.id.editText);
        assertEquals(url, address.getText().toString());
        MediaPlayer played = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(url), shadowOf(played).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(played).getState());
        assertTrue(played.isLooping());

        EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_PAUSE, null));
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(played).getState());
        EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_MEDIA_VIDEO_PLAY_URL_RESUME, null));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(played).getState());
        controller.get().findViewById(R.id.button).performClick(); // the typed address, played once
        ShadowLooper.idleMainLooper();
        MediaPlayer typed = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(typed).getState());
        assertFalse(typed.isLooping());

        EventBus.getDefault().post(new EventMessage(843, null));
        ShadowLooper.idleMainLooper();
        assertEquals(0, tabs.getCurrentTab());
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }
}
