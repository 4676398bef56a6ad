/*
 * Shared base for floating layout-analysis windows built on one captured snapshot. It keeps the
 * captured root node, the window list and the selected node, and offers the dialogs and floats
 * that show them. Subclasses create the content view and set mContext, which the dialog and float
 * helpers use, so those helpers are meant to run after the view exists. Node details appear in a
 * reusable dialog or in a resizable, draggable float. The LayoutInfoView dialog reports edits back
 * to this object as listener, and the window list dialog hands the chosen index to
 * setSelectedWindows.
 */
package com.privatra.autotools.core.widget.analy.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.Utils;
import com.privatra.automator.accessibility.AnalyObject;
import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.autotools.R;
import com.privatra.autotools.core.codegeneration.CodeGenerateDialog;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.floatmenu.layoutinspector.NodeInfoView;
import com.privatra.autotools.core.floaty.FullScreenFloatyWindow;
import com.privatra.autotools.core.widget.BubblePopupMenu;
import com.privatra.autotools.core.widget.analy.layoutinfoview.LayoutInfoView;
import com.privatra.autotools.core.widget.analy.layoutinfoview.OnNodeChangedListener;
import com.privatra.utils.DialogUtils;
import com.privatra.widget.ScaleImage;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class LayoutAnalyFloatyWindow extends FullScreenFloatyWindow implements OnNodeChangedListener
{

    /**
     * Windows from the capture; their order defines the positions passed to setSelectedWindows.
     */
    protected List<AccessibilityWindowInfo> mWindows;

    /**
     * Node the user picked; it stays null until a subclass or setSelectedNode sets it.
     */
    protected NodeInfo mSelectedNode;

    /**
     * Themed context that subclasses assign in onCreateView; it is null before that.
     */
    protected Context mContext;

    protected NodeInfoView mNodeInfoView;

    protected BubblePopupMenu mBubblePopMenu;

    /**
     * Built lazily by ensureDialog and reused together with mNodeInfoView.
     */
    protected MaterialDialog mNodeInfoDialog;

    protected AnalyObject mAnalyobject;
    protected NodeInfo mRootNode;

    public LayoutAnalyFloatyWindow(AnalyObject capture)
    {
        this.mAnalyobject=capture;
        // Both values are read from the capture once, so reassigning the capture's fields later
        // does not change them here.
        this.mRootNode=mAnalyobject.nodeInfo;
        this.mWindows=this.mAnalyobject.windowInfos;
    }





    protected void showNodeInfoFloat(NodeInfo nodeInfo) {
        String tag ;
        // The tag names the float and is reused to dismiss it and to toggle its dragging. It
        // prefers the full id, then the text, then depth and drawing order; for example, depth 3
        // and drawing order 2 give nodeinfo3_2.
        if (nodeInfo.getFullId() != null) {
            tag = "nodeinfo" + nodeInfo.getFullId();
        } else if (nodeInfo.getText() != null) {
            tag = "nodeinfo" + nodeInfo.getText();
        } else {
            tag = "nodeinfo" + nodeInfo.getDepth() + "_" + nodeInfo.getDrawingOrder();
        }

        EasyFloat.with(Utils.getApp())
                .setTag(tag)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.DEFAULT)
                .setLocation(100, 100)
                .setGravity(Gravity.CENTER)
                .setLayout(R.layout.floaty_nodeinfo, new OnInvokeView() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void invoke(View view) {
                        ViewGroup root = view.findViewById(R.id.root);
                        // The same params object is changed and reapplied on every scale step, so
                        // size changes accumulate.
                        ViewGroup.LayoutParams params = root.getLayoutParams();
                        LinearLayout linearLayout = view.findViewById(R.id.container);
                        ScaleImage scaleImage = view.findViewById(R.id.imscale);
                        AppCompatImageView imClose = view.findViewById(R.id.imclose);
                        scaleImage.setOnScaledListener(new ScaleImage.OnScaledListener() {
                            @Override
                            public void onScaled(float underX, float underY, MotionEvent event) {
                                // Each scale step adds the drag deltas to the float's size, with a
                                // floor of 100 on each side. For example, width 300 with a delta
                                // of -250 gives 50, which is raised to 100.
                                params.width += (int) underX;
                                if(params.width < 100){
                                    params.width = 100;
                                }
                                params.height += (int) underY;
                                if(params.height < 100){
                                    params.height = 100;
                                }
                                root.setLayoutParams(params);
                            }
                        });
                        imClose.setOnClickListener(v -> EasyFloat.dismissAppFloat(tag));

                        NodeInfoView nodeInfoView =new NodeInfoView(mContext);
                        nodeInfoView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Dragging is only enabled again once the finger is lifted
                                EasyFloat.appFloatDragEnable(event.getAction() == MotionEvent.ACTION_UP, tag);
                                // Returning false leaves the event to the view's own handling.
                                return false;
                            }
                        });
                        nodeInfoView.setNodeInfo(nodeInfo);
                        linearLayout.addView(nodeInfoView);
                    }
                })
                .show();
    }
    protected void showLayoutInfoView(NodeInfo rootNode,NodeInfo selectedNode){
        // Registers this window as listener, so edits made in the dialog reach the subclass's
        // onChanged.
        LayoutInfoView infoView = new LayoutInfoView(mContext,rootNode,selectedNode);
        infoView.setOnNodeChangedListener(this);
        DialogUtils.showDialog(infoView);
    }

    protected void generateCode(){
        // Uses the whole captured tree together with the current selection.
        CodeGenerateDialog dialog = new CodeGenerateDialog(mContext,mRootNode,mSelectedNode);
        DialogUtils.showDialog(dialog.build());
    }

    public void setSelectedNode(NodeInfo selectedNode)
    {
        this.mSelectedNode=selectedNode;
    }

    /**
     * Called with the index picked in the window list dialog; each subclass decides what selecting
     * that window does.
     */
    protected abstract void setSelectedWindows(int position);

    protected void ensureDialog()
    {
        if(mNodeInfoDialog==null)
        {
            mNodeInfoView=new NodeInfoView(mContext);
            mNodeInfoDialog=new MaterialDialog.Builder(mContext)
                    .customView(mNodeInfoView,false)
                    .theme(Theme.LIGHT)
                    .build();
            // Gives the dialog's window the type that FloatyWindowManger reports for floaty
            // windows.
            mNodeInfoDialog.getWindow().setType(FloatyWindowManger.INSTANCE.getWindowType());
        }
    }

    protected void showSelectWindows() {
        Observable
                .create(new ObservableOnSubscribe<List<String>>()
                {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception
                    {
                        List<String> windows = new ArrayList<>();
                        for (int i = 0; i < mWindows.size(); i++)
                        {
                            CharSequence title = mWindows.get(i).getTitle();
                            // Titles are read off the main thread, and a null title becomes an
                            // empty string, so positions stay aligned with mWindows.
                            windows.add(title != null ? title.toString() : "");
                        }
                        emitter.onNext(windows);
                        emitter.onComplete();

                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>()
                {

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {

                    }

                    @Override
                    public void onNext(List<String> titles)
                    {

                        // Built on the main thread through observeOn; the chosen position indexes
                        // mWindows in the same order.
                        DialogUtils.show(new MaterialDialog.Builder(Utils.getApp()).items(titles).title("窗口选择").
                                itemsCallback(new MaterialDialog.ListCallback()
                                {
                                    @Override
                                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                        setSelectedWindows(position);
                                    }
                                })
                                .build());
                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    protected void showNodeInfo()
    {
        // Creates the dialog on first use; after that only the shown node changes.
        ensureDialog();
        mNodeInfoView.setNodeInfo(mSelectedNode);
        mNodeInfoDialog.show();
    }
}
