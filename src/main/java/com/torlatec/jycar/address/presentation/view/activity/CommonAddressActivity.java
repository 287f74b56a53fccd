/*
 * Settings screen for saved addresses. It binds a CommonAddressViewModel, sets the title and a
 * right-hand label, and reloads the common address and the address list every time it resumes. An
 * address chosen on another screen comes back through onActivityResult as an AddressModel extra
 * and goes with the result code to setHomeAndWorkAddress.
 */
package com.torlatec.jycar.address.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.CommonAddressBinding;
import com.torlatec.jycar.address.presentation.model.AddressModel;
import com.torlatec.jycar.address.presentation.viewmodel.CommonAddressViewModel;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 常用地址设置
 * */
public class CommonAddressActivity extends BaseActivity<CommonAddressViewModel, CommonAddressBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.address_activity_common));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new CommonAddressViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }

    private void init() {
        getBinding().includeTitle.tvTitleCenter.setText(UiUtils.getString(R.string.str_common_address_title));
        getBinding().includeTitle.tvTitleRight.setText("添加收藏");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // The result code is passed on unchanged. The cast throws if the extra holds another
        // Serializable type, and a missing extra passes null.
        getViewModel().setHomeAndWorkAddress(resultCode, (AddressModel) data.getSerializableExtra("addressModel"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().getCommonAddress();
        getViewModel().getAddressListInfo();
    }
}
