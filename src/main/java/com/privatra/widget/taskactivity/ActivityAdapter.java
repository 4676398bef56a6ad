/*
 * Builds the rows of activity cards for a RecyclerView from one of two sources. When a config url
 * is set, the items are fetched on an io thread, and only those that checkUserActivityState rates
 * negative are dropped. The list is then replaced on the main thread, and the adapter is notified
 * on completion. Without a url, items are read synchronously from AppConfigManager, keeping open
 * items that are not at super-user level, and the notify is posted to the UI thread. Each row
 * hands its item to a UserActivityView.
 */
package com.privatra.widget.taskactivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.autotools.R;
import com.privatra.config.AndroidJsApiService;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.ActivityItem;
import com.privatra.utils.FastSPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {
    /**
     * Null selects the local-config path in refreshData. setActivityConfigUrl sets it and
     * refreshes at once.
     */
    private String activityconfigurl = null;

    /**
     * The list is cleared and refilled in place on each refresh; it is never reassigned.
     */
    private List<ActivityItem> appActivities = new ArrayList<>();
    /**
     * Per-item state store, read by checkUserActivityState under each item's key.
     */
    private FastSPUtils spt = FastSPUtils.getInstance("activityinfo");

    public void refreshData() {
        if (activityconfigurl != null) {
            AndroidJsApiService.getInstance().getActivitys(activityconfigurl)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<List<ActivityItem>, List<ActivityItem>>() {
                        @Override
                        public List<ActivityItem> apply(List<ActivityItem> userActivities) throws Exception {
                            if (userActivities != null) {
                                // Walks backwards, so removing an item does not shift the indices
                                // still to visit; with 3 items it checks index 2, then 1, then 0.
                                for (int i = userActivities.size(); i > 0; i--) {
                                    ActivityItem user_activity = userActivities.get(i - 1);
                                    //检测状态是否合格才显示
                                    if (checkUserActivityState(user_activity) < 0) {
                                        userActivities.remove(user_activity);
                                    }
                                }
                            }
                            return userActivities;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ActivityItem>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<ActivityItem> u) {
                            // The list is swapped here on the main thread, but the RecyclerView is
                            // only told in onComplete.
                            appActivities.clear();
                            appActivities.addAll(u);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            notifyDataSetChanged();
                        }
                    });
        } else {
            try {
                List<ActivityItem> activityItems = AppConfigManager.INSTANCE.getActivity();
                if (activityItems != null) {
                    // Clearing happens only when config returns a non-null list; a null result
                    // leaves the old rows in place.
                    appActivities.clear();
                    for (int i = 0; i < activityItems.size(); i++) {
                        ActivityItem activityItem = activityItems.get(i);
                        if (activityItem.isOpen()) {
                            // Items whose level UserManager counts as super-user level are left
                            // out.
                            if (!UserManager.issuperUserlevel(activityItem.getLevel())) {
                                appActivities.add(activityItems.get(i));
                            }
                        }
                    }
                    // Posted through ThreadUtils, so the notify runs on the UI thread whichever
                    // thread called refreshData.
                    ThreadUtils.runOnUiThread(() -> {
                        notifyDataSetChanged();
                    });
                }
            } catch (Exception e) {
                // Any exception while reading or filtering is logged and the refresh ends there,
                // after the list may already have been cleared.
                LogUtils.e(getClass(), e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns -1 only for a closed item, and refreshData filters only on negative values. Reward
     * type 0 returns 0 once the key is stored true, else 1. Type 1 returns the int stored under
     * the key (default 0), so a stored negative also filters the item out. Any other type returns
     * 0. For example, an open type-1 item with stored 3 returns 3 and is kept.
     */
    public int checkUserActivityState(ActivityItem activityItem) {
        if (!activityItem.isOpen()) {
            return -1;
        }
        switch (activityItem.getRewardtype()) {
            case 0:
                //只允许完成一次
                if (spt.getBoolean(activityItem.getKey(), false)) {
                    return 0;
                }
                return 1;
            case 1:
                //按时间发放
                return spt.getInt(activityItem.getKey(), 0);
        }
        return 0;
    }

    /**
     * Holds the UserActivityView found by id useractivity in the inflated row.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        UserActivityView userActivityView;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            userActivityView = itemView.findViewById(R.id.useractivity);
        }
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holder_reward_activity, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        // Each bind goes through setActivity, which cancels any countdown left running on a
        // recycled card.
        holder.userActivityView.setActivity(appActivities.get(position));
    }

    @Override
    public int getItemCount() {
        return appActivities != null ? appActivities.size() : 0;
    }

    /**
     * Setting the url, even to null, triggers an immediate refresh; null switches to the
     * local-config path.
     */
    public void setActivityConfigUrl(String url) {
        this.activityconfigurl = url;
        refreshData();
    }
}
