package com.privatra.bmob.data;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.bmob.data.usermake.CardActionResultListener;
import com.privatra.config.UserManager;
import com.privatra.config.bean.charge.Card;
import com.privatra.config.bean.user.User;
import com.privatra.constant.Pref;

/**
 * Card activation and coin-to-card exchange: the user enters the card (or the coins), Card's own check runs, then
 * the card service answers; its answer is shown as a toast.
 */
public class CardUtils {
    static final CardActionResultListener SHOW_RESULT = (ok, card, msg) -> ToastUtils.showLong(msg);

    private static String userId() {
        User user = UserManager.getInstance().getUser();
        return user == null ? null : user._id;
    }

    private static EditText field(Context context, LinearLayout layout, String hint, String text, int inputType) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setText(text);
        edit.setInputType(inputType);
        layout.addView(edit);
        return edit;
    }

    /** Asks for card number and activation code (filled from a scanned card) and activates the card. */
    public static void showJihuoCard(Context context, Card card) {
        Context ctx = context != null ? context : ActivityUtils.getTopActivity();
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText cardno = field(ctx, layout, "卡号", card == null ? null : card._id, InputType.TYPE_CLASS_TEXT);
        EditText code = field(ctx, layout, "激活码", card == null ? null : card.code, InputType.TYPE_CLASS_TEXT);
        new MaterialDialog.Builder(ctx).title("激活卡密").customView(layout, false)
                .positiveText("激活").negativeText("取消")
                .onPositive((dialog, which) -> activate(cardno.getText().toString().trim(), code.getText().toString().trim(), SHOW_RESULT))
                .show();
    }

    static void activate(String cardno, String code, CardActionResultListener listener) {
        if (cardno.isEmpty()) {
            listener.onResult(false, null, "请输入卡号");
            return;
        }
        Card card = new Card();
        card._id = cardno;
        card.code = code;
        if (Card.isExist(cardno, listener)) {
            CardService.activate(card, userId(), listener);
        }
    }

    /** Asks how many of the local coins to exchange for a card and sends the exchange. */
    public static void showCoinToCard(Context context) {
        Context ctx = context != null ? context : ActivityUtils.getTopActivity();
        LinearLayout layout = new LinearLayout(ctx);
        EditText coins = field(ctx, layout, "金币数", null, InputType.TYPE_CLASS_NUMBER);
        new MaterialDialog.Builder(ctx).title("金币兑换卡密（当前金币：" + Pref.getLocalUserCoin() + "）")
                .customView(layout, false).positiveText("兑换").negativeText("取消")
                .onPositive((dialog, which) -> exchange(coins.getText().toString(), SHOW_RESULT))
                .show();
    }

    static void exchange(String coins, CardActionResultListener listener) {
        int coin;
        try {
            coin = Integer.parseInt(coins.trim());
        } catch (NumberFormatException e) {
            listener.onResult(false, null, "请输入金币数");
            return;
        }
        if (coin <= 0 || coin > Pref.getLocalUserCoin()) {
            listener.onResult(false, null, "金币不足");
            return;
        }
        CardService.exchangeCoin(coin, userId(), listener);
    }
}
