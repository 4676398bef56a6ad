package com.privatra.autotools.core.wakeup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.baidu.aip.asrwakeup3.core.wakeup.SlotData;
import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's wake-up service. Its recognition slot "appname" holds the names of the launchable apps, so that a
 * spoken app name is recognized.
 */
public class VoiceWakeUpService extends WakeUpService {

    @Override
    protected List<SlotData> getSlotDatas() {
        PackageManager pm = getPackageManager();
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            names.add(info.loadLabel(pm).toString());
        }
        return Collections.singletonList(new SlotData("appname", names));
    }
}
