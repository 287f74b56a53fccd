/*
 * Screen for adding a saved address. It sets its layout and binds an AddCollectionViewModel, shows
 * the history list, then sends every change in the keyword box to the view model's search. A city
 * picked on another screen comes back through onActivityResult with result code 8 and is stored in
 * the view model's chooseCity field.
 */
package com.torlatec.jycar.address.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.view.ActivityAddCollectionBinding;
import com.torlatec.jycar.address.presentation.viewmodel.AddCollectionViewModel;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;
import com.jq.android.base.presentation.view.adapter.DefaultLayoutManager;

/**
 * 添加收藏
 */
public class AddCollectionActivity extends BaseActivity<AddCollectionViewModel, ActivityAddCollectionBinding> {

    private AddCollectionViewModel mViewModel;

    @Autowired
    public String curCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the view model and init, because init and the text
        // listener reach every view through getBinding().
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_add_collection));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new AddCollectionViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }

    private void init() {
        getBinding().recyclerView.setLayoutManager(new DefaultLayoutManager(this));
        getBinding().includeTitle.tvTitleCenter.setText("添加收藏");
        getBinding().etKeywordInput.setHint(R.string.str_address_keyword_hint_select);
        // History is shown when the screen opens, before anything is typed.
        getViewModel().showHistoryAddress();
        initTextListener();
    }

    private void initTextListener() {
        getBinding().etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the clear icon's space in the layout. The query still runs on
                // empty text, so clearing the box sends "" to doSearchQuery.
                if (TextUtils.isEmpty(s)) {
                    getBinding().ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().ivDelete.setVisibility(View.VISIBLE);
                }
                getViewModel().doSearchQuery(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning without an Intent, for example after pressing back, leaves the chosen city as
        // it was.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case 8:  // 选择城市
                ((AddCollectionViewModel) getViewModel()).chooseCity.set(data.getStringExtra("cityName"));
                break;
            default:
        }
    }
}
