/*
 * Floating full-screen window that draws the bounds of a captured node tree and lets the user pick
 * a node to inspect. capture asks a LayoutInspector for the current window and, once the capture
 * arrives, opens one such window through FloatyWindowManger. The bounds view is created in
 * onCreateView and filled in onViewCreated from the root and selected node kept by
 * LayoutAnalyFloatyWindow. Picking a node opens the LayoutInfoView dialog, and changes from it
 * redraw the bounds through onChanged.
 */
package com.privatra.autotools.core.widget.analy.window;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;

import com.privatra.automator.accessibility.AnalyObject;
import com.privatra.automator.accessibility.LayoutInspector;
import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.autotools.R;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.floatmenu.layoutinspector.LayoutBoundsView;
import com.privatra.autotools.core.widget.analy.layoutinfoview.OnNodeChangedListener;
import com.privatra.floaty.FloatyService;

public class HierarchyFloatyWindow extends LayoutAnalyFloatyWindow implements OnNodeChangedListener
{

    private LayoutBoundsView mLayoutBoundsView;

    public static void capture(final LayoutInspector layoutInspector,final Context context) {
        LayoutInspector.CaptureAvailableListener listener = new LayoutInspector.CaptureAvailableListener() {
            @Override
            public void onCaptureAvailable(AnalyObject capture) {
                // The listener removes itself on the first capture, so one request opens at most
                // one window.
                layoutInspector.removeCaptureAvailableListener(this);
                HierarchyFloatyWindow window = new HierarchyFloatyWindow(capture);
                FloatyWindowManger.INSTANCE.addWindow(context, window);
            }
        };
        layoutInspector.addCaptureAvailableListener(listener);
        // When the capture cannot start, the listener is removed, so no later capture opens a
        // window from this request.
        if (!layoutInspector.captureCurrentWindow()) {
            layoutInspector.removeCaptureAvailableListener(listener);
        }
    }


    public HierarchyFloatyWindow(AnalyObject analyObject)
    {
        super(analyObject);

    }

    @Override
    protected View onCreateView(FloatyService service)
    {
        mContext=new ContextThemeWrapper(service, R.style.AppTheme);

        mLayoutBoundsView = new LayoutBoundsView(mContext) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // Closes the window on back release only; other keys and the press itself go to
                // the bounds view.
                if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                    HierarchyFloatyWindow.this.close();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        return  mLayoutBoundsView;
    }


    @Override
    protected void onViewCreated(View view)
    {
        mLayoutBoundsView.setOnNodeInfoSelectListener((nodeInfo, l) -> {
            // Any second value below 3000 stores the node as selected and opens the info dialog;
            // values of 3000 or more are ignored.
            if (l < 1300) {
                mSelectedNode = nodeInfo;
                showLayoutInfoView(mRootNode, mSelectedNode);
            } else if (l < 3000) {
                mSelectedNode = nodeInfo;
                showLayoutInfoView(mRootNode, mSelectedNode);
            }
        });

        mLayoutBoundsView.getBoundsPaint().setStrokeWidth(2);
        mLayoutBoundsView.setRootNode(mRootNode);
        if(mSelectedNode!=null)
        {
            mLayoutBoundsView.setSelectedNode(mSelectedNode);
        }
    }

    @Override
    protected void setSelectedWindows(int position) {

    }

    public void setNodeList(NodeInfo nodes)
    {
        // Relies on onCreateView having built the bounds view.
        this.mLayoutBoundsView.setRootNode(nodes);
    }

    @Override
    public void onChanged(NodeInfo nodeInfo, NodeInfo selectedNode)
    {
        setNodeList(nodeInfo);
    }
}
