/*
 * Plain RecyclerView subclass offering the two standard view constructors; it adds no behavior of
 * its own.
 */
package com.privatra.autotools.core.debug.server;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DebugLogView extends RecyclerView {
    public DebugLogView(Context context) {
        super(context);
    }

    public DebugLogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
