/*
 * Shows the flight-number entry screen with a "完成" title action. It hands one specific child
 * result back to its view model.
 */
package com.torlatec.jycar.airplane.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.PlaneNumBinding;
import com.torlatec.jycar.airplane.presentation.viewmodel.PlaneNumViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class PlaneNumActivity extends BaseActivity<PlaneNumViewModel, PlaneNumBinding> {

    private PlaneNumViewModel mPlaneNumViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(DataBindingUtil.setContentView(this, R.layout.airplane_activity_plane_num));

        // Kept in its own field rather than registered with setViewModel, so onActivityResult
        // reaches the view model through this field.
        mPlaneNumViewModel = new PlaneNumViewModel(this);

        getBinding().setViewModel(mPlaneNumViewModel);

        getBinding().include.tvTitleRight.setText("完成");
        getBinding().include.tvTitleCenter.setText("航班信息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 11 is forwarded. Any other code, including a cancelled child, is
        // ignored here.
        if (resultCode != 11) return;

        mPlaneNumViewModel.onActivityResult(requestCode, data);
    }
}
