package com.privatra.widget.privacyancement;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.privatra.autotools.R;

/**
 * The consent popup: a title, a text whose 《隐私政策》 and 《用户协议》 open those pages, a decline and an accept
 * button. Null texts take the defaults; either button closes the popup and reports the choice.
 */
public class PrivacyAnnouncementPopup extends CenterPopupView {

    public interface PrivacyAndAnnouncementShowResultListener {
        void onPrivacy();

        void onUserService();

        void onNoAgreed();

        void onAgreed();
    }

    private final String title, content, noAgreeText, agreeText;
    private final PrivacyAndAnnouncementShowResultListener listener;

    public PrivacyAnnouncementPopup(@NonNull Context context, String title, String content, String noAgreeText,
                                    String agreeText, PrivacyAndAnnouncementShowResultListener listener) {
        super(context);
        this.title = title != null ? title : context.getString(R.string.text_privacy_title);
        this.content = content != null ? content : context.getString(R.string.text_privacy_content);
        this.noAgreeText = noAgreeText != null ? noAgreeText : context.getString(R.string.text_privacy_noagree);
        this.agreeText = agreeText != null ? agreeText : context.getString(R.string.text_privacy_agree);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy_announcement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView tvContent = findViewById(R.id.tv_content);
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        link(text, "《隐私政策》", listener::onPrivacy);
        link(text, "《用户协议》", listener::onUserService);
        tvContent.setText(text);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        TextView noAgree = findViewById(R.id.tv_noagree);
        noAgree.setText(noAgreeText);
        noAgree.setOnClickListener(v -> {
            dismiss();
            listener.onNoAgreed();
        });
        TextView agree = findViewById(R.id.tv_agree);
        agree.setText(agreeText);
        agree.setOnClickListener(v -> {
            dismiss();
            listener.onAgreed();
        });
    }

    private static void link(SpannableStringBuilder text, String word, Runnable action) {
        int start = TextUtils.indexOf(text, word);
        while (start >= 0) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    action.run();
                }
            }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = TextUtils.indexOf(text, word, start + word.length());
        }
    }
}
