package com.privatra.autotools.core.floaty;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.floatmenu.gesture.DragGesture;
import com.privatra.floaty.FloatyService;
import com.privatra.floaty.FloatyWindow;

/**
 * Overlay window that shows a single point image.
 */
public class PointLocationFloatyWindow extends FloatyWindow {

    protected DragGesture mDragGesture;

    @Override
    protected View onCreateView(final FloatyService service) {
        View rootView = View.inflate(service, R.layout.floaty_point, null);
        ImageView img_point = (ImageView) rootView.findViewById(R.id.im_point);

        return rootView;
    }

    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        // WRAP_CONTENT sizes the window to the inflated view. This constructor leaves flags at 0,
        // so the window can take input focus, and uses an opaque pixel format.
        WindowManager.LayoutParams params=new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, FloatyWindowManger.INSTANCE.getWindowType());
        return params;
    }
}
