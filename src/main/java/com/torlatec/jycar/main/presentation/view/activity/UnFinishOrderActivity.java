/*
 * Lists the passenger's trips with status 0 and returns one of them as an order. Each onResume and
 * each MQTT push reloads the list through GetTripList. A tap fetches driver and order details
 * through SelectDriverAndOrderInfo, then finishes with result code 13 carrying an "orderInfo"
 * extra. The tripModel field holds the last loaded list so the click handler can map a row
 * position back to its trip; it is null until the first load succeeds.
 */
package com.torlatec.jycar.main.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.main.presentation.view.adapter.MyAdapter;
import com.torlatec.jycar.mqtt.MQTTMessage;
import com.torlatec.jycar.order.interactor.SelectDriverAndOrderInfo;
import com.torlatec.jycar.order.presentation.model.OrderInfo;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.trip.interactor.GetTripList;
import com.torlatec.jycar.trip.presentation.model.TripModel;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnFinishOrderActivity extends AppCompatActivity {
    private ListView mListView;
    /**
     * Replaced on every successful load. Click positions index into this list, which is the same
     * one the current adapter was built from.
     */
    private List<TripModel> tripModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_un_finish_order);
        //设置状态栏
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        mListView = findViewById(R.id.lv_unFinish_order);
        ((TextView) findViewById(R.id.tv_title_center)).setText("订单列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning to this screen shows current data.
        initData();
    }

    private void initData() {
        GetTripList getTripList = new GetTripList();
        getTripList.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        // Page 0 with pageRow 2000 requests up to 2000 rows in a single page, so the list is never
        // paged.
        getTripList.getMap().put("page", 0);
        getTripList.getMap().put("status", 0);
        //获取全部数据
        getTripList.getMap().put("pageRow", 2000);
        getTripList.execute(new ProcessErrorSubscriber<List<TripModel>>() {
            @Override
            public void onNext(List<TripModel> tripModels) {
                // The field and the adapter get the same list reference, so row positions match
                // list indexes.
                tripModel = tripModels;
                mListView.setAdapter(new MyAdapter(UnFinishOrderActivity.this, tripModels));
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the default ProcessErrorSubscriber handling runs, and the previously shown
                // list stays in place.
                super.onError(throwable);
            }
        });
    }

    private void initListener() {
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TripModel tripModel = UnFinishOrderActivity.this.tripModel.get(position);
                //发送请求 获取司机和订单信息 并返回结果
                SelectDriverAndOrderInfo driverAndOrderInfo = new SelectDriverAndOrderInfo();
                driverAndOrderInfo.getMap().put("id", tripModel.getOrderId());
                driverAndOrderInfo.execute(new ProcessErrorSubscriber<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo orderInfo) {
                        // The launching intent, with the order info added, goes back to the caller
                        // under result code 13, and finish closes the list.
                        setResult(13, getIntent().putExtra("orderInfo", orderInfo));
                        finish();
                    }
                });
            }
        });
    }

    //接收推送消息
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void pushEvent(MQTTMessage.DataBean dataBean) {
        // Every push, whatever its content, reloads the whole list. The subscriber runs on
        // whichever thread posted the event.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
