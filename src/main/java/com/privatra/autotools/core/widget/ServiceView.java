/*
 * A ConstraintLayout whose only job is to inflate view_service into itself. Each of its four
 * constructors passes its arguments up and then runs the same init, so the content is the same
 * however the view is created.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privatra.autotools.R;

public class ServiceView  extends ConstraintLayout {

    public ServiceView(@NonNull Context context) {
        super(context);
        init();
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ServiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly under this layout. No
        // separate wrapper view is returned or kept, so nothing is stored in fields.
        LayoutInflater.from(getContext()).inflate(R.layout.view_service, this);

    }
}
