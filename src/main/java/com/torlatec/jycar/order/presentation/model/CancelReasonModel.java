package com.torlatec.jycar.order.presentation.model;

import lombok.Data;

/**
 * 取消订单的原因集合
 */
@Data
public class CancelReasonModel {

    /**
     * 原因编号
     */
    private String id;
    /**
     * 原因
     */
    private String cancelReason;
}
