package com.torlatec.jycar.message.model;

import lombok.Data;

/**
 * Unread message count of the passenger and the customer-service number.
 */
@Data
public class MainMessageModel {
    private int count;
    private String serviceMobile;
}
