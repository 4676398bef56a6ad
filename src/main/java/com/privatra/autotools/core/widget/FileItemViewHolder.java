package com.privatra.autotools.core.widget;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privatra.autotools.R;
import com.privatra.autotools.core.pio.PFiles;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;
import com.privatra.ui.edit.EditActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * A file row (layout holder_file): name and size; a script (.js) also offers run (ScriptEvent 400
 * with its path) and edit.
 */
public class FileItemViewHolder extends FileViewHolder {
    private final TextView size;
    private final View actions, run, edit;

    public FileItemViewHolder(@NonNull View itemView) {
        super(itemView);
        size = itemView.findViewById(R.id.size);
        actions = itemView.findViewById(R.id.actions);
        run = itemView.findViewById(R.id.run);
        edit = itemView.findViewById(R.id.edit);
    }

    @Override
    public void bind(File file, int position) {
        super.bind(file, position);
        size.setText(Formatter.formatShortFileSize(itemView.getContext(), file.length()));
        actions.setVisibility(file.getName().endsWith(".js") ? View.VISIBLE : View.GONE);
        run.setOnClickListener(v -> EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, file.getPath())));
        edit.setOnClickListener(v -> EditActivity.editFile(v.getContext(), PFiles.getNameWithoutExtension(file.getPath()), file.getPath(), false));
    }
}
