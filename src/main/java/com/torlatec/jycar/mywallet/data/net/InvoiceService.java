/*
 * Declares the invoice calls for Retrofit. Every request posts a string map as the body, and every
 * reply is a JQResponse whose payload type differs per call, from order and history models to
 * Object and String.
 */
package com.torlatec.jycar.mywallet.data.net;

import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * invoiceOrderList and invoiceHistoryOrder share the getOrderList path, so the same kind of
 * response body is parsed into InvoiceListModel or InvoiceHistoryOrderModel depending on which
 * method is called.
 */
public interface InvoiceService {
    /**获取发票订单列表**/
    @POST("/JQiCar/receipt/getOrderList")
    Observable<JQResponse<InvoiceListModel>> invoiceOrderList(@Body Map<String, String> map);
    /**申请发票提交订单信息**/
    @POST("/JQiCar/receipt/applyReceipt")
    Observable<JQResponse<Object>> invoiceCommitInfo(@Body Map<String, String> map);
    /**获取发票历史**/
    @POST("/JQiCar/receipt/getReceiptHis")
    Observable<JQResponse<List<InvoiceHistoryModel>>>  invoiceHistory(@Body Map<String, String> map);
    /**发票重新获取(发邮件)**/
    @POST("/JQiCar/receipt/sendMail")
    Observable<JQResponse<Object>> invoiceReget(@Body Map<String, String> map);
    /**获取发票历史的订单列表**/
    @POST("/JQiCar/receipt/getOrderList")
    Observable<JQResponse<InvoiceHistoryOrderModel>> invoiceHistoryOrder(@Body Map<String, String> map);
    /**发票历史，查询发票**/
    @POST("/JQiCar/receipt/queryReceipt")
    Observable<JQResponse<String>> invoiceHistoryReget(@Body Map<String, String> map);
}
