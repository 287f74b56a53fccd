package com.torlatec.jycar.trip.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One row of the passenger's trip list; status is the status text shown on the row.
 */
@Data
public class TripModel implements Serializable {
    private String orderId;
    private String serviceName;
    private String serverStartTimeShow;
    private String startName;
    private String endName;
    private String status;
}
