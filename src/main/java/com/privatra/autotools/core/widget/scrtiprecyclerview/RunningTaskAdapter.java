package com.privatra.autotools.core.widget.scrtiprecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.execution.ScriptExecution;

import java.util.ArrayList;
import java.util.List;

/**
 * The scripts running now, as loadData last found them; each row's stop button ends its script.
 */
public class RunningTaskAdapter extends RecyclerView.Adapter<RunningTaskAdapter.RunningTaskViewHolder> {
    private final List<ScriptExecution> executions = new ArrayList<>();

    public void loadData() {
        executions.clear();
        executions.addAll(DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutions());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RunningTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RunningTaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_running_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RunningTaskViewHolder holder, int position) {
        ScriptExecution execution = executions.get(position);
        holder.name.setText(execution.getSource().getName());
        holder.stop.setOnClickListener(v -> {
            execution.stop();
            int index = executions.indexOf(execution);
            if (index >= 0) {
                executions.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return executions.size();
    }

    static class RunningTaskViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View stop;

        RunningTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            stop = itemView.findViewById(R.id.bt_stop);
        }
    }
}
