/*
 * Carries a single coin count as an event payload.
 */
package com.privatra.event;

public class CoinChangeEvent {
    public int coin;

    public CoinChangeEvent(int coin) {
        this.coin = coin;
    }
}
