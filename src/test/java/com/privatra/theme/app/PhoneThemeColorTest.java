package com.privatra.theme.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privatra.theme.ThemeColorManager;
import com.privatra.utils.FastSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneThemeColorTest {

    @Test
    public void pickerChangesThemeColour() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ColorSelectActivity.selectThemeColor(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        ColorSelectActivity picker = Robolectric.buildActivity(ColorSelectActivity.class, started).setup().get();
        RecyclerView palette = (RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        palette.measure(1080, 1920);
        palette.layout(0, 0, 1080, 1920);

        palette.getChildAt(2).performClick();

        assertEquals(0xFF009688, ThemeColorManager.getColorPrimary());
        assertEquals(0xFF009688, FastSPUtils.getInstance("themecolor").getInt("primary"));
        assertTrue(picker.isFinishing());
    }
}
