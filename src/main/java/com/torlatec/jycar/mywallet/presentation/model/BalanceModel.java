/*
 * Holds a balance snapshot as plain strings plus one int flag, with hand-written getters and
 * setters that store and return each value unchanged, doing no parsing or validation. The fields
 * fall into three groups: the balance with its coefficient, coefficient label, coupon count and
 * type; a given-money cap with its flag and label; and a recharge group with its own flag,
 * coefficient and cap.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

/**
 * 功能：余额/账户
 */
public class BalanceModel implements Serializable {
    /**
     * Amounts, coefficients and counts here are all kept as text, so callers must parse them
     * before doing any arithmetic or comparison by size.
     */
    private String balance;
    private String coefficient;
    private String coefficientName;
    private String couponCount;
    private String type;
    /**
     * This is the only primitive field, so when it is never set it reads 0 rather than null,
     * unlike every String field in this class.
     */
    private int givenMaxMoneyFlag;
    private String givenMaxMoneyName;
    private String givenMaxMoney;

    /**
     * Unlike givenMaxMoneyFlag, this flag is a String, so checks against it compare text rather
     * than numbers, and an unset value is null.
     */
    private String rechargeFlag;
    private String rechargeCoefficient;
    private String rechargeMaxMoney;

    public String getCoefficientName() {
        return coefficientName;
    }

    public void setCoefficientName(String coefficientName) {
        this.coefficientName = coefficientName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getGivenMaxMoney() {
        return givenMaxMoney;
    }

    public void setGivenMaxMoney(String givenMaxMoney) {
        this.givenMaxMoney = givenMaxMoney;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public String getGivenMaxMoneyName() {
        return givenMaxMoneyName;
    }

    public void setGivenMaxMoneyName(String givenMaxMoneyName) {
        this.givenMaxMoneyName = givenMaxMoneyName;
    }

    public int getGivenMaxMoneyFlag() {
        return givenMaxMoneyFlag;
    }

    public void setGivenMaxMoneyFlag(int givenMaxMoneyFlag) {
        this.givenMaxMoneyFlag = givenMaxMoneyFlag;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRechargeFlag() {
        return rechargeFlag;
    }

    public void setRechargeFlag(String rechargeFlag) {
        this.rechargeFlag = rechargeFlag;
    }

    public String getRechargeMaxMoney() {
        return rechargeMaxMoney;
    }

    public void setRechargeMaxMoney(String rechargeMaxMoney) {
        this.rechargeMaxMoney = rechargeMaxMoney;
    }

    public String getRechargeCoefficient() {
        return rechargeCoefficient;
    }

    public void setRechargeCoefficient(String rechargeCoefficient) {
        this.rechargeCoefficient = rechargeCoefficient;
    }
}
