package com.privatra.event;

/**
 * An ad or script event worth coins; AdviceManager credits coin (or the amount the config sets for
 * type) to the local balance.
 */
public class RewardEvent {
    public String type;
    public String data;
    public int coin;
    public float money;
    public int count;

    public RewardEvent(String type, String data, int coin, float money, int count) {
        this.type = type;
        this.data = data;
        this.coin = coin;
        this.money = money;
        this.count = count;
    }
}
