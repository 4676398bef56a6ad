// Stand-in for the hosted card billing service (card activation, coin-to-card exchange), which is not rebuilt:
// like an unpaid account it refuses every request, so no card is activated and no coin is exchanged.
package com.privatra.bmob.data;

import com.privatra.bmob.data.usermake.CardActionResultListener;
import com.privatra.config.bean.charge.Card;

public class CardService {
    public static void activate(Card card, String userId, CardActionResultListener listener) {
        listener.onResult(false, card, "卡密未支付或无效，激活被拒绝");
    }

    public static void exchangeCoin(int coin, String userId, CardActionResultListener listener) {
        listener.onResult(false, null, "兑换未开通，请求被拒绝");
    }
}
