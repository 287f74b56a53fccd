package com.torlatec.jycar.main.presentation.view.model;

import lombok.Data;

/**
 * A rider the passenger booked for before; isFlag 1 is the passenger's own number.
 */
@Data
public class HistoricRidersModel {
    private String id;
    private String mobile;
    private int isFlag;
}
