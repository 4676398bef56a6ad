/*
 * SurfaceView subclass that forwards the four standard View constructors unchanged, so it can be
 * created from code or inflated from XML with or without style attributes, and adds no drawing of
 * its own.
 */
package com.privatra.ui.actionedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

public class UiLayoutEditorView extends SurfaceView {
    public UiLayoutEditorView(Context context) {
        super(context);
    }

    public UiLayoutEditorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UiLayoutEditorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21.
     */
    public UiLayoutEditorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
