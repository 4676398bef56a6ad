package com.privatra.ui.user;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privatra.autotools.R;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.Screens;
import com.privatra.config.UserManager;
import com.privatra.config.bean.user.User;
import com.privatra.constant.Constants;
import com.privatra.constant.Pref;
import com.privatra.stubserver.AppServer;
import com.privatra.ui.charge.ChargeActivity;
import com.privatra.ui.income.IncomeActivity;
import com.privatra.ui.invite.UserInviteInfoActivity;
import com.privatra.ui.market.ScriptMarketActivity;
import com.privatra.utils.ClipboardUtil;
import com.privatra.utils.FastSPUtils;
import com.privatra.widget.app.AppUpdatePopup;
import com.privatra.widget.popup.TitleContentBottomPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The user's pages: user header, invites, invite code, VIP, coin tasks, messages, help, app update. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;
    private ActivityController<? extends Activity> screen;

    @After
    public void cleanUp() {
        if (screen != null) screen.close();
        UserManager.getInstance().setUser(null);
        if (server != null) server.stop();
    }

    /** The stand-in server with its data (the config under "config") changed by edit; the config fetched. */
    private void serve(Consumer<JSONObject> edit) throws Exception {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(AppServer.DATA)), UTF_8));
        edit.accept(data);
        File file = File.createTempFile("appserver", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toJSONString().getBytes(UTF_8));
        server = new AppServer(file, 0);
        server.start(0, true);
        FastSPUtils.getInstance().put(Constants.key_app_api_url, server.apiUrl());
        AppServers.fetchConfig();
    }

    /** The main screen with the single page key; returns the page's view. */
    private View page(String key, Consumer<JSONObject> edit) throws Exception {
        serve(data -> {
            Screens.key(data.getJSONObject("config"), "usermainfragment", key);
            edit.accept(data);
        });
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager vp = screen.get().findViewById(R.id.vp);
        return ((Fragment) ((FragmentPagerAdapter) vp.getAdapter()).getItem(0)).getView();
    }

    private <A extends Activity> A open(Class<A> activity, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(activity, intent).setup();
        screen = c;
        return c.get();
    }

    private static User user(String id, String code) {
        User u = new User();
        u._id = id;
        u.token = "token-" + id;
        u.my_invite_code = code;
        return u;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<String> toasts() {
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        for (Toast t : shadowOf(app).getShownToasts()) texts.addAll(Screens.texts(t.getView()));
        return texts;
    }

    private String lastToast() {
        List<String> t = toasts();
        return t.get(t.size() - 1);
    }

    private static View popup() {
        return ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void userPagePromptsWhenSignedOutAndShowsTheStoredUser() throws Exception {
        Pref.addLocalUserCoin(30);
        View page = page("我", data -> {
            Screens.key(data.getJSONObject("config"), "showcoin", "true");
            Screens.key(data.getJSONObject("config"), "showuserdevicestate", "true");
        });
        ShadowLooper.idleMainLooper();
        assertEquals("等级:新手", text(page, R.id.tv_userlevel));
        page.findViewById(R.id.tv_userlevel).performClick();
        assertEquals(app.getString(R.string.text_no_user_to_regiest), lastToast());

        User alice = user("u1", "AAA111");
        alice.nickname = "Alice";
        alice.level = 1;
        UserManager.getInstance().setUser(alice);
        ShadowLooper.idleMainLooper();
        assertEquals("Alice", text(page, R.id.tv_usernickname));
        assertEquals("等级:会员", text(page, R.id.tv_userlevel));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_coin).getVisibility());
        assertEquals("30", text(page, R.id.tv_usercoin));
        Pref.addLocalUserCoin(5);
        assertEquals("35", text(page, R.id.tv_usercoin));
        page.findViewById(R.id.tv_userdeclare).performClick();
        assertEquals("AAA111", ClipboardUtil.getClip().toString());
        assertEquals(app.getString(R.string.text_invitecode_copy), lastToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void invitePageListsInvitedUsersAndCopiesTheShareText() throws Exception {
        serve(data -> {
        });
        UserManager.getInstance().setUser(user("u1", "AAA111"));
        View root = open(UserInviteInfoActivity.class, null).getWindow().getDecorView();
        AppServers.waitFor(() -> Screens.texts(root).contains("Bob"));
        assertTrue(Screens.texts(root).contains("carol"));
        root.findViewById(R.id.tv_copy).performClick();
        assertEquals("我的邀请码：AAA111", ClipboardUtil.getClip().toString());
        root.findViewById(R.id.it_copy).performClick();
        String share = ClipboardUtil.getClip().toString();
        assertTrue(share, share.contains(Constants.inviteword + "AAA111】"));
        root.findViewById(R.id.bt_invite).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(share, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void inviteCodeFromTheTaskPageTakesSixCharacters() throws Exception {
        View page = page("任务", data -> data.getJSONObject("config").getJSONArray("activity").add(JSON.parseObject(
                "{title:'填写邀请码',summary:'填好友的邀请码',open:true,level:0,event:234,rewardtype:0,key:'code',nofinishname:'填写'}")));
        UserManager.getInstance().setUser(user("u4", "DDD444"));
        AppServers.waitFor(() -> Screens.withText(page, "填写") != null);
        Screens.withText(page, "填写").performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("AAA11");
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        dialog.getInputEditText().setText("AAA111");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppServers.waitFor(() -> !UserManager.getInstance().getUser().inviter_uid.isEmpty());
        assertEquals(Arrays.asList("u1"), UserManager.getInstance().getUser().inviter_uid);
    }

    @Test
    public void vipPagePicksAPlanAndStaysUnpaid() {
        UserManager.getInstance().setUser(user("u1", "AAA111"));
        ChargeActivity charge = open(ChargeActivity.class, new Intent(app, ChargeActivity.class).putExtra("chargetype", 3));
        assertTrue(charge.findViewById(R.id.rl_3m).isSelected());
        charge.findViewById(R.id.rl_1m).performClick();
        assertTrue(charge.findViewById(R.id.rl_1m).isSelected());
        assertFalse(charge.findViewById(R.id.rl_3m).isSelected());
        charge.findViewById(R.id.ok).performClick();
        assertTrue(toasts().containsAll(Arrays.asList(charge.getString(R.string.text_select_onemonth),
                charge.getString(R.string.text_service_buy_no_start), charge.getString(R.string.text_charge_to_pay))));
        assertNull(UserManager.getInstance().getUser().endtime);
        assertEquals(0, UserManager.getInstance().getUser().level);
        assertNull(shadowOf(charge).getNextStartedActivity());
    }

    @Test
    public void taskPageListsTheOpenTasksOfTheUsersLevelAndCountsDown() throws Exception {
        View page = page("任务", data -> data.getJSONObject("config").getJSONArray("activity").add(JSON.parseObject(
                "{title:'看视频',summary:'看完领金币',open:true,level:0,event:150,time:100,nofinishname:'去看'}")));
        // frames advance Robolectric's clock, so the shown countdown has already run its 100 s to zero
        AppServers.waitFor(() -> Screens.texts(page).contains("0 秒"));
        List<String> texts = Screens.texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("每日签到", "签到", "邀请好友", "去邀请", "看视频")));
        assertFalse(texts.contains("去看"));
        assertFalse(texts.contains("会员任务"));
    }

    @Test
    public void messagePageListsRefreshesAndOpensAMessage() throws Exception {
        View page = page("消息", data -> data.getJSONArray("messages").getJSONObject(1).put("contenturl", "任务管理页可以定时运行脚本"));
        page.dispatchWindowVisibilityChanged(View.VISIBLE);
        AppServers.waitFor(() -> Screens.texts(page).containsAll(Arrays.asList("欢迎使用", "更新说明")));
        ((com.privatra.widget.message.MessageView) page).onRefresh((com.privatra.widget.message.MessageView) page);
        RecyclerView list = page.findViewById(R.id.rv_message);
        AppServers.waitFor(() -> list.getAdapter().getItemCount() == 2 && Screens.texts(page).contains("更新说明"));
        Screens.withText(page, "更新说明").performClick();
        assertTrue(Screens.texts(popup()).containsAll(Arrays.asList("更新说明", "任务管理页可以定时运行脚本")));
    }

    @Test
    public void helpPageListsTheGroupsOfTheUsersLevelAndOpensAnArticle() throws Exception {
        View page = page("教程", data -> { });
        AppServers.waitFor(() -> Screens.texts(page).contains("入门"));
        assertFalse(Screens.texts(page).contains("会员帮助"));
        assertFalse(Screens.texts(page).contains("草稿"));
        Screens.withText(page, "入门").performClick();
        AppServers.waitFor(() -> Screens.withText(page, "运行脚本") != null);
        Screens.withText(page, "运行脚本").performClick();
        assertTrue(popup() instanceof TitleContentBottomPopup);
        assertTrue(Screens.texts(popup()).containsAll(Arrays.asList("运行脚本", "在工具页点击脚本即可运行")));
    }

    @Test
    public void newerVersionInTheConfigOffersTheUpdate() throws Exception {
        page("我", data -> data.getJSONObject("config").fluentPut("versioni", 99).fluentPut("version", "9.9"));
        assertTrue(popup() instanceof AppUpdatePopup);
        assertTrue(Screens.texts(popup()).stream().anyMatch(t -> t.endsWith("版本:9.9")));
    }

    @Test
    public void theUpdateRowTakesTheInstalledVersionAsTheStartCheckDoes() throws Exception {
        RecyclerView rows = (RecyclerView) page("服务", data -> {
            data.getJSONObject("config").fluentPut("versioni", 21);
            Screens.key(data.getJSONObject("config"), "popup_permissiondebug", "检测更新");
        });
        ShadowLooper.idleMainLooper();
        rows.getChildAt(0).performClick();
        assertEquals("当前已是最新版本", lastToast());
    }

    @Test
    public void cancellingTheHostDialogOfTheDebugServerRowClosesIt() throws Exception {
        RecyclerView rows = (RecyclerView) page("服务",
                data -> Screens.key(data.getJSONObject("config"), "popup_permissiondebug", "调试服务端"));
        DhcpInfo wifi = new DhcpInfo();
        wifi.gateway = 0x0101a8c0; // 192.168.1.1
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(wifi);
        ShadowLooper.idleMainLooper();
        rows.getChildAt(0).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("192.168.1.1", dialog.getInputEditText().getText().toString());
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void incomeWithdrawOpensTheConfiguredRoute() throws Exception {
        serve(data -> Screens.key(data.getJSONObject("config"), "tomoneyurl", "/script/scriptmarket"));
        // ARouter keeps the Application of its first init; this test's Application is another one
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        IncomeActivity income = open(IncomeActivity.class, new Intent(app, IncomeActivity.class));
        income.findViewById(R.id.tv_tomoney).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScriptMarketActivity.class.getName(), next.getComponent().getClassName());
    }
}
