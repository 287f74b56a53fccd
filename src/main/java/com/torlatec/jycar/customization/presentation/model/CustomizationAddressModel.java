package com.torlatec.jycar.customization.presentation.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A city's custom routes: the places they start or end at (airports and others) and the priced
 * routes airport to other (a2o), other to airport (o2a) and other to other (o2o), one entry per
 * car type.
 */
@Data
public class CustomizationAddressModel implements Serializable {
    private AddrListBean addrList;
    private List<listBean> a2oList;
    private List<listBean> o2aList;
    private List<listBean> o2oList;

    @Data
    public static class AddrListBean implements Serializable {
        private List<AirsBean> airs;
        private List<OthersBean> others;

        @Data
        public static class AirsBean implements Serializable {
            private String startName;
            private String startCode;
        }

        @Data
        public static class OthersBean implements Serializable {
            private String startName;
            private String startCode;
        }
    }

    /**
     * One route for one car type; routes sort by car type.
     */
    @Data
    public static class listBean implements Serializable, Comparable<listBean> {
        private String cityCode;
        private String startCode;
        private String startName;
        private String startLat;
        private String startLng;
        private String endCode;
        private String endName;
        private String endLat;
        private String endLng;
        private int carType;
        private double price;

        @Override
        public int compareTo(listBean o) {
            return Integer.compare(carType, o.carType);
        }
    }
}
