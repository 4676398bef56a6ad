package com.privatra.theme;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import com.blankj.utilcode.util.Utils;
import com.privatra.theme.widget.ThemeColorTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeColorManagerTest {

    @Test
    public void startColourIsTheDefaultUntilTheUserPicksOneThatStays() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ThemeColor blue = new ThemeColor(Color.BLUE, Color.DKGRAY, Color.CYAN);
        ThemeColorManagerCompat.init(app, blue);
        assertEquals(Color.BLUE, ThemeColorManager.getColorPrimary());
        assertEquals(Color.BLUE, new ThemeColorTextView(app).getCurrentTextColor());

        ThemeColorManager.setThemeColor(new ThemeColor(Color.RED, Color.BLACK, Color.YELLOW));
        ThemeColorManagerCompat.init(app, blue); // next start
        assertEquals(Color.RED, ThemeColorManager.getColorPrimary());
        assertEquals(Color.YELLOW, ThemeColorManager.getThemeColor().colorAccent);
    }
}
