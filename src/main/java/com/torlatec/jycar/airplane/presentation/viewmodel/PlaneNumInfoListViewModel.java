/*
 * Shows the flight stops passed in the launching intent as a list and returns the one that is
 * tapped. init copies the "data" string into a header and loads the "stopsBeanList" extra into the
 * adapter. setListener answers a tap by finishing with the chosen stop under "airInfo", the key
 * the pick screen reads for request code 11. The constructor must call init before setListener,
 * because the listener is attached to the adapter that init creates.
 */
package com.torlatec.jycar.airplane.presentation.viewmodel;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.airplane.presentation.PlaneNumInfoListBinding;
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;
import com.torlatec.jycar.airplane.presentation.util.RecyclerItemDecoration;
import com.torlatec.jycar.airplane.presentation.view.activity.PlaneNumInfoListActivity;
import com.torlatec.jycar.airplane.presentation.view.adapter.PlaneNumInfoListAdapter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PlaneNumInfoListViewModel extends CommonViewModel {

    private SimpleDateFormat simpleDateFormat;
    private PlaneNumInfoListActivity planeNumInfoListActivity;
    private RecyclerView recyclerView;
    private PlaneNumInfoListAdapter planeNumInfoListAdapter;
    /**
     * Empty list handed to the adapter's constructor; the rows actually shown come from setList.
     */
    private List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> dataList;
    /**
     * Holds the list from the intent; it is null when the "stopsBeanList" extra is absent.
     */
    public ObservableField<List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean>> stopsBeanModel = new ObservableField<>();
    private TextView tvData;

    public PlaneNumInfoListViewModel(PlaneNumInfoListActivity planeNumInfoListActivity) {
        this.planeNumInfoListActivity = planeNumInfoListActivity;
        init();
        setListener();
    }

    private void init() {
        // An exception ends setup at that step; if it comes before the adapter is created,
        // setListener then fails on the null adapter.
        try {
            String data = planeNumInfoListActivity.getIntent().getStringExtra("data");
            List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> stopsBeanList = (List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean>) planeNumInfoListActivity.getIntent().getSerializableExtra("stopsBeanList");
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            simpleDateFormat = new SimpleDateFormat("MM月dd日");
            stopsBeanModel.set(stopsBeanList);
            recyclerView = ((PlaneNumInfoListBinding) planeNumInfoListActivity.getBinding()).recyclerView;
            tvData = ((PlaneNumInfoListBinding) planeNumInfoListActivity.getBinding()).tvData;
            tvData.setText(data);
            dataList = new ArrayList<>();
            recyclerView.addItemDecoration(new RecyclerItemDecoration(16, 1));
            planeNumInfoListAdapter = new PlaneNumInfoListAdapter(planeNumInfoListActivity, dataList);
            recyclerView.setAdapter(planeNumInfoListAdapter);
            // The adapter gets the intent's list directly; if the extra was missing, this passes
            // null.
            planeNumInfoListAdapter.setList(stopsBeanModel.get());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListener() {
        planeNumInfoListAdapter.setOnItemClickListener(new PlaneNumInfoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PlaneNumSearchModel.DataBean.ResultBean.StopsBean stopsBean) {
                // A fresh Intent carries only the chosen stop, under the key the caller reads.
                Intent intent = new Intent();
                intent.putExtra("airInfo", stopsBean);
                // The caller branches on its request code, not on this result code 11.
                planeNumInfoListActivity.setResult(11, intent);
                planeNumInfoListActivity.finish();
            }
        });
    }

}
