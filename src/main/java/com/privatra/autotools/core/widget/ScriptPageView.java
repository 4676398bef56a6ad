/*
 * Shows one tag's scripts as a paged list with pull-to-refresh, load-more and an index side bar.
 * initView reads optional XML attributes, inflates the layout, and calls initdata. initdata builds
 * the layout manager from the tag's Ui, creates a ScriptAdapter for the tag, and links the refresh
 * layout and side bar. The adapter pushes index strings through onData into the side bar, and
 * picking an entry scrolls to that position. Refresh restarts from page 1, load-more asks for the
 * next page unless the adapter says there are no more, and becoming visible reloads when the
 * adapter reports no data.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.script.ScriptItemListener;
import com.privatra.autotools.core.widget.adapter.ScriptAdapter;
import com.privatra.config.bean.config.TagItem;
import com.privatra.config.bean.config.Ui;
import com.privatra.theme.ThemeColorManager;
import com.privatra.theme.widget.ThemeColorSmartRefreshLayout;
import com.privatra.utils.LayoutManagerUtils;
import com.privatra.widget.SideBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ScriptPageView extends ConstraintLayout implements OnRefreshLoadMoreListener, ScriptAdapter.DataChangeListener {
    private TagItem tag;
    private Ui ui;
    private Drawable tagicon;
    private ThemeColorSmartRefreshLayout refresh;
    public RecyclerView recyclerView;
    private SideBar sideBar;
    public ScriptAdapter scriptAdapter;

    private String tagname;
    private int taglevel;
    private int tagsource;
    private String tagurl;

    /**
     * Read from the layout-type attribute in initView.
     */
    private int lmtype;

    private RecyclerView.LayoutManager layoutManager;


    /**
     * The tag's own Ui drives the list layout. Styled attributes are skipped because attrs is
     * null.
     */
    public ScriptPageView(Context context, TagItem tag) {
        super(context);
        this.tag = tag;
        this.ui = tag.getUi();
        initView(context, null);

    }

    public ScriptPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default tag and Ui. When attrs is not null, initView replaces both with values from the
        // attributes.
        tag = TagItem.newTagItem("推荐", null, 0, 1, null);
        ui = Ui.newUi(1, 1, 0, false);
        tag.setUi(ui);
        initView(context, attrs);

    }

    public ScriptPageView(Context context) {
        super(context);
        tag = TagItem.newTagItem("推荐", null, 0, 1, null);
        ui = Ui.newUi(1, 1, 0, false);
        tag.setUi(ui);
        initView(context, null);
    }


    /**
     * Needs initView to have created scriptAdapter. Returns this so calls can be chained.
     */
    public ScriptPageView setScriptItemListener(ScriptItemListener listener) {
        scriptAdapter.setScriptItemListener(listener);
        return this;

    }

    /**
     * Styled attributes are read only when attrs exist. Getter indices refer to
     * entries of R.styleable.scriptpage, with defaults of name "推荐", source 2, level 0 and layout
     * type 1.
     */
    protected void initView(Context context, AttributeSet attrs) {
        if (attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scriptpage);
            tagname = typedArray.getString(3);
            if (tagname == null) {
                tagname = "推荐";
            }
            // The source defaults to 2 here, while the constructors' default tag uses 1.
            tagsource = typedArray.getInt(4, 2);

            taglevel = typedArray.getInt(2, 0);
            tagurl = typedArray.getString(5);
            tagicon = typedArray.getDrawable(0);
            lmtype = typedArray.getInt(1, 1);

            typedArray.recycle();
            // The tag is rebuilt from the attributes, and the Ui is reset to the same defaults the
            // constructors use.
            this.tag = TagItem.newTagItem(tagname, null, taglevel, tagsource, tagurl);
            ui = Ui.newUi(1, 1, 0, false);
            tag.setUi(ui);
        }


        this.setContentDescription(getContext().getString(R.string.description_script_page));
        // The layout must be inflated before the findViewById calls. initdata needs all three
        // views.
        inflate(getContext(), R.layout.view_script_page, this);
        this.refresh = findViewById(R.id.refreshLayout);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.sideBar = findViewById(R.id.bar);
        initdata();

    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            // Reloads only while the adapter's nodata flag is set. This also runs when an
            // ancestor's visibility changes.
            if (scriptAdapter.nodata == true) {
                scriptAdapter.loadScriptdata();
            }


        }
    }

    private void initdata() {
        refresh.setEnableAutoLoadMore(true).setOnRefreshLoadMoreListener(this);
        layoutManager = LayoutManagerUtils.createLayoutManager(getContext(), ui, recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        scriptAdapter = new ScriptAdapter(this.tag);
        recyclerView.setAdapter(scriptAdapter);

        sideBar.setBigTextColor(ThemeColorManager.getThemeColor().colorPrimary);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // The side bar index is used directly as an adapter position, so its entries must
                // line up with item positions.
                recyclerView.scrollToPosition(index);

            }


        });
        scriptAdapter.setDataChangeListener(this);

    }


    @Override
    public void onLoadMore(RefreshLayout refresh) {
        if (scriptAdapter.nomore) {
            // When the adapter has no further pages, the footer ends with success false. Otherwise
            // the next page is requested and the footer closes after a fixed 1000 ms, whenever the
            // data actually arrives.
            refresh.finishLoadMore(false);
        } else {
            scriptAdapter.loadMore();
            refresh.finishLoadMore(1000);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // The page is reset to 1 before clearing so that loadScriptdata fetches the first page
        // again.
        scriptAdapter.page = 1;

        scriptAdapter.clearData();
        scriptAdapter.loadScriptdata();
        refresh.finishRefresh(1000);
    }

    @Override
    public void onData(String[] data) {
        sideBar.setDataResource(data);
    }


    public void Search(String key) {

    }

    public String getTagName() {
        return tag.getName();
    }

    public int getPage() {
        return scriptAdapter.getPage();
    }

    public void setPage(int page) {
        scriptAdapter.setPage(page);
    }

    /**
     * An overload of View.setTag with a String parameter, so a String argument resolves here. It
     * changes only tagname; the tag object and getTagName stay as they were.
     */
    public ScriptPageView setTag(String tag) {

        if (tagname == null || !tagname.equals(tag)) {
            this.tagname = tag;
        }
        return this;
    }

    /**
     * A page counts as a search page only when its tag name is exactly "搜索".
     */
    public boolean issearch() {
        return "搜索".equals(getTagName());
    }

}
