/*
 * Holds price settings in two forms: coin costs per day, month and year plus a base coin amount as
 * ints, and money amounts per day, month and year plus a base money value. Each field has a plain
 * getter and setter with no validation.
 */
package com.privatra.config.bean.config;

public class Pay {
    /**
     * The explicit zero initializers match Java's default for int, so an unset coin price reads as
     * 0, just as the double money fields read as 0.0.
     */
    private int daycoin = 0;
    private int yearcoin = 0;
    private int monthcoin = 0;
    private int coin = 0;
    public void setDaycoin(int daycoin){
        this.daycoin = daycoin;
    }

    public int getDaycoin(){
        return daycoin;
    }

    public void setYearcoin(int yearcoin){
        this.yearcoin = yearcoin;
    }

    public int getYearcoin(){
        return yearcoin;
    }

    private double monthmoney;

    public void setMonthmoney(double monthmoney){
        this.monthmoney = monthmoney;
    }

    public double getMonthmoney(){
        return monthmoney;
    }

    /**
     * Unlike the other money fields, money is an int and holds whole amounts only.
     */
    private int money;

    public void setMoney(int money){
        this.money = money;
    }

    public int getMoney(){
        return money;
    }

    private double daymoney;

    public void setDaymoney(double daymoney){
        this.daymoney = daymoney;
    }

    public double getDaymoney(){
        return daymoney;
    }

    private double yearmoney;

    public void setYearmoney(double yearmoney){
        this.yearmoney = yearmoney;
    }

    public double getYearmoney(){
        return yearmoney;
    }

    public void setMonthcoin(int monthcoin){
        this.monthcoin = monthcoin;
    }

    public int getMonthcoin(){
        return monthcoin;
    }

    public void setCoin(int coin){
        this.coin = coin;
    }

    public int getCoin(){
        return coin;
    }
}
