// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder, and its confirm, list, loading and
// image-viewer popups built from plain Android views; their buttons and rows dismiss and call the listeners.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class XPopup {

    public static class Builder {
        private final Context context;
        public boolean showWhenAppBackground, hasShadowBg = true, destroyOnDismiss, dismissOnTouchOutside = true;
        public View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableShowWhenAppBackground(boolean enable) {
            showWhenAppBackground = enable;
            return this;
        }

        public Builder hasShadowBg(Boolean has) {
            hasShadowBg = has;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.options = this;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm) {
            return asConfirm(title, content, confirm, null);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm, OnCancelListener cancel) {
            return asConfirm(title, content, null, null, confirm, cancel, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText,
                                          OnConfirmListener confirm, OnCancelListener cancel, boolean isHideCancel) {
            return asConfirm(title, content, cancelBtnText, confirmBtnText, confirm, cancel, isHideCancel, 0);
        }

        /** Only the built-in layout (bindLayoutId 0) is offered. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText,
                                          OnConfirmListener confirm, OnCancelListener cancel, boolean isHideCancel, int bindLayoutId) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText, confirm, cancel, isHideCancel));
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new ListPopupView(context, Gravity.BOTTOM, title, data, null, listener));
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new ListPopupView(context, Gravity.CENTER, title, data, null, listener));
        }

        /** Shown at the view given to atView. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new ListPopupView(context, Gravity.CENTER, null, data, iconIds, listener));
        }

        public BasePopupView asLoading(CharSequence title) {
            return asCustom(new LoadingPopupView(context, title));
        }

        /** One image, no opening animation: isInfinite and the placeholder arguments have nothing to act on. */
        public BasePopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor, int placeholderStroke,
                                           int placeholderRadius, boolean isShowSaveBtn, XPopupImageLoader imageLoader) {
            return asCustom(new ImageViewerPopupView(context, srcView, url, isShowSaveBtn, imageLoader));
        }
    }

    private static int dp(Context c, int dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static TextView text(Context c, CharSequence s, int sp, boolean bold) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(bold ? Color.BLACK : Color.DKGRAY);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setPadding(dp(c, 16), dp(c, 12), dp(c, 16), dp(c, 12));
        return t;
    }

    private static <V extends View> V card(V v) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(v.getContext(), 12));
        v.setBackground(bg);
        return v;
    }

    private static LinearLayout column(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    public static class ConfirmPopupView extends CenterPopupView {
        private final TextView cancel, confirm;

        ConfirmPopupView(Context c, CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                         OnConfirmListener onConfirm, OnCancelListener onCancel, boolean hideCancel) {
            super(c);
            LinearLayout box = card(column(c));
            if (!TextUtils.isEmpty(title)) box.addView(text(c, title, 18, true));
            TextView body = text(c, content, 15, false);
            body.setMaxLines(15);
            body.setMovementMethod(new ScrollingMovementMethod());
            box.addView(body);
            LinearLayout row = new LinearLayout(c);
            row.setGravity(Gravity.END);
            cancel = text(c, cancelText != null ? cancelText : "取消", 16, false);
            confirm = text(c, confirmText != null ? confirmText : "确定", 16, true);
            confirm.setTextColor(0xFF1E88E5);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (onCancel != null) onCancel.onCancel();
            });
            confirm.setOnClickListener(v -> {
                dismiss();
                if (onConfirm != null) onConfirm.onConfirm();
            });
            if (hideCancel) cancel.setVisibility(GONE);
            row.addView(cancel);
            row.addView(confirm);
            box.addView(row);
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public ConfirmPopupView setCancelText(CharSequence text) {
            cancel.setText(text);
            return this;
        }

        public ConfirmPopupView setConfirmText(CharSequence text) {
            confirm.setText(text);
            return this;
        }
    }

    static class ListPopupView extends BasePopupView {
        ListPopupView(Context c, int gravity, CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
            super(c);
            this.gravity = gravity;
            LinearLayout box = column(c);
            if (title != null) box.addView(text(c, title, 17, true));
            for (int i = 0; i < data.length; i++) {
                TextView row = text(c, data[i], 16, false);
                row.setMinWidth(dp(c, 120));
                if (iconIds != null && i < iconIds.length) {
                    row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                    row.setCompoundDrawablePadding(dp(c, 8));
                }
                final int position = i;
                row.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) listener.onSelect(position, data[position]);
                });
                box.addView(row);
            }
            ScrollView scroll = card(new ScrollView(c));
            scroll.addView(box);
            addView(scroll, new LayoutParams(gravity == Gravity.CENTER && title != null ? LayoutParams.MATCH_PARENT
                    : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected int getMaxHeight() {
            return getResources().getDisplayMetrics().heightPixels * 7 / 10;
        }
    }

    static class LoadingPopupView extends CenterPopupView {
        LoadingPopupView(Context c, CharSequence title) {
            super(c);
            LinearLayout box = card(new LinearLayout(c));
            box.setGravity(Gravity.CENTER_VERTICAL);
            box.setPadding(dp(c, 16), dp(c, 8), dp(c, 8), dp(c, 8));
            box.addView(new ProgressBar(c));
            if (!TextUtils.isEmpty(title)) box.addView(text(c, title, 15, false));
            addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    static class ImageViewerPopupView extends FullScreenPopupView {
        ImageViewerPopupView(Context c, ImageView srcView, Object url, boolean showSave, XPopupImageLoader loader) {
            super(c);
            FrameLayout box = new FrameLayout(c);
            box.setBackgroundColor(Color.BLACK);
            ImageView image = new ImageView(c);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (srcView != null) image.setImageDrawable(srcView.getDrawable());
            image.setOnClickListener(v -> dismiss());
            box.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (showSave) {
                TextView save = card(text(c, "保存", 15, true));
                save.setOnClickListener(v -> new Thread(() -> {
                    File file = loader.getImageFile(c, url);
                    String saved = null;
                    try {
                        if (file != null)
                            saved = MediaStore.Images.Media.insertImage(c.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String message = saved != null ? "已保存到相册" : "保存失败";
                    post(() -> Toast.makeText(c, message, Toast.LENGTH_SHORT).show());
                }).start());
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
                lp.setMargins(0, 0, dp(c, 24), dp(c, 24));
                box.addView(save, lp);
            }
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loader.loadImage(0, url, image);
        }
    }
}
