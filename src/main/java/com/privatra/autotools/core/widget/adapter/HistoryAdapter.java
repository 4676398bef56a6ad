/*
 * Shows script run history in a RecyclerView, optionally filtered to one day. loadScriptdata reads
 * rows from the database, reverses them, replaces the list and reports the count to an optional
 * DataLoadListener. Each row has a run button that posts a ScriptEvent with the script path, and a
 * delete button. Delete removes the row from the database on the io scheduler, then removes it
 * from the list on the main thread. If the delete fails, the whole list is reloaded.
 */
package com.privatra.autotools.core.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.core.widget.holder.HistoryUsageViewHolder;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until the first load completes; getItemCount reports 0 until then.
     */
    private List<HistoryUsage> historyUsageList;
    DataLoadListener mDataLoadListener;
    /**
     * -1 means no day filter; any other value selects the per-day query in getDataLoader.
     */
    long day = -1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryUsageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_historyusage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setHistoryUsage((HistoryUsageViewHolder) holder, position, historyUsageList.get(position));
    }

    @Override
    public int getItemCount() {
        return historyUsageList != null ? historyUsageList.size() : 0;
    }


    public void loadScriptdata() {
        getDataLoader().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HistoryUsage>>() {

                    @Override
                    public void onNext(List<HistoryUsage> pinsBoards) {
                        // Reverses the list in place, so the order the database returns is
                        // flipped. For example, [a, b, c] is shown as c, b, a.
                        Collections.reverse(pinsBoards);
                        historyUsageList = pinsBoards;
                        HistoryAdapter.this.notifyDataSetChanged();
                        if (mDataLoadListener != null) {
                            mDataLoadListener.onDataLoadResult(true, historyUsageList.size());
                        }
                    }

                    // Load errors are ignored: the current list stays and the listener is not
                    // called.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Chooses the query from the day field at subscription time.
     */
    private Observable<List<HistoryUsage>> getDataLoader() {
        if (day != -1) {
            return AppDatabase.getInstance().loadHistroyUsageDatasDay(day);
        }
        return AppDatabase.getInstance().loadHistroyUsageDatas();
    }

    public void delecthistory(HistoryUsage historyUsage, int position) {
        // The database row is removed inside the io-scheduled subscribe. The list entry is removed
        // and the view told on the main thread only afterwards.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                AppDatabase.getInstance().removeHistoryUsage(historyUsage);
                // The position is emitted only to trigger onNext, which does not use it.
                // onComplete is never called.
                emitter.onNext(position);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer position) {
                        // The row is found again by identity, as a reload or another delete may
                        // have moved it since the tap.
                        int index = historyUsageList.indexOf(historyUsage);
                        if (index < 0) return;
                        historyUsageList.remove(index);
                        notifyItemRemoved(index);

                        if (mDataLoadListener != null) {
                            mDataLoadListener.onDataLoadResult(true, historyUsageList.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reloads from the database, so the view matches the stored rows again
                        // after a failed delete.
                        loadScriptdata();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Click listeners are set again on every bind, so a recycled holder acts on the item it
     * currently shows.
     */
    private void setHistoryUsage(HistoryUsageViewHolder holder, int position, HistoryUsage historyUsage) {
        holder.tv_day.setText(TimeUtils.millis2String(historyUsage.time, "yyyy年MM月dd日"));
        holder.tv_time.setText(TimeUtils.millis2String(historyUsage.time, "HH时mm分ss秒"));
        holder.tv_name.setText(historyUsage.name);
        holder.tv_desc.setText(historyUsage.desc);
        holder.bt_run.setOnClickListener(v -> {
            EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, historyUsage.path));
        });
        // Use the holder's current position; the bound one goes stale after earlier removals
        holder.bt_delect.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                delecthistory(historyUsage, adapterPosition);
            }
        });

    }

    public void setOnDataLoadListener(DataLoadListener listener) {
        mDataLoadListener = listener;
    }

    /**
     * The int is widened to long. Passing -1 clears the filter, and every call reloads
     * immediately.
     */
    public void selectDay(int day) {
        this.day = day;
        loadScriptdata();
    }
}
