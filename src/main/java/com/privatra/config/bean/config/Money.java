/*
 * Holds money rates per hour, day, month and year as plain getter and setter pairs with no checks.
 */
package com.privatra.config.bean.config;

public class Money {
    public void setPerdaymoney(double perdaymoney){
        this.perdaymoney = perdaymoney;
    }

    public double getPerdaymoney(){
        return perdaymoney;
    }

    private double perhourmoney;

    private double perdaymoney;
    /**
     * Declared int, unlike the other rates, so setPeryearmoney accepts only whole amounts.
     */
    private int peryearmoney;

    public void setPerhourmoney(double perhourmoney){
        this.perhourmoney = perhourmoney;
    }

    public double getPerhourmoney(){
        return perhourmoney;
    }

    public void setPeryearmoney(int peryearmoney){
        this.peryearmoney = peryearmoney;
    }

    public int getPeryearmoney(){
        return peryearmoney;
    }

    public void setPermonthmoney(double permonthmoney){
        this.permonthmoney = permonthmoney;
    }

    public double getPermonthmoney(){
        return permonthmoney;
    }

    private double permonthmoney;
}
