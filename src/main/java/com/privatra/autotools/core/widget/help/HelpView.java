/*
 * A pull-to-refresh container holding a vertical RecyclerView fed by a HelpAdapter. It reads the
 * URL and the retry limit from XML attributes, sets up the adapter and starts the first load while
 * it is being built. Each pull to refresh runs the adapter's load again.
 */
package com.privatra.autotools.core.widget.help;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.theme.widget.ThemeColorSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HelpView extends ThemeColorSmartRefreshLayout implements OnRefreshListener {

    RecyclerView recyclerView;

    HelpAdapter helpAdapter;

    private String helpurl;

    /**
     * Used only when no attributes are given; with attributes, a missing retry attribute gives 5
     * instead.
     */
    private int trynumber = 10;

    public HelpView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public HelpView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        if(attrs!=null){
            TypedArray  typedArray = context.obtainStyledAttributes(attrs, R.styleable.HelpView);
            // Indices are positions in R.styleable.HelpView, so reordering those attributes
            // changes what is read. The URL is kept here, and init passes it to the
            // adapter.
            helpurl = typedArray.getString(1);
            trynumber = typedArray.getInt(0,5);
            typedArray.recycle();
        }
        recyclerView =  new RecyclerView(context);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        addView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        helpAdapter = new HelpAdapter();
        // Set before the first load so that the retry loop uses this limit.
        helpAdapter.setTryNumber(trynumber);
        recyclerView.setAdapter(helpAdapter);
        setOnRefreshListener(this);
        // Without a URL attribute, the adapter falls back to the "helpurl" config key.
        if (helpurl != null) {
            helpAdapter.setHelpUrl(helpurl);
        } else {
            helpAdapter.loaddata();
        }
    }


    public String getHelpurl() {
        return helpurl;
    }

    /**
     * The view and the adapter each keep their own copy of the URL, so both are updated here, and
     * the adapter reloads at once.
     */
    public void setHelpurl(String helpurl) {
        this.helpurl = helpurl;
        //刷新
        helpAdapter.setHelpUrl(helpurl);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        helpAdapter.loaddata();
        // Ends the refresh indicator after 1000 ms, whether or not the load has finished by then.
        refreshLayout.finishRefresh(1000);
    }

}
