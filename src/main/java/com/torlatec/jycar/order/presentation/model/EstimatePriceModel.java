/*
 * Serializable price estimate for one car type that keeps raw numeric fare parts and builds
 * display strings from them on demand. Each Show getter ignores its stored field and formats the
 * matching number through MoneyUtils.formatMoney, mostly prefixed with ￥, so the Show setters
 * never change what the getters return. serviceId 2 switches several labels to package wording:
 * the start price names the included distance and minutes, and the mileage and duration labels
 * speak of the amount beyond the package. Other serviceId values get the plain start-price,
 * mileage and duration labels.
 */
package com.torlatec.jycar.order.presentation.model;

import com.torlatec.jycar.commons.utils.MoneyUtils;

import java.io.Serializable;

/**
 * 预估价格Model
 */
public class EstimatePriceModel implements Serializable {

    private int serviceId;//服务id
    private String carName;//车型名称
    private int carGroup;//服务车型代码(超级一口价、经济型)
    private String curCityCode;//城市编码
    private double startPrice;//起步价
    private String startPriceShow;//起步价展示
    private String startPriceName;//起步价名称(随serviceId变化)
    private double distance;//行程里程数
    /**
     * Shown by getDistanceShow in place of distance when serviceId is 2.
     */
    private double distance2Later;//实际行程超出服务的里程数
    private int duration;//时长
    private double priceMinute;//时长费单价
    private String priceMinuteShow;//时长费单价展示
    private double priceMile;//里程费单价
    private String priceMileShow;//里程费单价展示
    private double longDistance;//长途里程
    private double priceLongDistance;//长途费单价
    private String priceLongDistanceShow;//长途费单价展示
    private int extraCharge;//额外费用
    private String extraChargeShow;//额外费用展示
    private double priceOutCity;//出城费
    private String priceOutCityShow;//出城费展示
    private double estimatePrice;//预估价格
    private double costMoney;//实际花费
    private String distanceShow;//里程费展示
    private String durationShow;//时长费展示
    private String longDistanceShow;//长途里程展示
    private String estimatePriceShow;//预估价格展示
    private String priceFluctuate;//当前价格是否已有波动
    private String rechargeSentence;//充值送金额文案
    private int givenMoney;//充值送金额

    // 套餐相关
    private double packageDistance;//套餐里程数
    private String packageDistanceShow;//套餐里程显示
    /**
     * Whole minutes included in the package; getStartPriceName appends it unformatted.
     */
    private int packageTime;//套餐时间
    private String packageTimeShow;//套餐时间显示

    public int getGivenMoney() {
        return givenMoney;
    }

    public void setGivenMoney(int givenMoney) {
        this.givenMoney = givenMoney;
    }

    public String getPriceFluctuate() {
        return priceFluctuate;
    }

    public void setPriceFluctuate(String priceFluctuate) {
        this.priceFluctuate = priceFluctuate;
    }

    public String getRechargeSentence() {
        return rechargeSentence;
    }

    public void setRechargeSentence(String rechargeSentence) {
        this.rechargeSentence = rechargeSentence;
    }

    public String getCurCityCode() {
        return curCityCode;
    }

    public void setCurCityCode(String curCityCode) {
        this.curCityCode = curCityCode;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getCarGroup() {
        return carGroup;
    }

    public void setCarGroup(int carGroup) {
        this.carGroup = carGroup;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public String getStartPriceShow() {
        return "￥" + MoneyUtils.formatMoney(startPrice);
    }

    public void setStartPriceShow(String startPriceShow) {
        this.startPriceShow = startPriceShow;
    }

    public void setStartPriceName(String startPriceName) {
        this.startPriceName = startPriceName;
    }

    /**
     * For serviceId 2 the label embeds packageDistance via formatMoney and packageTime as a raw
     * int, so packageTime 30 yields text ending in 公里30分钟); any other serviceId gets the fixed 起步价
     * (start price) label.
     */
    public String getStartPriceName() {
        if (serviceId != 2) {
            return "起步价";
        } else {
            return "套餐价(包含" + MoneyUtils.formatMoney(packageDistance) + "公里" + packageTime + "分钟)";
        }
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistance2Later() {
        return distance2Later;
    }

    public void setDistance2Later(double distance2Later) {
        this.distance2Later = distance2Later;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getPriceMinute() {
        return priceMinute;
    }

    public void setPriceMinute(double priceMinute) {
        this.priceMinute = priceMinute;
    }

    public String getPriceMinuteShow() {
        return "￥" + MoneyUtils.formatMoney(priceMinute);
    }

    public void setPriceMinuteShow(String priceMinuteShow) {
        this.priceMinuteShow = priceMinuteShow;
    }

    public double getPriceMile() {
        return priceMile;
    }

    public void setPriceMile(double priceMile) {
        this.priceMile = priceMile;
    }

    public String getPriceMileShow() {
        return "￥" + MoneyUtils.formatMoney(priceMile);
    }

    public void setPriceMileShow(String priceMileShow) {
        this.priceMileShow = priceMileShow;
    }

    public double getLongDistance() {
        return longDistance;
    }

    public void setLongDistance(double longDistance) {
        this.longDistance = longDistance;
    }

    public double getPriceLongDistance() {
        return priceLongDistance;
    }

    public void setPriceLongDistance(double priceLongDistance) {
        this.priceLongDistance = priceLongDistance;
    }

    public String getPriceLongDistanceShow() {
        return "￥" + MoneyUtils.formatMoney(priceLongDistance);
    }

    public void setPriceLongDistanceShow(String priceLongDistanceShow) {
        this.priceLongDistanceShow = priceLongDistanceShow;
    }

    public int getExtraCharge() {
        return extraCharge;
    }

    public void setExtraCharge(int extraCharge) {
        this.extraCharge = extraCharge;
    }

    /**
     * extraCharge is an int handed to formatMoney, so this fee is displayed from a whole-number
     * value, unlike the double-based fees.
     */
    public String getExtraChargeShow() {
        return "￥" + MoneyUtils.formatMoney(extraCharge);
    }

    public void setExtraChargeShow(String extraChargeShow) {
        this.extraChargeShow = extraChargeShow;
    }

    public double getPriceOutCity() {
        return priceOutCity;
    }

    public void setPriceOutCity(double priceOutCity) {
        this.priceOutCity = priceOutCity;
    }

    public String getPriceOutCityShow() {
        return "￥" + MoneyUtils.formatMoney(priceOutCity);
    }

    public void setPriceOutCityShow(String priceOutCityShow) {
        this.priceOutCityShow = priceOutCityShow;
    }

    public double getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(double estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public double getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(double costMoney) {
        this.costMoney = costMoney;
    }

    /**
     * serviceId 2 reports distance2Later, labelled as kilometres beyond the package; every other
     * serviceId reports the full distance with an 约 (about) prefix.
     */
    public String getDistanceShow() {
        if (serviceId != 2) {
            return "里程费(约" + MoneyUtils.formatMoney(distance) + "公里)";
        } else {
            return "里程费(超出套餐" + MoneyUtils.formatMoney(distance2Later) + "公里)";
        }
    }

    /**
     * duration is concatenated as a raw int in both branches: 25 gives 时长费(约25分钟) normally and
     * 时长费(超出套餐25分钟) for serviceId 2; the same field feeds both, only the wording changes.
     */
    public String getDurationShow() {
        if (serviceId != 2) {
            return "时长费(约" + duration + "分钟)";
        } else {
            return "时长费(超出套餐" + duration + "分钟)";
        }
    }

    /**
     * Carries no ￥ and no fee label, only the approximate kilometre count in parentheses.
     */
    public String getLongDistanceShow() {
        return "(约" + MoneyUtils.formatMoney(longDistance) + "公里)";
    }

    /**
     * Returns the bare formatted amount, without the ￥ prefix the other money getters add.
     */
    public String getEstimatePriceShow() {
        return MoneyUtils.formatMoney(estimatePrice);
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public void setDurationShow(String durationShow) {
        this.durationShow = durationShow;
    }

    public void setLongDistanceShow(String longDistanceShow) {
        this.longDistanceShow = longDistanceShow;
    }

    public void setEstimatePriceShow(String estimatePriceShow) {
        this.estimatePriceShow = estimatePriceShow;
    }

    public double getPackageDistance() {
        return packageDistance;
    }

    public void setPackageDistance(double packageDistance) {
        this.packageDistance = packageDistance;
    }

    /**
     * Returns only a label chosen by serviceId; packageDistance itself is left out, unlike
     * getStartPriceName which formats it.
     */
    public String getPackageDistanceShow() {
        if (2 == serviceId) {
            return "里程费(超出套餐)";
        }
        return "里程费";
    }

    public int getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(int packageTime) {
        this.packageTime = packageTime;
    }

    /**
     * Time-fee counterpart of getPackageDistanceShow; packageTime is not part of the text.
     */
    public String getPackageTimeShow() {
        if (2 == serviceId) {
            return "时长费(超出套餐)";
        }
        return "时长费";
    }
}
