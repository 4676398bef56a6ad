/*
 * Shows the apps held by an AppOperator as a RecyclerView list, where each row has a selection
 * checkbox and a pop-up menu of app actions. Row count and row data come from the operator's show
 * size and its lookup by position, and every selection change and action is passed on to it. The
 * adapter registers itself as the operator's refresh listener when it is built and unregisters
 * when it is detached from its RecyclerView. A search first shows a loading popup through
 * setRefreshState(true). When the operator calls onRefresh, that popup is dismissed and every row
 * is redrawn on the UI thread.
 */
package com.privatra.autotools.core.widget.appmanager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.privatra.autotools.R;
import com.privatra.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.AppItemViewHolder> implements AppOperator.OnRefreshListener {

    private LayoutInflater layoutInflater;
    private Context mcontext;
    private AppOperator mAppOperator;


    /**
     * Loading popup kept between setRefreshState calls; null means none has been built since the
     * last dismissal, so the next show builds a new one with a current label.
     */
    private BasePopupView showloadingpopup;

    /**
     * Takes the operator from AppOperator.getAppOperator(), hands it this context and registers
     * this adapter for its refresh callbacks.
     */
    public AppSelectAdapter(Context context) {
        this.mcontext = context;
        mAppOperator = AppOperator.getAppOperator();
        mAppOperator.setContext(mcontext);
        layoutInflater = LayoutInflater.from(mcontext);

        mAppOperator.addListener(this);

    }

    /**
     * Same setup as the other constructor, but the caller chooses which operator instance drives
     * the list.
     */
    public AppSelectAdapter(Context mcontext, AppOperator appOperator) {
        this.mcontext = mcontext;
        this.mAppOperator = appOperator;
        mAppOperator.setContext(mcontext);
        layoutInflater = LayoutInflater.from(mcontext);

        mAppOperator.addListener(this);
    }

    /**
     * Only the operator's state changes here; this method sends no notify, so rows repaint when
     * something else triggers one, such as onRefresh.
     */
    public void allSelect() {
        mAppOperator.allSelect();

    }

    @NonNull
    @Override
    public AppItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params resolve.
        View itemview = layoutInflater.inflate(R.layout.holder_app_info, parent, false);
        return new AppItemViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull AppItemViewHolder holder, final int position) {
        // The position is passed down so the checkbox listener can redraw exactly this row.
        binddata(holder, mAppOperator.getSelectAppByPostion(position), position);
    }

    private void binddata(AppItemViewHolder baseholder, final AppUtils.AppInfo info, final int position) {
        baseholder.tvappname.setText(info.getName());
        baseholder.tvversion.setText(info.getVersionName());
        baseholder.tvversioni.setText(info.getVersionCode() + "");
        baseholder.tvpackage.setText(info.getPackageName());
        if (info.isSystem()) {
            baseholder.tvtype.setText("系统");
        } else {
            baseholder.tvtype.setText("用户");
        }
        // A recycled holder still carries the previous row's listener, which would otherwise fire
        // on setChecked and write this row's state into the old row's AppInfo.
        baseholder.cbselect.setOnCheckedChangeListener(null);
        baseholder.cbselect.setChecked(info.isSelect());
        baseholder.immore.setOnClickListener(view -> showmenus(info, baseholder.immore));
        // Returning true marks the long press as handled, so it has no further effect.
        baseholder.rootview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Set on every bind because a recycled view keeps whatever background its last row had.
        if (info.isSelect()) {
            baseholder.rootview.setBackgroundColor(mcontext.getResources().getColor(R.color.theme_color_yellow));
        } else {
            baseholder.rootview.setBackgroundColor(Color.WHITE);
        }
        // Installed after setChecked so that only user taps reach it.
        baseholder.cbselect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton, boolean b) {
                //  选中
                info.setSelect(b);
                // Posted rather than called directly because RecyclerView throws if notified while
                // it is computing a layout, which the rebind of this row could overlap.
                compoundButton.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(position);
                    }
                });


            }
        });

        // Glide loads the icon asynchronously and tied to the context's lifecycle, so a quickly
        // recycled row does not keep a stale request.
        Glide.with(mcontext).load(info.getIcon()).into(baseholder.imicon);
    }

    /**
     * The input callback does nothing; the typed key is read from the edit text only when the
     * confirm button is pressed, and empty input is not allowed.
     */
    public void showSearch(final AppOperator.SearchCallBack searchCallBack) {
        new MaterialDialog.Builder(mcontext)
                .title(R.string.text_filter)
                .content(R.string.text_input_search_key)
                .input(R.string.text_again_input_key, R.string.text_empty, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .positiveText(R.string.text_confirm)
                .negativeText(R.string.text_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Shown before the search starts; it stays up until onRefresh dismisses
                        // it.
                        setRefreshState(true);
                        mAppOperator.search(dialog.getInputEditText().getText().toString(), searchCallBack);
                        dialog.dismiss();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).build().show();
    }


    public AppOperator getAppOperator() {
        return mAppOperator;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

        // Unregistering stops the operator from calling back into an adapter that no longer has a
        // RecyclerView.
        mAppOperator.removeListener(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // The size of the set the operator currently shows, so it shrinks after a filter or
        // search.
        return mAppOperator.getShowSize();
    }

    /**
     * The switch in showmenus matches these exact strings, so changing a label here needs the same
     * change in its case.
     */
    private String[] orders = {"启动", "强制停止", "备份", "查看信息", "清理缓存", "清理数据", "卸载", "冻结", "解冻"};

    public void showmenus(final AppUtils.AppInfo info, View view) {
        // The list is anchored to the tapped view with no dimmed background; the empty icon array
        // gives text-only entries.
        XPopup.Builder builder = new XPopup.Builder(mcontext).hasShadowBg(false).atView(view);
        builder.asAttachList(orders, new int[]{}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {

                // position and text name the same entry, so the toast shows the label twice.
                ToastUtils.showShort(orders[position] + "--" + text);
                // Matching on the label text, not the position, means reordering orders does not
                // change which action runs.
                switch (text) {
                    case "启动":
                        mAppOperator.runapp(mcontext, info.getPackageName());
                        break;
                    case "强制停止":
                        mAppOperator.stopapp(info);
                        break;
                    case "备份":
                        mAppOperator.backups(info);
                        break;
                    case "查看信息":
                        mAppOperator.seeappinfo(mcontext, info);
                        break;
                    case "清理缓存":
                        mAppOperator.clearcache(info);
                        break;
                    case "清理数据":
                        mAppOperator.cleardata(info);
                        break;
                    case "卸载":
                        mAppOperator.uninstall(info);
                        break;
                    case "冻结":
                        mAppOperator.frozenapp(info);
                        break;
                    case "解冻":
                        mAppOperator.unfrozenapp(info);
                        break;
                    case "伪装":
                        mAppOperator.hookapp(info);
                        break;
                    case "禁止安装":
                        mAppOperator.noinstallapp(info);
                        break;
                }
            }

        }).show();

    }

    /**
     * Moved to the UI thread so that view work is done on the main thread whichever thread the
     * operator calls from; it hides the loading popup and rebinds every row.
     */
    @Override
    public void onRefresh() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRefreshState(false);
                notifyDataSetChanged();
            }
        });

    }

    public void setRefreshState(boolean state) {
        if (state) {
            //  刷新  状态改变
            if (showloadingpopup == null) {
                // The label is built from currentshowtype only when the popup is created; a reused
                // popup keeps its first label.
                showloadingpopup = new XPopup.Builder(mcontext).asLoading("正在加载" + gettypestring(mAppOperator.currentshowtype) + "应用中").show();
            } else {
                showloadingpopup.show();
            }
        } else {
            // Only a visible popup is dismissed and dropped; one that was built but is hidden
            // stays cached and will be reused.
            if (showloadingpopup != null && showloadingpopup.isShow()) {
                showloadingpopup.dismiss();
                showloadingpopup = null;
            }
        }
    }



    public void allNotSelect() {
        mAppOperator.allNotSelect();
    }

    public void setCurrentshowtype(int type, boolean reload) {
        mAppOperator.setCurrentshowtype(type, reload);
    }

   

    public void loadDate() {
        mAppOperator.loadDate();
    }

    public void invertSelect() {
        mAppOperator.invertSelect();
    }

    public void search(String key, AppOperator.SearchCallBack searchCallBack) {
        mAppOperator.search(key, searchCallBack);
    }

    /**
     * Maps the show type to a label for the loading text: 0 and any unknown value give the same
     * label, 1 gives the system label and 2 the user label.
     */
    private String gettypestring(int type) {
        switch (type) {
            case 0:
                return "全部";
            case 1:
                return "系统";
            case 2:
                return "用户";
            default:
                return "全部";
        }
    }

    /**
     * Looks up each child view once when a row is inflated, so binddata can reuse the references
     * on every later bind.
     */
    public class AppItemViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbselect;
        public ImageView immore;
        public ImageView imicon;
        public AppCompatTextView tvappname;
        public AppCompatTextView tvlaunchactivity;
        public AppCompatTextView tvpackage;
        public AppCompatTextView tvversion;
        public AppCompatTextView tvversioni;
        public AppCompatTextView tvtype;
        public ConstraintLayout rootview;

        public AppItemViewHolder(View itemview) {
            super(itemview);
            rootview = itemview.findViewById(R.id.rl_app);
            cbselect = itemview.findViewById(R.id.cb_select);
            imicon = itemview.findViewById(R.id.im_icon);
            tvtype = itemview.findViewById(R.id.tv_type);
            tvappname = itemview.findViewById(R.id.tv_appname);
            tvpackage = itemview.findViewById(R.id.tv_package);
            tvversion = itemview.findViewById(R.id.tv_version);
            tvversioni = itemview.findViewById(R.id.tv_versioni);
            tvlaunchactivity = itemview.findViewById(R.id.tv_launchactivity);
            immore = itemview.findViewById(R.id.im_more);
        }
    }
}
