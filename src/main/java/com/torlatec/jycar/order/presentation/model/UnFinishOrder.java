/*
 * Carries an order id, a count and an appointment time as a serializable bean whose accessors just
 * read and write the fields without checks.
 */
package com.torlatec.jycar.order.presentation.model;

import java.io.Serializable;

public class UnFinishOrder implements Serializable {

    private String orderId;
    private int countNum;
    /**
     * As a primitive long, an unset appointment time reads as 0, never null.
     */
    private long appointmentTime;

    public long getAppointmentTime() {
        return this.appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public int getCountNum() {
        return this.countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
