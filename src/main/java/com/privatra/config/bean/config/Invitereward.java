/*
 * Holds an invite reward's coin amount, VIP day count and level as public ints with read-only
 * getters; unset values read as 0.
 */
package com.privatra.config.bean.config;

public class Invitereward {
    public int coin;
    public int vipday;
    public int level;

    public int getLevel() {
        return level;
    }

    public int getVipday() {
        return vipday;
    }

    public int getCoin() {
        return coin;
    }
}
