/*
 * Shows the flight search results screen, titled "查询结果". Its view model is built from this
 * activity and bound to the layout.
 */
package com.torlatec.jycar.airplane.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.PlaneNumInfoListBinding;
import com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumInfoListViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class PlaneNumInfoListActivity extends BaseActivity<PlaneNumInfoListViewModel, PlaneNumInfoListBinding> {

    private PlaneNumInfoListViewModel mPlaneNumInfoListViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(DataBindingUtil.setContentView(this, R.layout.airplane_activity_plane_num_info_list));

        // Held in a field and set on the binding only; setViewModel on the base class is not
        // called.
        mPlaneNumInfoListViewModel = new PlaneNumInfoListViewModel(this);

        getBinding().setViewModel(mPlaneNumInfoListViewModel);

        getBinding().include.tvTitleCenter.setText("查询结果");
    }
}
