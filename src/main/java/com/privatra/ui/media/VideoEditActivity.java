/*
 * Holds a two-tab FragmentTabHost that switches between VideoEditFragment and PlayFragment.
 * initTabHost builds the tabs from parallel arrays, and handlerEventMessage picks the tab for each
 * EventBus message. onKeyDown passes keys to PlayFragment when it is the current tab, and
 * onDestroy clears the tabs and ends the EventBus registration taken in onCreate.
 */
package com.privatra.ui.media;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.privatra.autotools.R;
import com.privatra.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoEditActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    public void onClick(View view) {

    }

    private static final String TAG = VideoEditActivity.class.getSimpleName();
    private FragmentTabHost myTabhost;
    /**
     * Indexed together with mFragment in initTabHost, so both arrays need the same length and
     * order.
     */
    private String[] homeTabTexts = new String[]{"剪辑", "播放"};

    private Class[] mFragment = {VideoEditFragment.class, PlayFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoedit);
        EventBus.getDefault().register(this);
        initTabHost();

    }


    private void initTabHost() {

        myTabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);

        // setup must run before addTab; android.R.id.tabcontent is the container the tab fragments
        // are placed in.
        myTabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        myTabhost.getTabWidget().setDividerDrawable(null);

        for (int i = 0; i < homeTabTexts.length; i++) {
            // Tab tags are the indices as strings, 0 and 1, which onKeyDown later uses to look up
            // the shown fragment.
            TabHost.TabSpec tabSpec = myTabhost.newTabSpec("" + i).setIndicator(getHomeTabItem(i));
            myTabhost.addTab(tabSpec, mFragment[i],
                    null);
        }
    }

    private View getHomeTabItem(int position) {
        // Inflating with a null parent means the layout_ attributes on the item's root are
        // ignored.
        View view = getLayoutInflater().inflate(R.layout.home_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.img_tab_text);
        textView.setText(homeTabTexts[position]);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEventMessage(EventMessage eventMessage){
        // Every EventMessage posted reaches here, not only media ones: action 843 selects tab 0,
        // and any other action selects tab 1.
        if(eventMessage.action == 843){
           myTabhost.setCurrentTab(0);
            return;
        }
        myTabhost.setCurrentTab(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // FragmentTabHost tags each fragment with its tab tag, so the current tag finds the shown
        // fragment; a key is consumed here only when PlayFragment reports it handled.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(myTabhost.getCurrentTabTag());
        PlayFragment homeFragment = fragment instanceof PlayFragment ? (PlayFragment) fragment : null;
        if (homeFragment != null) {
            if (homeFragment.onKeyDown(keyCode, event)) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myTabhost != null) {
            myTabhost.clearAllTabs();
            myTabhost = null;
        }
        Utils.fixInputMethodManagerLeak(this);
        EventBus.getDefault().unregister(this);
    }
}
