package com.privatra.widget.reward;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.privatra.advice.AdviceManager;
import com.privatra.autotools.R;

/**
 * 奖励弹窗：点按钮看一段激励视频领奖励，有回调时再通知签到。
 */
public class RewardPopup extends CenterPopupView {
    private final SignCallback callback;

    public RewardPopup(Context context) {
        this(context, null);
    }

    public RewardPopup(Context context, SignCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.bt_reward).setOnClickListener(v -> {
            dismiss();
            AdviceManager.getInstance().showRewardVideoAd(getContext(), null);
            if (callback != null) {
                callback.onSign();
            }
        });
    }

    public interface SignCallback {
        void onSign();
    }
}
