package com.privatra.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.privatra.autotools.R;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.UserManager;
import com.privatra.config.bean.user.User;
import com.privatra.stubserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceQrCodeTest {

    /** What a scanner reads from the QR picture of the popup shown last. */
    private static String shownCode() throws Exception {
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.im_qrcode);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void userAndHostCodesReadBackAsScannableTexts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AppActionRunner.showUserQrCode(activity);
        assertEquals("用户未登录", shownCode());
        User user = new User();
        user._id = "u42";
        UserManager.getInstance().setUser(user);
        AppActionRunner.showUserQrCode(activity);
        assertEquals("userid:u42", shownCode());

        AppActionRunner.showDebugHostQrCode(activity, "192.168.1.5:9317");
        assertEquals("debugip:192.168.1.5:9317", shownCode());
    }

    @Test
    public void followActionsWhoseAccountsTheConfigLacksAreStillHandled() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppServer server = AppServers.start();
        try {
            AppServers.fetchConfig();
            assertTrue(AppActionRunner.runeventid(activity, EventMessage.ACTION_ACTIVITY_JOIN_GROUP_QQ));
            assertTrue(AppActionRunner.runeventid(activity, EventMessage.ACTION_ACTIVITY_ORDER_DOUYIN));
            assertTrue(AppActionRunner.runeventid(activity, EventMessage.ACTION_ACTIVITY_ORDER_KUAISHOU));
        } finally {
            server.stop();
        }
    }
}
