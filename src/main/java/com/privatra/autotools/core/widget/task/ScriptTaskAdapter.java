/*
 * Binds script tasks to rows without keeping a list of its own: the row count and each row's task
 * are read from AppDatabase by index. Row controls act through TaskManager (open switch, delete)
 * or Scripts (edit, and run on long-click). The adapter redraws when an EventBus
 * ScriptTaskDataChange arrives on the main thread. It registers with EventBus in its constructor
 * and unregisters when detached from its RecyclerView, so after a detach the instance no longer
 * receives change events.
 */
package com.privatra.autotools.core.widget.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.ScriptTaskDataChange;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.task.TaskManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScriptTaskAdapter  extends RecyclerView.Adapter<ScriptTaskViewHolder> {
    Context mContext;
    /**
     * This flag is set by the first loadData call, so later calls on the same instance do nothing.
     */
    boolean loaddata = false;

    public ScriptTaskAdapter(Context mContext) {
        this.mContext = mContext;
        EventBus.getDefault().register(this);
    }

    public void loadData() {
        if (loaddata) {
            return;
        }
        AppDatabase.getInstance().refreshScriptTaskData();//从数据库重新刷新任务数据
        loaddata = true;
    }

    @NonNull
    @Override
    public ScriptTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScriptTaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_scripttask, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScriptTaskViewHolder holder, int position) {
        // The task is fetched by position on every bind. The listeners below capture this object,
        // so they act on the task that held this position when the row was bound.
        ScriptTask scriptTask = AppDatabase.getInstance().getScriptTaskByIndex(position);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showShort("运行任务:" + scriptTask.getName() + scriptTask.getUuid());
                runTaskOnIoThread(scriptTask);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        holder.tvtitle.setText(scriptTask.getName());
        holder.swopen.setOnCheckedChangeListener(null); // the previous binding's listener would store the rebound state
        holder.swopen.setChecked(scriptTask.isOpen());
        holder.swopen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The open flag is set on the bound task object first, and TaskManager then
                // receives the updated task.
                scriptTask.setOpen(isChecked);
                TaskManager.getInstance().updateScriptTask(scriptTask);
            }
        });
        holder.tvset.setOnClickListener(view -> {
            Scripts.editScriptTask(mContext,scriptTask);
        });
        holder.imdelect.setOnClickListener(view -> {
            delectTask(scriptTask);
        });
        // The next run time is shown only when timed running is on, formatted as month-day
        // hour:minute. GONE makes the hidden label take no space in the row.
        if(scriptTask.isTimeopen()){
            holder.tvnexttime.setVisibility(View.VISIBLE);
            holder.tvnexttime.setText("下次运行："+ TimeUtils.millis2String(scriptTask.getNextTime(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")));
        } else {
            holder.tvnexttime.setVisibility(View.GONE);
        }
    }

    private void runTaskOnIoThread(ScriptTask scriptTask) {
        // The script runs on ThreadUtils' IO pool so a long-click does not block the UI thread;
        // a failure is reported with a toast, the other result callbacks do nothing.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Scripts.runDaoScriptByUUId(scriptTask.getUuid(), null, null);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("运行任务失败:" + scriptTask.getName() + " " + t.getMessage());
            }
        });

    }

    private void delectTask(ScriptTask scriptTask) {
        TaskManager.getInstance().removeTask(scriptTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(ScriptTaskDataChange scriptChange) {
        // A value of -1 rebinds the whole list. Any other value, for example 3, rebinds only row
        // 3.
        if(scriptChange.getChangePosition()!=-1){
            notifyItemChanged(scriptChange.getChangePosition());
        }else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getItemCount() {
        // The row count is read live from AppDatabase, which is the same source onBindViewHolder
        // indexes by position.
        return AppDatabase.getInstance().getScriptTaskSize();
    }
}
