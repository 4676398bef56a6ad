/*
 * Card that renders one ActivityItem: a colored title, a summary cut to 25 characters, an
 * optionally resized icon loaded through GlideUtils, and a state button. Tapping the button posts
 * an ActivityEvent on EventBus, runs the item's script and event, then toasts the summary. An item
 * with a positive time starts an ObjectAnimator that drives the time property to zero, rewriting
 * the button text through setTime. setActivity cancels the previous animator first, so a reused
 * card never has two countdowns. finishevent switches the button between its finished and
 * unfinished states.
 */
package com.privatra.widget.taskactivity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.ActivityItem;
import com.privatra.event.AppActionRunner;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;
import com.privatra.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class UserActivityView extends CardView {
    private ImageView im_icon;
    private TextView tv_title;
    private TextView tv_summary;
    private SuperButton tv_state;

    /**
     * Seconds left in the countdown, written by setTime when the animator updates the property
     * named time.
     */
    public int time;
    public ActivityItem activityItem;
    /**
     * Kept so the next setActivity can cancel a countdown still running.
     */
    private ObjectAnimator countAnimator;

    public UserActivityView(Context context) {
        this(context, null);
    }

    public UserActivityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initview(context, attributeSet);
    }

    private void initview(Context context, AttributeSet attributeSet) {
       View view=inflate(context, R.layout.view_activity_user, this);
       im_icon=view.findViewById(R.id.im_activity_icon);
       tv_title=view.findViewById(R.id.tv_activity_name);
       tv_summary=view.findViewById(R.id.tv_activity_summary);
       tv_state=view.findViewById(R.id.tv_activity_state);
    }

    public void setActivity(ActivityItem item) {
        // Any failure, such as an unparsable color string or a null summary, is logged and leaves
        // the remaining fields of the card unset.
        try {

            this.activityItem = item;
            if (countAnimator != null) {
                countAnimator.cancel();
                countAnimator = null;
            }

            tv_title.setText(item.getTitle());
            if (!TextUtils.isEmpty(activityItem.getTitlecolor())) {
                tv_title.setTextColor(Color.parseColor(activityItem.getTitlecolor()));
            }

            // Summaries over 25 characters keep only their first 25, with no ellipsis; e.g. a
            // 30-character summary shows 25.
            if (this.activityItem.getSummary().length() > 25) {
                tv_summary.setText(this.activityItem.getSummary().substring(0, 25));
            } else {

                tv_summary.setText(this.activityItem.getSummary());
            }
            if (!TextUtils.isEmpty(activityItem.getSummarycolor())) {
                tv_summary.setTextColor(Color.parseColor(activityItem.getSummarycolor()));
            }


            tv_state.setText(this.activityItem.getNofinishname());
            // Replaces any listener set by an earlier bind or by finishevent.
            tv_state.setOnClickListener(v -> {
                EventBus.getDefault().post(new ActivityEvent(activityItem));
                execActivityAction(getContext(), activityItem);
            });
            // an item with a time counts it down on its state button
            if (activityItem.getTime() != null && activityItem.getTime() > 0) {
                startcounttime();
            }
            // Imgsize is in dp, e.g. 40 becomes 120 px at density 3.
            if (activityItem.getImgsize() > 0) {
                int size = ConvertUtils.dp2px(activityItem.getImgsize());
                ViewGroup.LayoutParams mLayoutParams = im_icon.getLayoutParams();
                mLayoutParams.width = size;
                mLayoutParams.height = size;
                im_icon.setLayoutParams(mLayoutParams);
            }
            if (activityItem.getIcon() != null)
                GlideUtils.setImage(getContext(), activityItem.getIcon(), im_icon);
        } catch (Exception e) {
            LogUtils.e("activityrecycler", e.getMessage());
        }
    }


    /**
     * Runs the item's script through AppActionRunner when it is non-empty, then tries the item's
     * event id. If runeventid returns false, the config value under script_ plus the event is
     * posted as a ScriptEvent, when present. The summary is toasted in every case that reaches the
     * end.
     */
    public void execActivityAction(Context mcontext, ActivityItem activityItem) {
        if (!TextUtils.isEmpty(activityItem.getScript())) {
            AppActionRunner.runAppEvent(mcontext, activityItem.getScript());
        }
            if (!AppActionRunner.runeventid(mcontext, activityItem.getEvent())) {
                String script = AppConfigManager.INSTANCE.getKeyValue("script_" + activityItem.getEvent());
                if (script != null) {
                    EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, script));
                }
            }
            ToastUtils.getDefaultMaker();
            ToastUtils.showLong(activityItem.getSummary());

    }

    /**
     * true shows the finished label and turns clicks off. false restores the unfinished label with
     * a listener that posts a sticky EventMessage for the item's event instead of running the
     * action directly.
     */
    public void finishevent(boolean state) {
        if (state) {
            tv_state.setText(activityItem.getFinishname());
            tv_state.setClickable(false);
        } else {
            tv_state.setText(activityItem.getNofinishname());
            tv_state.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(new EventMessage(activityItem.getEvent(), false));
                }
            });
        }
    }

    /**
     * Posted when the state button is tapped. action is fixed to ACTION_ACTIVITY, and message
     * carries the item.
     */
    public class ActivityEvent {
        public int action = EventMessage.ACTION_ACTIVITY;
        public Object message;

        public ActivityEvent(ActivityItem useractivity) {
            this.message = useractivity;
        }
    }

    public int getTime() {
        return time;
    }

    /**
     * Formats by range. From 60 to 3599 it shows minutes and seconds, e.g. 125 gives 2分5秒. Below
     * 60 it shows plain seconds with a space. At 3600 and up it shows the raw second count, e.g.
     * 3700 gives 3700秒.
     */
    public void setTime(int time) {
        this.time = time;
        if (time >= 3600) {
            tv_state.setText(time + "秒");
        } else if (time >= 60) {
            int mins = time / 60;
            int secs = time % 60;
            tv_state.setText(mins + "分" + secs + "秒");
        } else {
            tv_state.setText(time + " 秒");
        }
    }

    /**
     * Requires setActivity first. Animates time from the item's value (seconds) down to 0 through setTime, one
     * second per second.
     */
    public void startcounttime() {

        // The property name time binds by reflection to setTime and getTime, so renaming those
        // methods would stop the button text from updating.
        ObjectAnimator valueAnimator = ObjectAnimator.ofInt(this, "time", activityItem.getTime(), 0);
        valueAnimator.setDuration(activityItem.getTime() * 1000L);
        valueAnimator.setInterpolator(new LinearInterpolator());
        countAnimator = valueAnimator;
        valueAnimator.start();
    }
}
