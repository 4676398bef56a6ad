/*
 * Shows the running script tasks as an expandable list section whose header row carries a live
 * count and a close-all button. onCreateView builds the adapter and both header labels, so
 * getAdapter and loadData depend on it having run. Attaching to the window subscribes the view to
 * the default EventBus. Each ScriptExecutionEvent then schedules a re-read of the execution count
 * from the script engine service, and detaching unsubscribes.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.auto.ScriptExecutionEvent;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.widget.scrtiprecyclerview.RunningTaskAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunningTasksView extends ExpandableListDataView {

    /**
     * Created in onCreateView, not in the constructors, so it is null before that call.
     */
    RunningTaskAdapter runadapter;

    public RunningTasksView(Context context) {
        super(context);
    }

    public RunningTasksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    TextView shownumber;
    TextView allclose;

    @Override
    public void onCreateView() {
        // Registered in onAttachedToWindow and unregistered in onDetachedFromWindow;
        // onScriptExecution writes to shownumber, so events must not arrive before it is set.
        super.onCreateView();
        runadapter = new RunningTaskAdapter();
        shownumber = new TextView(getContext());
        shownumber.setText(String.format("%d 个  ", DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize()));
        horizontalScrollView.addView(shownumber);


        allclose = new TextView(getContext());
        allclose.setText("全部关闭");

        allclose.setOnClickListener(v -> allclose());

        horizontalScrollView.addView(allclose);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so the check lets
        // repeated attaches register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void allclose() {
        Scripts.stopAllandToast(100);
    }

    @Override
    public String getTitle() {
        return "运行中的任务";
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return runadapter;
    }

    @Override
    protected void loadData() {
        runadapter.loadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScriptExecution(ScriptExecutionEvent event) {
        // refresh the running count after a 0.5 s delay
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the size again when the delayed task runs rather than taking anything from
                // the event, so the label shows the count at that later moment.
                shownumber.setText(String.format("%d 个  ", DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize()));
            }
        }, 500);
    }


}
