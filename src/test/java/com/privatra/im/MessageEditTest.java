package com.privatra.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.im.sdk.base.IMFileElem;
import com.privatra.im.sdk.base.IMImageElem;
import com.privatra.im.sdk.base.IMMessage;
import com.privatra.im.sdk.base.IMTextElem;
import com.privatra.im.sdk.manager.IMMessageManagerImp;
import com.privatra.widget.chat.base.ChatProvider;
import com.privatra.widget.message.MessageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageEditTest {

    @Test
    public void createsTextImageFileMessagesAndEditsOneInThePopup() throws Exception {
        IMMessageManagerImp im = IMMessageManagerImp.INSTANCE;
        IMMessage text = im.createTextMessage("hello");
        assertEquals("hello", ((IMTextElem) text.getElements().get(0)).getText());
        assertEquals("/sdcard/a.png", ((IMImageElem) im.createImageMessage("/sdcard/a.png").getElements().get(0)).getPath());
        File file = File.createTempFile("doc", ".txt");
        IMFileElem fileElem = (IMFileElem) im.createFileMessage(file.getPath(), "doc.txt").getElements().get(0);
        assertEquals(file.getPath() + "|doc.txt", fileElem.getPath() + "|" + fileElem.getFileName());
        file.delete();
        assertNull(im.createFileMessage(file.getPath(), "doc.txt"));
        List<Object> sent = new ArrayList<>();
        im.sendMessage(text, "friend", null, 0, false, null, sent::add);
        assertEquals(1, sent.size());

        Utils.init((Application) RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        ChatProvider chat = new ChatProvider();
        MessageInfo msg = new MessageInfo();
        msg.setId("m1");
        msg.setFromUser("Ann");
        msg.setExtra("hi");
        chat.addMessage(0, msg);
        im.editMessage(chat, 0, msg, null);
        ShadowLooper.idleMainLooper();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Ann", ((TextView) popup.findViewById(R.id.et_nickname)).getText().toString());
        assertEquals("hi", ((TextView) popup.findViewById(R.id.et_content)).getText().toString());
        ((TextView) popup.findViewById(R.id.et_nickname)).setText("Bob");
        ((TextView) popup.findViewById(R.id.et_content)).setText("see you");
        ((TextView) popup.findViewById(R.id.et_time_sleep)).setText("3");
        popup.findViewById(R.id.bt_save).performClick();
        assertEquals("Bob|see you|3", msg.getFromUser() + "|" + msg.getExtra() + "|" + msg.getSleeptime());
        assertSame(msg, chat.getDataSource().get(0));

        ((TextView) popup.findViewById(R.id.et_time_sleep)).setText("1.5"); // not a whole number: nothing is inserted
        popup.findViewById(R.id.bt_add_down).performClick();
        assertEquals(1, chat.getDataSource().size());
        ((TextView) popup.findViewById(R.id.et_time_sleep)).setText("2");
        popup.findViewById(R.id.bt_add_up).performClick();
        assertEquals(2, chat.getDataSource().size());
        assertNotEquals("m1", chat.getDataSource().get(0).getId());
    }
}
