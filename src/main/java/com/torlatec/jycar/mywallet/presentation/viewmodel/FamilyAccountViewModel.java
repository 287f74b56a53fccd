/*
 * Shows the passenger's family accounts in a refreshable swipe list and routes taps to one of two
 * detail screens. The constructor wires the adapter and listeners, and pull to refresh calls
 * onLoadList(0), which fetches the full list through FamilyAccountList and refills the list shared
 * with the adapter. Two further handlers open the explanation and opening routes through ARouter.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.mywallet.interactor.FamilyAccountList;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailActivity;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailTaActivity;
import com.torlatec.jycar.mywallet.presentation.model.AccountListModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityFamilyAccountBinding;
import com.torlatec.jycar.mywallet.presentation.view.activity.FamilyAccountActivity;
import com.torlatec.jycar.mywallet.presentation.view.adapter.AccountListAdapter;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccountViewModel extends CommonViewModel {

    private FamilyAccountActivity mActivity;
    /**
     * The adapter is given this exact list, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private List<AccountListModel> mList = new ArrayList<>();
    private AccountListAdapter mAdapter;

    public FamilyAccountViewModel(FamilyAccountActivity mActivity) {
        this.mActivity = mActivity;
        initList();
    }

    /**
     * Pull to refresh reloads the list; a tap opens the account's detail, TA's when the passenger
     * opened it, else the one opened for the passenger.
     */
    private void initList() {
        RefreshSwipeMenuListView listView = ((ActivityFamilyAccountBinding) mActivity.getBinding()).rlSwipeAccount;
        mAdapter = new AccountListAdapter(mActivity, mList);
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(new RefreshSwipeMenuListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh is page 0, the only page that fetches.
                onLoadList(0);
            }

            @Override
            public void onLoadMore() {
                // Load more passes 1, which onLoadList answers by just ending the swipe list's
                // loading state.
                onLoadList(1);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AccountListModel model = mList.get(position);
                // The passenger counts as the opener when their id equals the account's
                // main-number id; equals is called on the cached passenger's id, so that id must
                // be present.
                boolean mine = PassengerCache.getInstance(App.context()).getPassenger().getId().equals(model.getMainNumberId());
                // The tapped AccountListModel travels to the chosen screen as the "account" extra.
                mActivity.startActivity(new Intent(mActivity, mine ? AccountDetailTaActivity.class : AccountDetailActivity.class)
                        .putExtra("account", model));
            }
        });
    }

    /**
     * Page 0 is skipped while the loading indicator shows, else it loads the whole list (the
     * server does not page it). Any other page only ends the swipe layout's loading state and
     * fetches nothing.
     */
    public void onLoadList(int currentPage) {
        if (currentPage == 0 && showLoading.get()) return;
        if (currentPage != 0) ((ActivityFamilyAccountBinding) mActivity.getBinding()).rlSwipeAccount.complete();
        if (currentPage != 0) return;
        // Both callbacks below call showContent and complete, so the list leaves its refresh state
        // on success and on failure alike.
        showLoading();
        new FamilyAccountList().execute(new ProcessErrorSubscriber<List<AccountListModel>>(App.context()) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On failure the rows already shown stay as they were.
                showContent();
                ((ActivityFamilyAccountBinding) mActivity.getBinding()).rlSwipeAccount.complete();
            }

            @Override
            public void onNext(List<AccountListModel> list) {
                showContent();
                ActivityFamilyAccountBinding binding = (ActivityFamilyAccountBinding) mActivity.getBinding();
                binding.rlSwipeAccount.complete();
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // An empty result reveals llNoRelation; any rows hide it again.
                binding.llNoRelation.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Opens the explanation route with an int extra named account set to 1.
     */
    public void accountExplainOnClick() {
        ARouter.getInstance()
                .build("/mywallet/accountExplain")
                .withInt("account", 1)
                .navigation();
    }

    public void openingOnClick(){
        ARouter.getInstance().build("/mywallet/openAccount").navigation();
    }

}
