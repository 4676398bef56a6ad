package com.privatra.autotools.core.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privatra.autotools.R;

import java.io.File;

/**
 * A row of a file list: the file's name.
 */
public class FileViewHolder extends BindableViewHolder<File> {
    protected final TextView name;

    public FileViewHolder(@NonNull View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
    }

    @Override
    public void bind(File file, int position) {
        name.setText(file.getName());
    }
}
