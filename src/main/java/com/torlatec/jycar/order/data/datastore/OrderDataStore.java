/*
 * Wraps each order endpoint of the Retrofit service in an RxJava 1 Observable that turns the
 * server's result into either a value or an error. Every public method calls one service method
 * and flatMaps the response wrapper. A code of "1" lets the call succeed, and any other code,
 * including null, becomes a BusinessException carrying the server message. Some methods pass on
 * the whole wrapper and others only its data payload. Each instance builds its own service in the
 * constructor, and that service is the only state the methods share.
 */
package com.torlatec.jycar.order.data.datastore;

import com.torlatec.jycar.order.data.net.OrderService;
import com.torlatec.jycar.order.presentation.model.CancelReasonModel;
import com.torlatec.jycar.order.presentation.model.DriverPosition;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.torlatec.jycar.order.presentation.model.OrderInfo;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.torlatec.jycar.order.presentation.model.PriceDetail;
import com.torlatec.jycar.order.presentation.model.UnFinishOrder;
import com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.net.RetrofitFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OrderDataStore {
    /**
     * Created once per instance and reused by every call; only the constructor assigns it.
     */
    private OrderService orderService;

    public OrderDataStore() {
        // Builds a new Retrofit client on each construction, so every use case that creates its
        // own store also gets its own client; the remaining arguments are interpreted by
        // RetrofitFactory.
        orderService = RetrofitFactory.getRetrofit(
                "https://api.example/",
                true,
                30L,
                true)
                .create(OrderService.class);
    }

    /**
     * 查询未完成订单
     */
    public Observable<UnFinishOrder> selectUnFinishOrder(Map map) {
        // Nothing is sent until the returned Observable is subscribed; network and HTTP errors
        // from the service pass through flatMap unchanged, and only a parsed response reaches the
        // code check below.
        return orderService.selectUnFinishOrder(map)
                .flatMap(new Func1<JQResponse<UnFinishOrder>, Observable<UnFinishOrder>>() {
                    @Override
                    public Observable<UnFinishOrder> call(JQResponse<UnFinishOrder> orderInfoJQResponse) {
                        // Comparing from the literal keeps a null code from throwing, because null
                        // fails the test and is reported like any other code that is not "1". For
                        // example, code "0" with msg "x" ends the stream with
                        // onError(BusinessException("x")), and no item is emitted.
                        if (!"1".equals(orderInfoJQResponse.getCode())) {
                            return Observable.error(new BusinessException(orderInfoJQResponse.getMsg()));
                        }
                        // Unwraps the payload, so subscribers see the UnFinishOrder itself; RxJava
                        // 1 lets a null payload through as a null item.
                        return Observable.just(orderInfoJQResponse.getData());
                    }
                });
    }

    /**
     * 添加订单
     */
    public Observable<JQResponse<Object>> insertOrder(OrderModel order) {
        // Uses the same check, but the success branch re-emits the whole wrapper so the caller can
        // still read its code, message and untyped data.
        return orderService.insertOrder(order).flatMap(new Func1<JQResponse<Object>, Observable<JQResponse<Object>>>() {
            @Override
            public Observable<JQResponse<Object>> call(JQResponse<Object> jqResponse) {
                if (!"1".equals(jqResponse.getCode())) {
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse);
            }
        });
    }

    /**
     * 估价
     */
    public Observable<JQResponse<List<EstimatePriceModel>>> estimatePrice(Map map) {
        // Returns the full wrapper rather than the list, leaving the caller to call getData; an
        // empty list with code "1" still succeeds.
        return orderService.estimatePrice(map)
                .flatMap(new Func1<JQResponse<List<EstimatePriceModel>>, Observable<JQResponse<List<EstimatePriceModel>>>>() {
                    @Override
                    public Observable<JQResponse<List<EstimatePriceModel>>> call(JQResponse<List<EstimatePriceModel>> listJQResponse) {
                        if (!"1".equals(listJQResponse.getCode())) {
                            return Observable.error(new BusinessException(listJQResponse.getMsg()));
                        }
                        return Observable.just(listJQResponse);
                    }
                });
    }

    /**
     * 查询司机和订单信息
     */
    public Observable<OrderInfo> selectDriverAndOrderInfo(Map map) {
        // Unwraps the OrderInfo payload after the code check.
        return orderService.selectDriverAndOrderInfo(map).flatMap(new Func1<JQResponse<OrderInfo>, Observable<OrderInfo>>() {
            @Override
            public Observable<OrderInfo> call(JQResponse<OrderInfo> orderInfoJQResponse) {
                if (!"1".equals(orderInfoJQResponse.getCode())) {
                    return Observable.error(new BusinessException(orderInfoJQResponse.getMsg()));
                }
                return Observable.just(orderInfoJQResponse.getData());
            }
        });
    }

    /**
     * 乘客评价司机
     */
    public Observable<Object> updateEvaluate(UpdateEvaluateModel model) {
        // Emits the untyped data field after the code check; a failed code reaches the subscriber
        // as onError instead.
        return orderService.updateEvaluate(model).flatMap(new Func1<JQResponse<Object>, Observable<?>>() {
            @Override
            public Observable<?> call(JQResponse<Object> objectJQResponse) {
                if (!"1".equals(objectJQResponse.getCode())) {
                    return Observable.error(new BusinessException(objectJQResponse.getMsg()));
                }
                return Observable.just(objectJQResponse.getData());
            }
        });
    }

    /**
     * 查询司机位置
     */
    public Observable<DriverPosition> queryDriverPosition(Map map) {
        // Each subscription makes one request and emits at most one DriverPosition, so a new
        // position needs a new subscription.
        return orderService.queryDriverPosition(map).flatMap(new Func1<JQResponse<DriverPosition>, Observable<DriverPosition>>() {
            @Override
            public Observable<DriverPosition> call(JQResponse<DriverPosition> driverPositionJQResponse) {
                if (!"1".equals(driverPositionJQResponse.getCode())) {
                    return Observable.error(new BusinessException(driverPositionJQResponse.getMsg()));
                }
                return Observable.just(driverPositionJQResponse.getData());
            }
        });
    }

    /**
     * 取消订单
     */
    public Observable cancelOrder(Map map) {
        // Uses the raw response type, so the wrapper's data is untyped; on success the whole
        // wrapper is passed on.
        return orderService.cancelOrder(map).flatMap(new Func1<JQResponse, Observable<JQResponse>>() {
            @Override
            public Observable<JQResponse> call(JQResponse jqResponse) {
                if (!"1".equals(jqResponse.getCode())) {
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse);
            }
        });
    }

    /**
     * 查询取消原因
     */
    public Observable<List<CancelReasonModel>> selectCancelReason() {
        // Takes no arguments and sends no body; on success it emits the list of reasons itself.
        return orderService.selectCancelReason()
                .flatMap(new Func1<JQResponse<List<CancelReasonModel>>, Observable<List<CancelReasonModel>>>() {
                    @Override
                    public Observable<List<CancelReasonModel>> call(JQResponse<List<CancelReasonModel>> listJQResponse) {
                        if (!"1".equals(listJQResponse.getCode())) {
                            return Observable.error(new BusinessException(listJQResponse.getMsg()));
                        }
                        return Observable.just(listJQResponse.getData());
                    }
                });
    }

    /**
     * 提交取消原因
     */
    public Observable commitCancelReason(Map map) {
        // Unlike cancelOrder, this emits the data field rather than the wrapper, so a subscriber
        // sees whatever object the converter placed in data.
        return orderService.commitCancelReason(map).flatMap(new Func1<JQResponse, Observable>() {
            @Override
            public Observable call(JQResponse jqResponse) {
                if (!"1".equals(jqResponse.getCode())) {
                    return Observable.error(new BusinessException(jqResponse.getMsg()));
                }
                return Observable.just(jqResponse.getData());
            }
        });
    }

    /**
     * 查询价格明细
     */
    public Observable<PriceDetail> queryPriceDetail(Map map) {
        // Unwraps the PriceDetail after the same code check.
        return orderService.queryPriceDetail(map)
                .flatMap(new Func1<JQResponse<PriceDetail>, Observable<PriceDetail>>() {
                    @Override
                    public Observable<PriceDetail> call(JQResponse<PriceDetail> priceDetailJQResponse) {
                        if (!"1".equals(priceDetailJQResponse.getCode())) {
                            return Observable.error(new BusinessException(priceDetailJQResponse.getMsg()));
                        }
                        return Observable.just(priceDetailJQResponse.getData());
                    }
                });
    }

    /**
     * Follows the same pattern with raw types: subscribers receive the response's data field after
     * the code check.
     */
    public Observable<JQResponse> queryEvaluateDriverInfo(Map map) {
        return orderService.queryEvaluateDriverInfo(map)
                .flatMap(new Func1<JQResponse, Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse.getData());
                    }
                });
    }

    /**
     * 乘客修改终点
     */
    public Observable updateEndAddress(Map map) {
        // Emits the whole wrapper on success, so the caller reads any result from getData itself.
        return orderService.updateEndAddress(map)
                .flatMap(new Func1<JQResponse, Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse);
                    }
                });
    }

    /**
     * 乘客修改终点重新估价
     */
    public Observable updateEndAddressEstimate(Map map) {
        // Handles the response the same way as updateEndAddress but calls the re-estimate
        // endpoint; the two calls are independent, and nothing here orders them.
        return orderService.updateEndAddressEstimate(map)
                .flatMap(new Func1<JQResponse, Observable>() {
                    @Override
                    public Observable call(JQResponse jqResponse) {
                        if (!"1".equals(jqResponse.getCode())) {
                            return Observable.error(new BusinessException(jqResponse.getMsg()));
                        }
                        return Observable.just(jqResponse);
                    }
                });
    }
}
