/*
 * Base for both family-account detail screens. The constructor reads the account from the
 * launching Intent, init fills the trip list through AccountDetails, and relieve ends the account
 * through RelieveContact and then closes the screen. Both requests send the account's id under key
 * "id". Both raise the shared loading state before the call and drop it again on success or error,
 * after the subscriber's own error handling.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.mywallet.interactor.AccountDetails;
import com.torlatec.jycar.mywallet.interactor.RelieveContact;
import com.torlatec.jycar.mywallet.presentation.model.AccountDetailModel;
import com.torlatec.jycar.mywallet.presentation.model.AccountListModel;
import com.torlatec.jycar.mywallet.presentation.view.adapter.AccountDetailAdapter;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * What both family-account detail screens (mine and TA's) do with the account handed over as
 * extra "account": list the trips paid through it, and end it.
 */
abstract class FamilyAccountDetailViewModel extends CommonViewModel {

    private final Activity mScreen;
    final AccountListModel mAccount;
    /**
     * The same list instance is handed to the adapter, so appending to it and then notifying is
     * what redraws the rows.
     */
    private final List<AccountDetailModel> mList = new ArrayList<>();

    FamilyAccountDetailViewModel(Activity screen) {
        mScreen = screen;
        // init and relieve both call mAccount.getId(), so the screen must be started with an
        // "account" extra.
        mAccount = (AccountListModel) screen.getIntent().getSerializableExtra("account");
    }

    /**
     * Shows the account's name line and loads the trips paid through it.
     */
    void init(String name, TextView tvName, RefreshSwipeMenuListView trips, final View none) {
        tvName.setText(name);
        final AccountDetailAdapter adapter = new AccountDetailAdapter(mScreen, mList);
        trips.setAdapter(adapter);
        showLoading();
        AccountDetails accountDetails = new AccountDetails();
        accountDetails.getMap().put("id", mAccount.getId());
        // The subscriber is built on the application context rather than the screen, so its error
        // handling does not depend on the Activity.
        accountDetails.execute(new ProcessErrorSubscriber<List<AccountDetailModel>>(App.context()) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showContent();
            }

            @Override
            public void onNext(List<AccountDetailModel> list) {
                showContent();
                mList.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty view is set only after a successful load; on error it keeps whatever
                // visibility the layout gave it.
                none.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Ends the family account, then closes the screen.
     */
    void relieve() {
        // The loading flag doubles as a busy guard, so a repeated tap is ignored while this
        // request or the trip load is still running.
        if (showLoading.get()) return;
        showLoading();
        RelieveContact relieveContact = new RelieveContact();
        relieveContact.getMap().put("id", mAccount.getId());
        relieveContact.execute(new ProcessErrorSubscriber<Object>(App.context()) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showContent();
            }

            @Override
            public void onNext(Object o) {
                showContent();
                ToastUtils.show("解除成功");
                // The screen closes only on success; on error it stays open with the content shown
                // again.
                mScreen.finish();
            }
        });
    }
}
