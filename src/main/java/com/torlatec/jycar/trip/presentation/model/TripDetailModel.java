/*
 * Holds one trip's order, price, driver, car and location data, and adds getters that produce
 * display text from the stored raw values. The price, name, car-class, arrears and start-time
 * display getters compute their text on every call from other fields. Several of them ignore or
 * overwrite the matching `...Show` field, so those setters have little or no lasting effect. A
 * number of fields are public, so reading them directly bypasses the formatting that the getters
 * apply. The class is `Serializable`, so every field must stay serializable for instances to be
 * passed that way.
 */
package com.torlatec.jycar.trip.presentation.model;

import android.text.TextUtils;

import com.torlatec.jycar.commons.utils.MoneyUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class TripDetailModel implements Serializable
{
    private String id;
    private String additionalFee;
    /**
     * Read by `getTotalPriceShow`, where the value 99 switches to the longer message.
     */
    private int orderStatus;
    private String carNo;
    /**
     * Public alongside its getter and setter. `name` in particular differs between direct field
     * access, which gives the full value, and `getName`, which gives the shortened form.
     */
    public String carInfo;
    public String name;
    public String mobile;
    private Double startPrice;
    private Double timePrice;
    private Double distancePrice;
    private Double longDistance;
    private Double totalPrice;
    /**
     * Overwritten by every `getTotalPriceShow` call, so a value given to `setTotalPriceShow` is
     * never returned by that getter.
     */
    private String totalPriceShow;
    private Integer extraCharge;
    private String realStartLat;
    private String realStartLng;
    private String realStartName;
    private String realStartAddress;
    private String realEndLat;
    private String realEndLng;
    private String realEndName;
    private String realEndAddress;
    private int serviceId;
    private String driverId;
    private int carGroup;
    /**
     * Keeps its last value when `carGroup` is outside 1 to 3, since `getCarGroupShow` only assigns
     * in those cases.
     */
    private String carGroupShow;
    public String cancelPrice;
    /**
     * Epoch milliseconds, formatted by `getOrderStartTimeShow`. The default of 0 formats as the
     * epoch instant.
     */
    public long orderStartTime;
    public String orderStartTimeShow;

    private String startLat;
    private String startLng;
    private String startName;
    private String startAddress;
    private String endLat;
    private String endLng;
    private String endName;
    private String endAddress;
    private Long serverStartTime;
    private Long serverEndTime;
    public String startCityCode;

    /**
     * The raw arrears amount. `arrearsPriceShow` is not read by its getter, which formats this
     * value instead.
     */
    public Double arrearsPrice;
    public String arrearsPriceShow;
    public Double priceOutCity;
    public Integer packageTime;
    public Double packageDistance;
    public Double perDistancePrice;
    public Double perTimePrice;

    public String getAdditionalFee()
    {
        return additionalFee;
    }

    public void setAdditionalFee(String additionalFee)
    {
        this.additionalFee = additionalFee;
    }

    public Double getStartPrice()
    {
        return startPrice;
    }

    public void setStartPrice(Double startPrice)
    {
        this.startPrice = startPrice;
    }

    public Double getTimePrice()
    {
        return timePrice;
    }

    public void setTimePrice(Double timePrice)
    {
        this.timePrice = timePrice;
    }

    public Double getDistancePrice()
    {
        return distancePrice;
    }

    public void setDistancePrice(Double distancePrice)
    {
        this.distancePrice = distancePrice;
    }

    public Double getLongDistance()
    {
        return longDistance;
    }

    public void setLongDistance(Double longDistance)
    {
        this.longDistance = longDistance;
    }

    public Double getTotalPrice()
    {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice)
    {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceShow()
    {
        // Status 99 produces a sentence giving the trip total in yuan and saying that payment is
        // still needed, with a trailing space. Any other status gives only the formatted amount.
        if (orderStatus == 99)
        {
            totalPriceShow = "行程总计" + MoneyUtils.formatMoney(totalPrice) + "元，还需支付 ";
        }
        else
        {
            totalPriceShow = MoneyUtils.formatMoney(totalPrice);
        }
        return totalPriceShow;
    }

    public void setTotalPriceShow(String totalPriceShow)
    {
        this.totalPriceShow = totalPriceShow;
    }

    public Integer getExtraCharge()
    {
        return extraCharge;
    }

    public void setExtraCharge(Integer extraCharge)
    {
        this.extraCharge = extraCharge;
    }

    public Double getPriceOutCity()
    {
        return priceOutCity;
    }

    public void setPriceOutCity(Double priceOutCity)
    {
        this.priceOutCity = priceOutCity;
    }

    public Integer getPackageTime()
    {
        return packageTime;
    }

    public void setPackageTime(Integer packageTime)
    {
        this.packageTime = packageTime;
    }

    public Double getPackageDistance()
    {
        return packageDistance;
    }

    public void setPackageDistance(Double packageDistance)
    {
        this.packageDistance = packageDistance;
    }

    public Double getPerDistancePrice()
    {
        return perDistancePrice;
    }

    public void
    setPerDistancePrice(Double perDistancePrice)
    {
        this.perDistancePrice = perDistancePrice;
    }

    public Double getPerTimePrice()
    {
        return perTimePrice;
    }

    public void setPerTimePrice(Double perTimePrice)
    {
        this.perTimePrice = perTimePrice;
    }

    public String getCarNo()
    {
        return carNo;
    }

    public void setCarNo(String carNo)
    {
        this.carNo = carNo;
    }

    public String getCarInfo()
    {
        return carInfo;
    }

    public void setCarInfo(String carInfo)
    {
        this.carInfo = carInfo;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getName()
    {
        // A null or empty name is returned unchanged, which avoids calling `substring` on it.
        if (TextUtils.isEmpty(name))
            return name;

        // Keeps only the first character and appends an honorific for a driver, so "abc" becomes
        // "a师傅".
        return name.substring(0, 1) + "师傅";
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public int getOrderStatus()
    {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus)
    {
        this.orderStatus = orderStatus;
    }

    public String getRealStartLat()
    {
        return realStartLat;
    }

    public void setRealStartLat(String realStartLat)
    {
        this.realStartLat = realStartLat;
    }

    public String getRealStartLng()
    {
        return realStartLng;
    }

    public void setRealStartLng(String realStartLng)
    {
        this.realStartLng = realStartLng;
    }

    public String getRealStartName()
    {
        return realStartName;
    }

    public void setRealStartName(String realStartName)
    {
        this.realStartName = realStartName;
    }

    public String getRealStartAddress()
    {
        return realStartAddress;
    }

    public void setRealStartAddress(String realStartAddress)
    {
        this.realStartAddress = realStartAddress;
    }

    public String getRealEndLat()
    {
        return realEndLat;
    }

    public void setRealEndLat(String realEndLat)
    {
        this.realEndLat = realEndLat;
    }

    public String getRealEndLng()
    {
        return realEndLng;
    }

    public void setRealEndLng(String realEndLng)
    {
        this.realEndLng = realEndLng;
    }

    public String getRealEndName()
    {
        return realEndName;
    }

    public void setRealEndName(String realEndName)
    {
        this.realEndName = realEndName;
    }

    public String getRealEndAddress()
    {
        return realEndAddress;
    }

    public void setRealEndAddress(String realEndAddress)
    {
        this.realEndAddress = realEndAddress;
    }

    public int getServiceId()
    {
        return serviceId;
    }

    public void setServiceId(int serviceId)
    {
        this.serviceId = serviceId;
    }

    public String getDriverId()
    {
        return driverId;
    }

    public void setDriverId(String driverId)
    {
        this.driverId = driverId;
    }

    public int getCarGroup()
    {
        return carGroup;
    }

    public void setCarGroup(int carGroup)
    {
        this.carGroup = carGroup;
    }

    public String getCarGroupShow()
    {
        // Maps 1, 2 and 3 to three car-class labels and caches the label in `carGroupShow`. For
        // example, `carGroup` 2 returns "商务型".
        if (1 == carGroup)
        {
            carGroupShow = "公务型";
        }
        else if (2 == carGroup)
        {
            carGroupShow = "商务型";
        }
        else if (3 == carGroup)
        {
            carGroupShow = "豪华型";
        }
        // Any other value returns whatever was last stored, either from `setCarGroupShow` or from
        // an earlier call, or null if neither happened.
        return carGroupShow;
    }

    public void setCarGroupShow(String carGroupShow)
    {
        this.carGroupShow = carGroupShow;
    }

    public String getStartLat()
    {
        return startLat;
    }

    public void setStartLat(String startLat)
    {
        this.startLat = startLat;
    }

    public String getStartLng()
    {
        return startLng;
    }

    public void setStartLng(String startLng)
    {
        this.startLng = startLng;
    }

    public String getStartName()
    {
        return startName;
    }

    public void setStartName(String startName)
    {
        this.startName = startName;
    }

    public String getStartAddress()
    {
        return startAddress;
    }

    public void setStartAddress(String startAddress)
    {
        this.startAddress = startAddress;
    }

    public String getEndLat()
    {
        return endLat;
    }

    public void setEndLat(String endLat)
    {
        this.endLat = endLat;
    }

    public String getEndLng()
    {
        return endLng;
    }

    public void setEndLng(String endLng)
    {
        this.endLng = endLng;
    }

    public String getEndName()
    {
        return endName;
    }

    public void setEndName(String endName)
    {
        this.endName = endName;
    }

    public String getEndAddress()
    {
        return endAddress;
    }

    public void setEndAddress(String endAddress)
    {
        this.endAddress = endAddress;
    }

    public Long getServerStartTime()
    {
        return serverStartTime;
    }

    public void setServerStartTime(Long serverStartTime)
    {
        this.serverStartTime = serverStartTime;
    }

    public Long getServerEndTime()
    {
        return serverEndTime;
    }

    public void setServerEndTime(Long serverEndTime)
    {
        this.serverEndTime = serverEndTime;
    }

    public String getStartCityCode()
    {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode)
    {
        this.startCityCode = startCityCode;
    }

    public String getCancelPrice()
    {
        // Returns the formatted amount rather than the raw string, while the public field
        // `cancelPrice` still holds the unformatted value.
        return MoneyUtils.formatMoney(cancelPrice);
    }

    public void setCancelPrice(String cancelPrice)
    {
        this.cancelPrice = cancelPrice;
    }

    public long getOrderStartTime()
    {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime)
    {
        this.orderStartTime = orderStartTime;
    }

    /**
     * Has no effect on `getOrderStartTimeShow`, which always formats `orderStartTime` itself.
     */
    public void setOrderStartTimeShow(String orderStartTimeShow)
    {
        this.orderStartTimeShow = orderStartTimeShow;
    }

    public String getOrderStartTimeShow()
    {
        // A new formatter per call, using the default locale and time zone. For example, a time of
        // 0 prints as the epoch in the device's zone, which is 1970年01月01日 08:00 in UTC+8.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // The `long` millis value is auto-boxed and accepted by `DateFormat.format(Object)` as a
        // number of milliseconds.
        return dateFormat.format(orderStartTime);
    }

    public Double getArrearsPrice()
    {
        return arrearsPrice;
    }

    public void setArrearsPrice(Double arrearsPrice)
    {
        this.arrearsPrice = arrearsPrice;
    }

    public String getArrearsPriceShow()
    {
        // Formats the raw `arrearsPrice` on each call, so the stored `arrearsPriceShow` is never
        // returned.
        return MoneyUtils.formatMoney(arrearsPrice);
    }

    /**
     * Stores a value that only direct access to the public field can read, since the getter
     * ignores it.
     */
    public void setArrearsPriceShow(String arrearsPriceShow)
    {
        this.arrearsPriceShow = arrearsPriceShow;
    }
}
