/*
 * Pairs a city name with its code for the indexed city list. The index library reads and writes
 * the name through the IndexableEntity methods.
 */
package com.torlatec.jycar.address.presentation.model;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * One city of the indexed city list; indexed by its name.
 */
public class CityItemModel implements IndexableEntity {
    private String cityName;
    private String cityCode;

    public CityItemModel(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getFieldIndexBy() {
        return cityName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Overwrites cityName, so getCityName returns whatever index text was set last.
        this.cityName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
