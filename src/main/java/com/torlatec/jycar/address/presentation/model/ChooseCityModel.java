/*
 * Serializable Lombok model for city selection, holding a full city list and a hot-city list; each
 * CityBean carries a city's name, code, core name and core coordinates as strings.
 */
package com.torlatec.jycar.address.presentation.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Describe: 选择城市数据实体
 */
@Data
public class ChooseCityModel implements Serializable {
    private List<CityBean> city;
    private List<CityBean> hotCity;

    @Data
    public static class CityBean {
        private String cityName;
        private String cityCode;
        private String coreName;
        private String coreLng;
        private String coreLat;
    }
}
