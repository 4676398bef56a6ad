package com.privatra.autotools.core.widget;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A folder row (layout holder_file_dir).
 */
public class FileDirViewHolder extends FileViewHolder {
    public FileDirViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
