/*
 * Declares the Retrofit endpoints for orders. Each is a POST whose body is the given map or model
 * and whose reply is the shared response wrapper, delivered as an RxJava 1 Observable.
 * OrderDataStore is the caller, and it checks the wrapper's code before handing results on.
 * Methods that take a Map send its entries as the request body through the configured converter.
 */
package com.torlatec.jycar.order.data.net;

import com.torlatec.jycar.order.presentation.model.CancelReasonModel;
import com.torlatec.jycar.order.presentation.model.DriverPosition;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.torlatec.jycar.order.presentation.model.EvaluateDriverInfo;
import com.torlatec.jycar.order.presentation.model.OrderInfo;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.torlatec.jycar.order.presentation.model.PriceDetail;
import com.torlatec.jycar.order.presentation.model.UnFinishOrder;
import com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel;
import com.jq.android.base.data.entity.JQResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit resolves paths that start with a slash from the host root, while the createOrder path
 * without one is resolved against the base URL's own path.
 */
public interface OrderService {
    /**
     * 创建订单
     */
    @POST("JQiCar/order/createOrder")
    Observable<JQResponse<Object>> insertOrder(@Body OrderModel order);

    /**
     * Filled from EstimatePrice, whose PARAM_ constants name the keys expected here.
     */
    @POST("/JQiCar/order/estimate20190229")
    Observable<JQResponse<List<EstimatePriceModel>>> estimatePrice(@Body Map<String, String> map);

    @POST("/JQiCar/order/selectOrderShowById")
    Observable<JQResponse<OrderInfo>> selectDriverAndOrderInfo(@Body Map<String, String> map);

    /**
     * 评价司机
     */
    @POST("/JQiCar/passenger/passengerEvaluate")
    Observable<JQResponse<Object>> updateEvaluate(@Body UpdateEvaluateModel mUpdateEvaluateModel);

    @POST("/JQiCar/driver/queryDriverPosition")
    Observable<JQResponse<DriverPosition>> queryDriverPosition(@Body Map<String, String> map);

    @POST("/JQiCar/order/selectCurrentPassengerUnFinishOrder")
    Observable<JQResponse<UnFinishOrder>> selectUnFinishOrder(@Body Map<String, String> map);

    @POST("/JQiCar/order/cancelOrder")
    Observable<JQResponse> cancelOrder(@Body Map<String, String> map);

    @POST("/JQiCar/order/selectCancelReason")
    Observable<JQResponse<List<CancelReasonModel>>> selectCancelReason();

    @POST("/JQiCar/order/commitCancelReason")
    Observable<JQResponse> commitCancelReason(@Body Map<String, String> map);

    @POST("/JQiCar/order/orderPriceDetailed")
    Observable<JQResponse<PriceDetail>> queryPriceDetail(@Body Map<String, String> map);

    @POST("/JQiCar/passenger/queryDriverMessage")
    Observable<JQResponse<EvaluateDriverInfo>> queryEvaluateDriverInfo(@Body Map<String, String> map);

    @POST("/JQiCar/order/passangerUpdatePlace20190327")
    Observable<JQResponse> updateEndAddress(@Body Map<String, String> map);

    @POST("/JQiCar/order/passangerUpdatePlaceEstimate")
    Observable<JQResponse> updateEndAddressEstimate(@Body Map<String, String> map);
}
