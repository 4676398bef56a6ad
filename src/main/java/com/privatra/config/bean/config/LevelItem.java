/*
 * Describes one level tier as a plain bean: a level number and nickname, whole-number amounts such
 * as experience, coin, money, tax and son1 to son3, and fractional amounts maxmoney, daymoney and
 * separate. Each field has a getter and setter with no validation, so negative or out-of-order
 * values are stored as given.
 */
package com.privatra.config.bean.config;

public class LevelItem {
    private int level;
    public void setDaymoney(double daymoney){
        this.daymoney = daymoney;
    }

    public double getDaymoney(){
        return daymoney;
    }

    /**
     * The double fields keep fractional values, while the int fields hold whole numbers only; no
     * method here converts between the two kinds. Unset numbers read as 0 or 0.0, and nickname
     * stays null.
     */
    private double maxmoney;

    private double daymoney;
    private double separate;

    public void setSeparate(double separate){
        this.separate = separate;
    }

    public double getSeparate(){
        return separate;
    }

    private int money;

    public void setMoney(int money){
        this.money = money;
    }

    public int getMoney(){
        return money;
    }

    private int son3;

    public void setSon3(int son3){
        this.son3 = son3;
    }

    public int getSon3(){
        return son3;
    }

    private String nickname;

    public void setLevel(int level){
        this.level = level;
    }

    public int getLevel(){
        return level;
    }

    private int son2;

    public void setSon2(int son2){
        this.son2 = son2;
    }

    public int getSon2(){
        return son2;
    }

    public void setNickname(String nickname){
        this.nickname = nickname;
    }

    public String getNickname(){
        return nickname;
    }

    public void setMaxmoney(double maxmoney){
        this.maxmoney = maxmoney;
    }

    public double getMaxmoney(){
        return maxmoney;
    }

    private int son1;

    public void setTax(int tax){
        this.tax = tax;
    }

    public int getTax(){
        return tax;
    }

    private int tax;

    public void setSon1(int son1){
        this.son1 = son1;
    }

    public int getSon1(){
        return son1;
    }

    public void setExperience(int experience){
        this.experience = experience;
    }

    public int getExperience(){
        return experience;
    }

    private int experience;

    public void setCoin(int coin){
        this.coin = coin;
    }

    public int getCoin(){
        return coin;
    }

    private int coin;
}
