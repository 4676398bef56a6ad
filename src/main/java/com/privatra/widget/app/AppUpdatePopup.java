/*
 * Full-screen popup announcing a new app version from an AppInfo. It shows the name, version,
 * update notes, the installed version and a QR code of the download link, with buttons to share
 * text, share the QR image, copy the link, cancel or download. The constructor derives the share
 * text, QR bitmap and update text before onCreate binds the views, so both rely on appInfo being
 * set. downApp streams progress from DownloadManager into the progress bar, then starts
 * installation and posts an auto-install ScriptEvent on EventBus. When the update is forced and
 * newer than the installed package, onCreate starts the download itself.
 */
package com.privatra.widget.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.privatra.autotools.R;
import com.privatra.autotools.core.zxing.util.CodeUtils;
import com.privatra.config.bean.config.AppInfo;
import com.privatra.constant.Constants;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;
import com.privatra.network.download.DownloadManager;
import com.privatra.utils.ClipboardUtil;
import com.lxj.xpopup.impl.FullScreenPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AppUpdatePopup extends FullScreenPopupView {

    private Bitmap sacncodebitmap;
    private AppInfo appInfo;
    private String historyurl;
    private ImageButton bt_close;
    private AppCompatTextView tv_update;
    private SuperButton bt_cancel, bt_download;
    private TextView tv_copy, tv_share_text, tv_share_image;
    private AppCompatTextView tv_app_info;
    private ProgressBar progressBar;
    private String shareText;
    private String downloadurl;
    private String updatetext;
    private AppCompatTextView tv_appname;
    private ConstraintLayout back;
    private ImageView im_appqrpic;
    private ImageView iv_back;
    private Drawable backdrawable;

    public AppUpdatePopup(Context context, AppInfo appInfo, String history) {
        super(context);
        this.appInfo = appInfo;
        this.historyurl = history;
        // The share text always ends with the download label. The link is appended, and
        // downloadurl set, only when AppInfo has one, so downloadurl stays null otherwise.
        shareText = appInfo.getName() + ":" + appInfo.getUpdatedescription() + "\n下载链接:  ";
        if(appInfo.getDownloadurl() != null){
            downloadurl = appInfo.getDownloadurl();
            shareText = shareText + appInfo.getDownloadurl();
        }
        // The QR bitmap is made once here from downloadurl, which can be null at this point, and
        // is reused both for display and for image sharing.
        sacncodebitmap = CodeUtils.createQRCode(downloadurl, 400, null);
        updatetext = appInfo.getName() + "\n版本说明：" + appInfo.getUpdatedescription();
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_appname = contentView.findViewById(R.id.tv_appname);
        im_appqrpic = contentView.findViewById(R.id.im_appqrpic);
        tv_appname.setText(appInfo.getName() + "  版本:" + appInfo.getVersion());
        tv_share_text = contentView.findViewById(R.id.tv_share_text);
        tv_app_info = contentView.findViewById(R.id.tv_appinfo);
        tv_share_image = contentView.findViewById(R.id.tv_share_image);
        tv_copy = contentView.findViewById(R.id.tv_copy);
        tv_update = contentView.findViewById(R.id.tv_updatelog);
        tv_update.setText(updatetext);
        bt_cancel = contentView.findViewById(R.id.bt_cancel);
        bt_download = contentView.findViewById(R.id.bt_update);
        progressBar = contentView.findViewById(R.id.progressBar);
        iv_back = contentView.findViewById(R.id.im_back);
        back = contentView.findViewById(R.id.back);
        bt_close = contentView.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(view -> dismiss());
        /**
         * 取消更新
         */
        bt_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        /**
         * 确认更新
         */
        bt_download.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                downApp();
            }
        });

        /**
         * 分享文字
         */
        tv_share_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.setClip(getContext(), shareText);
                getContext().startActivity(IntentUtils.getShareTextIntent(shareText));
            }
        });

        /**
         * 分享二维码
         */
        tv_share_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is saved under the share directory as the app name plus .jpg, so a
                // name of Foo gives sharepath/Foo.jpg, and sharing happens only if the save
                // succeeds.
                String filepath = Constants.sharepath + File.separator + appInfo.getName() + ".jpg";
                boolean issave = ImageUtils.save(sacncodebitmap, filepath, Bitmap.CompressFormat.JPEG);
                if (issave) {
                    Intent intent = IntentUtils.getShareTextImageIntent(shareText, filepath);
                    getContext().startActivity(intent);
                } else {
                    ToastUtils.showLong("保存图片失败");
                }
            }
        });


        /**
         * 复制链接
         */
        tv_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.setClip(getContext(), downloadurl);
                ToastUtils.showLong("下载链接已经复制");
            }
        });

        im_appqrpic.setImageBitmap(sacncodebitmap);
        // A background image is loaded only for values starting with http; otherwise iv_back keeps
        // whatever visibility the layout gives it.
        if (appInfo.getBack() != null && appInfo.getBack().startsWith("http")) {
            iv_back.setVisibility(View.VISIBLE);
            Glide.with(back).load(appInfo.getBack()).into(iv_back);
        }
        tv_app_info.setText("当前版本号:" + AppUtils.getAppVersionName());
        // Forced update check: with isforce set, versioni 12 and an installed version code of 10
        // for pkg, cancel is made unclickable and the download starts right away; with versioni
        // 10, nothing happens here.
        if (appInfo.isIsforce() && appInfo.getVersioni() > AppUtils.getAppVersionCode(appInfo.getPkg())) {
            bt_cancel.setClickable(false);
            downApp();
        }

    }


    /**
     * Called from the download button or the forced-update check, and onCreate must have run first
     * because this method uses progressBar.
     */
    private void downApp() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        // For example, name Foo and version 1.2 give Foo_1.2.apk inside Constants.appfilepath.
        String fileName = appInfo.getName() + "_" + appInfo.getVersion() + ".apk";
        File saveFile = new File(Constants.appfilepath, File.separator + fileName);

        // Each emitted Integer goes straight to setProgress, and observing on the main thread lets
        // the callbacks touch views and show toasts.
        DownloadManager.getInstance().download(appInfo.getDownloadurl(), saveFile.getPath()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(Integer value) {
                progressBar.setProgress(value);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the bar is hidden and the popup stays open, so the download button
                // can be tapped again.
                progressBar.setVisibility(View.GONE);
                ToastUtils.showLong("下载失败：" + e.getMessage());
            }

            @Override
            public void onComplete() {
                ToastUtils.showLong("下载完成即将跳转到安装界面\n下载到地址：" + saveFile.getParent());
                // Installation is started for the saved file before the auto-install event is
                // posted.
                AppUtils.installApp(saveFile);
                EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_AUTOINSTALL, null));
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_app_share;
    }
}
