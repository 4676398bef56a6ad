package com.privatra.autotools.core.widget;

import static com.privatra.autotools.core.widget.MarketScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.privatra.autotools.R;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.core.widget.labelselect.LabelSelectPopup;
import com.privatra.autotools.testing.TaskTestSupport;
import com.privatra.config.UserManager;
import com.privatra.config.bean.user.User;
import com.privatra.ui.scripts.ScriptMarketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The script market: tags as tabs, their scripts page by page, search, tab editing, the history popup. */
@RunWith(RobolectricTestRunner.class)
public class MarketViewTest {
    private ScriptMarketActivity market;

    @Before
    public void setUp() throws Exception {
        market = open();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchTagsLoadMoreAndSearch() throws Exception {
        assertEquals(List.of("推荐", "工具", "共享"), tabs(market));
        ScriptPageView first = page(market);
        assertEquals(List.of("你好", "计算", "时间"), names(first));

        tab(market, "工具").performClick();
        assertEquals(List.of("日志"), names(page(market)));

        // a further page brings nothing: the list stays, and the next pull ends at once
        first.onLoadMore(first.findViewById(R.id.refreshLayout));
        until(() -> first.scriptAdapter.nomore);
        assertEquals(3, first.scriptAdapter.getItemCount());
        assertEquals(1, first.getPage());

        ViewPager pager = market.findViewById(R.id.viewpager);
        market.findViewById(R.id.search).performClick();
        search("共享");
        assertEquals(2, pager.getCurrentItem());
        market.findViewById(R.id.search).performClick();
        search("新标签");
        assertEquals(List.of("新标签", "推荐", "工具", "共享"), tabs(market));
        assertEquals(0, pager.getCurrentItem());
        until(() -> pageNamed(market, "新标签") != null);
    }

    @Test
    public void backReturnsThroughTheTabsShownBefore() {
        ScriptMarketView view = market.findViewById(R.id.scriptmarket);
        ViewPager pager = market.findViewById(R.id.viewpager);
        tab(market, "工具").performClick();
        assertTrue(view.Back());
        assertEquals(0, pager.getCurrentItem());

        tab(market, "工具").performClick();
        tab(market, "共享").performClick();
        assertTrue(view.Back());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(view.Back());
        assertEquals(0, pager.getCurrentItem());
        assertFalse(view.Back());
    }

    @Test
    public void aSignedInUserSeesTheTagsOfTheirLevel() throws Exception {
        User vip = new User();
        vip.level = 1;
        UserManager.getInstance().setUser(vip);
        try {
            // the screens share the provider's live tag list: the one opened before goes first, so
            // no layout of it sees the list grow
            launched.pause().stop().destroy();
            assertEquals(List.of("推荐", "工具", "共享", "会员"), tabs(launch()));
        } finally {
            UserManager.getInstance().setUser(null);
        }
    }

    private static void search(String keyword) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.getInputEditText();
        input.setText(keyword);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    @Test
    public void editTheTagTabsAndCloseOne() throws Exception {
        tab(market, "共享").performLongClick();
        clickInDialog("关闭");
        assertEquals(List.of("推荐", "工具"), tabs(market));
        assertEquals(List.of("你好", "计算", "时间"), names(page(market)));

        tab(market, "工具").performLongClick();
        clickInDialog("编辑标签");
        clickInDialog("共享");                      // add
        assertEquals(List.of("推荐", "工具", "共享"), tabs(market));

        clickInDialog("编辑");
        // drag 共享 before 工具 (rows: title, 推荐, 工具, 共享, title)
        ((LabelSelectPopup) latestPopup()).onItemMove(3, 2);
        clickInDialog("完成");
        assertEquals(List.of("推荐", "共享", "工具"), tabs(market));

        clickInDialog("编辑");
        clickInDialog("工具 ×");                    // remove
        assertEquals(List.of("推荐", "共享"), tabs(market));
    }

    @Test
    public void historyPopupListsTheRuns() throws Exception {
        HistoryUsage usage = new HistoryUsage().setName("昨天的脚本").setTime(System.currentTimeMillis()).setPath("toast('x')");
        TaskTestSupport.io(() -> {
            AppDatabase.getInstance().historyUsageDao().insert(usage);
            return null;
        });
        market.findViewById(R.id.history).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        until(() -> withText(popup.getWindow().getDecorView(), "昨天的脚本") != null);
        assertTrue(popup.isShowing());
        clickInDialog("关闭");
        assertFalse(popup.isShowing());
    }
}
