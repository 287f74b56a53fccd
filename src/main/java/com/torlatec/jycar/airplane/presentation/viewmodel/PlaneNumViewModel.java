/*
 * Drives the flight-lookup screen. The constructor shows today's date, tags the date view with its
 * yyyy-MM-dd form, restores the saved history into the history list and lets a tapped entry fill
 * the number field. rightTextOnclick runs PlaneNumSearch with the number and the tagged date,
 * gathers all stops, records the number and opens the stop list. onActivityResult then passes the
 * chosen stop on.
 */
package com.torlatec.jycar.airplane.presentation.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.airplane.interactor.PlaneNumSearch;
import com.torlatec.jycar.airplane.presentation.PlaneNumBinding;
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;
import com.torlatec.jycar.airplane.presentation.view.activity.PlaneNumActivity;
import com.torlatec.jycar.airplane.presentation.view.adapter.PlaneNumHistoryAdapter;
import com.torlatec.jycar.airplane.presentation.view.widget.PlaneNumTime;
import com.torlatec.jycar.commons.utils.SharedPreferencesUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Flight lookup: flight number and date, the numbers searched before, and the stop list of the
 * flight found. The chosen stop goes back to the caller with result code 11.
 */
public class PlaneNumViewModel extends CommonViewModel {

    private static final String KEY_HISTORY = "planeNumHistory";

    public ObservableField<List<String>> historyListModel = new ObservableField<>();

    private PlaneNumActivity mActivity;
    private PlaneNumHistoryAdapter mHistoryAdapter;

    public PlaneNumViewModel(PlaneNumActivity activity) {
        mActivity = activity;
        final PlaneNumBinding binding = (PlaneNumBinding) activity.getBinding();
        // Today is the default date, shown and tagged the way PlaneNumTime does.
        Date today = new Date();
        binding.airTimeText.setText(new SimpleDateFormat("MM月dd日").format(today) + "  (今天)");
        // The tag, not the displayed text, is what rightTextOnclick sends as the date.
        binding.airTimeText.setTag(new SimpleDateFormat("yyyy-MM-dd").format(today));
        binding.airTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PlaneNumTime(mActivity, binding.airTimeText).show();
            }
        });

        String history = (String) SharedPreferencesUtils.getParam(App.context(), KEY_HISTORY, "");
        List<String> historyList = new ArrayList<>();
        // The empty check matters because "".split(",") yields one empty string, which would list
        // a blank entry. A saved value of "A1,B2" gives two entries.
        if (!TextUtils.isEmpty(history)) {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList that saveHistory can
            // remove from and insert into.
            historyList.addAll(Arrays.asList(history.split(",")));
        }
        historyListModel.set(historyList);
        mHistoryAdapter = new PlaneNumHistoryAdapter(activity, historyListModel.get());
        binding.swipeMenuListView.setAdapter(mHistoryAdapter);
        binding.swipeMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.airNumText.setText(mHistoryAdapter.getItem(position));
            }
        });
    }

    /**
     * 完成: looks the flight up and opens its stop list (request 11).
     */
    @Override
    public void rightTextOnclick() {
        final PlaneNumBinding binding = (PlaneNumBinding) mActivity.getBinding();
        // The input is trimmed and upper-cased, so " ca123 " is searched and stored as CA123, and
        // history holds no duplicates that differ only in case.
        final String flightNo = binding.airNumText.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(flightNo)) {
            ToastUtils.show("请输入航班号");
            return;
        }
        // A tap during a running lookup is ignored until showContent clears the loading state.
        if (showLoading.get()) {
            return;
        }
        showLoading();
        PlaneNumSearch planeNumSearch = new PlaneNumSearch();
        planeNumSearch.getMap().put("flightNo", flightNo);
        planeNumSearch.getMap().put("date", (String) binding.airTimeText.getTag());
        planeNumSearch.execute(new ProcessErrorSubscriber<PlaneNumSearchModel>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The loading state is cleared on error too; otherwise later taps would stay
                // blocked by the guard above.
                showContent();
            }

            @Override
            public void onNext(PlaneNumSearchModel planeNumSearchModel) {
                showContent();
                List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> stopsBeanList = new ArrayList<>();
                // The stops of all returned flights go into one list. The response must carry a
                // data object and a result list here.
                for (PlaneNumSearchModel.DataBean.ResultBean resultBean : planeNumSearchModel.getData().getResult()) {
                    stopsBeanList.addAll(resultBean.getStops());
                }
                // An empty result only shows a toast: it neither saves history nor navigates.
                if (stopsBeanList.isEmpty()) {
                    ToastUtils.show("未查询到该航班信息");
                    return;
                }
                saveHistory(flightNo);
                // The stop list receives the displayed date text rather than the tag. The
                // ArrayList is Serializable, so the cast holds, and the screen opens with request
                // code 11.
                ARouter.getInstance()
                        .build("/airplane/planeNumInfoList")
                        .withString("data", binding.airTimeText.getText().toString())
                        .withSerializable("stopsBeanList", (Serializable) stopsBeanList)
                        .navigation(mActivity, 11);
            }
        });
    }

    /**
     * Keeps the number first in the history, without repeats.
     */
    private void saveHistory(String flightNo) {
        List<String> list = historyListModel.get();
        // Removing and then inserting at 0 moves a repeat to the front: [A, B, C] with B saved
        // gives [B, A, C], and a new D gives [D, A, B, C].
        list.remove(flightNo);
        list.add(0, flightNo);
        SharedPreferencesUtils.setParam(App.context(), KEY_HISTORY, TextUtils.join(",", list));
        mHistoryAdapter.setList(list);
        historyListModel.notifyChange();
    }

    /**
     * The stop picked in the stop list goes on to the caller.
     */
    public void onActivityResult(int requestCode, Intent data) {
        // The stop list's intent goes back unchanged under result code 11, and finishing delivers
        // it to this screen's caller.
        mActivity.setResult(11, data);
        mActivity.finish();
    }
}
