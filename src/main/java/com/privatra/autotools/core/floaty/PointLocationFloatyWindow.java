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
        // WRAP_CONTENT sizes the window to the inflated view. The flags keep the window from taking
        // input focus and let touches outside it reach the screen below; the pixel format is opaque.
        WindowManager.LayoutParams params=new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, FloatyWindowManger.INSTANCE.getWindowType());
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        return params;
    }
}
