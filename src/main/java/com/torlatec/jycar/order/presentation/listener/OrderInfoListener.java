package com.torlatec.jycar.order.presentation.listener;

import com.torlatec.jycar.order.presentation.model.OrderInfo;

/**
 * 获取订单信息的接口回调
 */

public interface OrderInfoListener {

    /**
     * 成功获取订单信息的回调
     *
     * @param info 订单详细
     */
    void callback(OrderInfo info);

    /**
     * 错误的回调
     */
    void errorCallback();
}
