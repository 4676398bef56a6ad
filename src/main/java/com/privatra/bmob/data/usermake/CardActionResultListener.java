package com.privatra.bmob.data.usermake;

import com.privatra.config.bean.charge.Card;

/** The answer of the card service to an activation or a coin exchange. */
public interface CardActionResultListener {
    void onResult(boolean ok, Card card, String msg);
}
