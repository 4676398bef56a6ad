/*
 * Centered popup that shows a title, a text, a tip and a QR code generated from the text, with
 * caller-supplied labels on its confirm and cancel buttons. The constructor builds the QR bitmap
 * once, and onCreate binds the views and wires the actions. Confirm saves the QR image to the
 * share directory, and share-image saves it and then shares it together with the text. Share-text
 * copies and shares the text, and copy puts the text on the clipboard.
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
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.zxing.util.CodeUtils;
import com.privatra.constant.Constants;
import com.privatra.utils.ClipboardUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;

public class TitleQrCodePopup extends CenterPopupView {


    private String title;
    private String content;
    private String tip;
    private String confirm;
    private String cancel;
    private String historyurl;
    private ImageButton bt_close;
    private SuperButton bt_cancel, bt_confirm;
    private TextView tv_copy, tv_share_text, tv_share_image;
    private ProgressBar progressBar;
    private String shareText;
    private String downloadurl;
    private AppCompatTextView tv_title;
    private ConstraintLayout back;
    private ImageView im_qrpic;
    private Drawable backdrawable;
    private Bitmap sacncodebitmap;
    private AppCompatTextView tv_content;
    private AppCompatTextView tv_tip;

    public TitleQrCodePopup(Context context, String title, String content, String tip, String confirm, String cancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.confirm = confirm;
        this.cancel = cancel;
        // content serves as the share text, the copied link and the QR payload, so all three
        // always match.
        this.shareText = content;
        this.downloadurl = content;
        // Unlike AppUpdatePopup, which passes null here, this passes the app icon, converted to a
        // bitmap, as the third argument of createQRCode.
        sacncodebitmap = CodeUtils.createQRCode(content, 400, ConvertUtils.drawable2Bitmap(AppUtils.getAppIcon()));

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_content = contentView.findViewById(R.id.tv_content);
        tv_tip = contentView.findViewById(R.id.tv_tip);
        im_qrpic = contentView.findViewById(R.id.im_qrcode);
        tv_share_text = contentView.findViewById(R.id.tv_share_text);
        tv_share_image = contentView.findViewById(R.id.tv_share_image);
        tv_copy = contentView.findViewById(R.id.tv_copy);
        bt_cancel = contentView.findViewById(R.id.bt_cancel);
        bt_confirm = contentView.findViewById(R.id.bt_confirm);
        progressBar = contentView.findViewById(R.id.progressBar);

        tv_title.setText(title);
        tv_content.setText(content);
        tv_tip.setText(tip);
        bt_cancel.setText(cancel);
        bt_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bt_confirm.setText(confirm);
        // Confirm only saves the QR image and reports the path in a toast; it does not dismiss the
        // popup.
        bt_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path comes from the title, so a title of Invite gives sharepath/Invite.jpg,
                // and this handler and the share-image handler write to the same path.
                String filepath = Constants.sharepath + File.separator + title + ".jpg";
                boolean issave = ImageUtils.save(sacncodebitmap, filepath, Bitmap.CompressFormat.JPEG);
                if (issave) {
                    ToastUtils.showLong("图片已保存到：" + filepath);
                } else {
                    ToastUtils.showLong("保存图片失败");
                }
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
                String filepath = Constants.sharepath + File.separator + title + ".jpg";
                boolean issave = ImageUtils.save(sacncodebitmap, filepath, Bitmap.CompressFormat.JPEG);
                if (issave) {
                    // Sharing starts only after a successful save, since the intent refers to the
                    // image by its file path.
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
                // Copies content, which is the same string that is displayed and encoded in the QR
                // code.
                ClipboardUtil.setClip(getContext(), downloadurl);
                ToastUtils.showLong("下载链接已经复制");
            }
        });

        im_qrpic.setImageBitmap(sacncodebitmap);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_title_qrcode;
    }
}
