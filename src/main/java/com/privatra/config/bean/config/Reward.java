package com.privatra.config.bean.config;

/**
 * Describes a reward made up of coin, money and experience amounts as ints plus an achievement
 * string, each with a plain getter and setter.
 */
public class Reward {
    public void setMoney(int money){
        this.money = money;
    }

    public int getMoney(){
        return money;
    }

    private String achievement;

    public void setAchievement(String achievement){
        this.achievement = achievement;
    }

    public String getAchievement(){
        return achievement;
    }

    private int experience;

    public void setExperience(int experience){
        this.experience = experience;
    }

    public int getExperience(){
        return experience;
    }

    /**
     * The int fields default to 0, so a reward that never sets one of these reads 0 for it;
     * achievement stays null when unset.
     */
    private int coin;
    private int money;

    public void setCoin(int coin){
        this.coin = coin;
    }

    public int getCoin(){
        return coin;
    }
}
