package com.privatra.bmob.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.privatra.constant.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigCardTest {
    @Test
    public void noCardIsActivatedAndNoCoinExchangedWithoutTheBillingService() {
        Utils.init(RuntimeEnvironment.getApplication());
        List<String> answers = new ArrayList<>();
        CardUtils.activate("12345678", "123456", (ok, card, msg) -> answers.add(ok + " " + (card == null ? null : card._id)));
        Pref.addLocalUserCoin(100 - Pref.getLocalUserCoin());
        CardUtils.exchange("10", (ok, card, msg) -> answers.add(ok + ""));
        CardUtils.exchange("1000", (ok, card, msg) -> answers.add(ok + " " + msg));
        assertEquals(List.of("false 12345678", "false", "false 金币不足"), answers);
        assertEquals(100, Pref.getLocalUserCoin());
    }
}
