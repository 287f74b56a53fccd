package com.torlatec.jycar.airplane.presentation.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Flight lookup result: the flights found, each with its stops.
 */
@Data
public class PlaneNumSearchModel implements Serializable {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private List<ResultBean> result;

        @Data
        public static class ResultBean implements Serializable {
            private List<StopsBean> stops;

            /**
             * One arrival of the flight. planArriveTime is "yyyy-MM-dd HH:mm", arrDate the same
             * arrival in epoch milliseconds.
             */
            @Data
            public static class StopsBean implements Serializable {
                private String flightNo;
                private String airlineCompany;
                private String arriveCity;
                private String arriveBuilding;
                private String planArriveDate;
                private String planArriveTime;
                private long arrDate;
            }
        }
    }
}
