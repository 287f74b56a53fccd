/*
 * Holds one order's fare breakdown and turns it into display text. Numeric fields come in through
 * setters, and each *Show getter rebuilds its string from those numbers on every call, mostly as a
 * ￥ prefix plus MoneyUtils.formatMoney. Several getters read serviceId, and a value of 2 switches
 * the start-price, per-minute, per-mile and fee labels to package wording that draws on
 * packageDistance, packageTime, overTime and overDistance. Callers set the numbers first and read
 * the text afterwards; getShowTotalPrice also depends on orderStatus.
 */
package com.torlatec.jycar.order.presentation.model;

import com.torlatec.jycar.commons.utils.MoneyUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class PriceDetail implements Serializable {

    private String carName;
    private int carGroup;

    /**
     * getStartPriceShow derives its text from startPrice rather than reading this field.
     */
    private String startPriceShow;
    private double startPrice;
    private double priceMinute;
    private double priceMile;
    private double priceOutCity;

    private double distance;

    /**
     * Kept as a String, unlike the other amounts; getAdditionalFeeShow passes it to
     * MoneyUtils.formatMoney as is.
     */
    private String additionalFee;

    private String additionalFeeShow;

    private int duration;

    private double realPrice;
    private String realPriceShow;

    private double couponMoney;
    private String couponMoneyShow;

    private int serviceId;
    private String startAddress;
    private String endAddress;
    private Long serverStartTime;
    private String serverStartTimeShow;
    private Long serverEndTime;
    private String serverEndTimeShow;

    private String priceMinuteShow;
    private String priceMileShow;
    private String priceOutCityShow;
    private int nightPrice;
    private String extraChargeShow;
    /**
     * Assigned only inside getShowTotalPrice, so it stays null until that getter runs while
     * orderStatus is 99.
     */
    private String showTotalPrice;

    /** 欠费金额 */
    private double arrearsPrice;
    private String arrearsPriceShow;

    private double longDistance;
    private double longDistancePrice;
    /**
     * Read only by getPriceMileShow, and only when serviceId is 2, to show a distance in
     * parentheses.
     */
    private double overDistance;

    private String longDistancePriceShow;
    private String longDistanceShow;

    private int packageTime;
    private double packageDistance;
    /**
     * Read only by getPriceMinuteShow when serviceId is 2.
     */
    private int overTime;
    private String packageDistanceShow;
    private String packageTimeShow;
    private String startPriceName;

    /**
     * 99 is the only value that makes getShowTotalPrice build a new total message.
     */
    private int orderStatus;

    /**
     * 可用余额
     */
    private double balance;

    public double getCouponMoney() {
        return this.couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }


    public String getCouponMoneyShow() {
        // Caches the rebuilt text in couponMoneyShow on each call, so that field holds nothing
        // until this getter has run once.
        this.couponMoneyShow = "￥" + MoneyUtils.formatMoney(couponMoney);
        return couponMoneyShow;
    }

    public String getAdditionalFeeShow() {
        // Overwrites additionalFeeShow on every call, so text stored through setAdditionalFeeShow
        // is replaced by text rebuilt from additionalFee.
        this.additionalFeeShow = "￥" + MoneyUtils.formatMoney(additionalFee);
        return additionalFeeShow;
    }

    public void setAdditionalFeeShow(String additionalFeeShow){
        this.additionalFeeShow = additionalFeeShow;
    }

    public String getAdditionalFee() {
        return this.additionalFee;
    }

    public void setAdditionalFee(String additionalFee) {
        this.additionalFee = additionalFee;
    }

    public String getCarName() {
        return this.carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getCarGroup() {
        return this.carGroup;
    }

    public void setCarGroup(int carGroup) {
        this.carGroup = carGroup;
    }

    public double getStartPrice() {
        return this.startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public String getStartPriceShow() {
        return "￥" + MoneyUtils.formatMoney(startPrice);
    }

    public String getStartPriceName() {
        // serviceId 2 labels the start price as a package (套餐价) including packageDistance in km
        // and packageTime in minutes; packageTime 30 yields …公里30分钟). Any other serviceId gives
        // 起步价.
        if (serviceId == 2) {
            return "套餐价(包含" + MoneyUtils.formatMoney(packageDistance) + "公里" + packageTime + "分钟)";
        }
        return "起步价";
    }

    public double getPriceMinute() {
        return this.priceMinute;
    }

    public void setPriceMinute(double priceMinute) {
        this.priceMinute = priceMinute;
    }

    public String getPriceMinuteShow() {

        // For serviceId 2 the minute price is followed by overTime, e.g. overTime 15 appends
        // (15分钟).
        if (serviceId == 2) {
            return "￥" + MoneyUtils.formatMoney(priceMinute) + "(" + overTime + "分钟)";
        }

        return "￥" + MoneyUtils.formatMoney(priceMinute);
    }

    public double getDistance() {
        return this.distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getPriceMile() {
        return this.priceMile;
    }

    public void setPriceMile(double priceMile) {
        this.priceMile = priceMile;
    }

    public String getPriceMileShow() {

        // For serviceId 2 the mile price is followed by overDistance in km, formatted by
        // formatMoney.
        if (serviceId == 2) {
            return "￥" + MoneyUtils.formatMoney(priceMile) + "(" + MoneyUtils.formatMoney(overDistance) + "公里)";
        }

        return "￥" + MoneyUtils.formatMoney(priceMile);
    }

    public int getNightPrice() {
        return this.nightPrice;
    }

    public void setNightPrice(int nightPrice) {
        this.nightPrice = nightPrice;
    }

    public String getExtraChargeShow() {
        // The extra charge shown is nightPrice.
        return "￥" + MoneyUtils.formatMoney(nightPrice);
    }

    public double getPriceOutCity() {
        return this.priceOutCity;
    }

    public void setPriceOutCity(double priceOutCity) {
        this.priceOutCity = priceOutCity;
    }

    public String getPriceOutCityShow() {
        return "￥" + MoneyUtils.formatMoney(priceOutCity);
    }

    public double getRealPrice() {
        return this.realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getRealPriceShow() {
        // Unlike most display getters, no ￥ prefix is added here or in getArrearsPriceShow.
        return MoneyUtils.formatMoney(realPrice);
    }

    public double getArrearsPrice() {
        return this.arrearsPrice;
    }

    public String getShowTotalPrice() {
        // realPrice is concatenated directly rather than through formatMoney, so 35.5 gives
        // 行程总计35.5元，还需支付 and 35 gives 行程总计35.0元，还需支付. Other statuses return the last stored value,
        // or null if there is none.
        if (orderStatus == 99) {
            showTotalPrice = "行程总计" + realPrice + "元，还需支付";
        }
        return showTotalPrice;
    }

    public void setArrearsPrice(double arrearsPrice) {
        this.arrearsPrice = arrearsPrice;
    }

    public String getArrearsPriceShow() {
        return MoneyUtils.formatMoney(arrearsPrice);
    }

    public double getPackageDistance() {
        return packageDistance;
    }

    public void setPackageDistance(double packageDistance) {
        this.packageDistance = packageDistance;
    }

    public String getPackageDistanceShow() {

        // The out-of-package wording (超出套餐) is used only for serviceId 2.
        if (serviceId != 2) {
            return "里程费";
        }

        return "里程费(超出套餐)";
    }

    public int getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(int packageTime) {
        this.packageTime = packageTime;
    }

    public String getPackageTimeShow() {

        // Same serviceId 2 rule as getPackageDistanceShow, applied to the duration fee label.
        if (serviceId != 2) {
            return "时长费";
        }
        return "时长费(超出套餐)";
    }

    public double getLongDistance() {
        return longDistance;
    }

    public void setLongDistance(double longDistance) {
        this.longDistance = longDistance;
    }

    public String getLongDistanceShow() {

        // Only an exact 0.0 drops the kilometre suffix; any other value, even a tiny fraction, is
        // shown as formatMoney's text followed by 公里 in parentheses.
        if (longDistance == 0.0) {
            return "长途里程费";
        }

        return "长途里程费(" + MoneyUtils.formatMoney(longDistance) + "公里)";
    }

    public double getLongDistancePrice() {
        return longDistancePrice;
    }

    public void setLongDistancePrice(double longDistancePrice) {
        this.longDistancePrice = longDistancePrice;
    }

    public String getLongDistancePriceShow() {
        return "￥" + MoneyUtils.formatMoney(longDistancePrice);
    }

    public void setStartPriceShow(String startPriceShow) {
        this.startPriceShow = startPriceShow;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public Long getServerStartTime() {
        return serverStartTime;
    }

    public void setServerStartTime(Long serverStartTime) {
        this.serverStartTime = serverStartTime;
    }

    public String getServerStartTimeShow() {
        // A null start time yields an empty string rather than an exception.
        if (serverStartTime == null) {
            return "";
        }
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class between
        // callers. DateFormat.format takes the Long as epoch milliseconds and renders it in the
        // JVM default time zone.
        return new SimpleDateFormat("MM月dd日 HH:mm").format(serverStartTime);
    }

    public Long getServerEndTime() {
        return serverEndTime;
    }

    public void setServerEndTime(Long serverEndTime) {
        this.serverEndTime = serverEndTime;
    }

    public String getServerEndTimeShow() {
        // Same null handling and formatting as getServerStartTimeShow, applied to serverEndTime.
        if (serverEndTime == null) {
            return "";
        }
        return new SimpleDateFormat("MM月dd日 HH:mm").format(serverEndTime);
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
