/*
 * Loads the current passenger's recharge history page by page and exposes it to a data-bound list.
 * A pull-to-refresh layout triggers reloads of page 0 and loads of the next page. Each request
 * puts the passenger id and page number into the interactor's map. The success callback then
 * replaces or appends to one shared model list that the adapter wraps, sets showNone when nothing
 * is there, and publishes the adapter so the view redraws.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.RechargeHistory;
import com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel;
import com.torlatec.jycar.mywallet.presentation.view.adapter.RechargeHistoryAdapter;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;
import com.jq.android.component.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryViewModel extends CommonViewModel {

    public PullToRefreshLayout pullToRefreshLayout;

    public ObservableField<RechargeHistoryAdapter> listAdapter = new ObservableField<>();

    public final ObservableBoolean showNone = new ObservableBoolean(false);

    /**
     * Last page that load-more filled with rows. A refresh resets it to 0.
     */
    public long curPage = 0;

    /**
     * The adapter is built over this same list, so in-place changes plus a notify update the view
     * without creating a new adapter.
     */
    public List<RechargeHistoryModel> rechargeHistoryModels = new ArrayList<>();

    public RechargeHistoryAdapter rechargeHistoryAdapter = new RechargeHistoryAdapter(App.context(), rechargeHistoryModels) ;

    public void bindRefreshListener(PullToRefreshLayout pullToRefreshLayout){
        this.pullToRefreshLayout = pullToRefreshLayout;

        pullToRefreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                loadList(0, 1);
                curPage = 0;
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // If curPage is 3, this asks for page 4. curPage becomes 4 only if that page
                // returns rows, so an empty or failed load retries page 4 next time.
                loadList(curPage + 1, 2);
            }
        });
    }

    /**
     * type 0 is the first load and shows the loading view, 1 is a pull refresh that replaces the
     * list, and 2 is load-more, which appends.
     */
    public void loadList(long page, int type) {
        if (type == 0) {
            showLoading();
        }

        RechargeHistory rechargeHistory =
                new RechargeHistory();
        // Reads the passenger from the cache, so a passenger must already be stored there.
        rechargeHistory.getMap().put(rechargeHistory.getPARAM_PASSENGER_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        rechargeHistory.getMap().put(rechargeHistory.getPARAM_PAGE(), page);
        rechargeHistory.execute(new ProcessErrorSubscriber<List<RechargeHistoryModel>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
                // Pull types need bindRefreshListener to have run first, since pullToRefreshLayout
                // is only set there. The indicator is closed when the request returns.
                if (type != 0) {
                    pullToRefreshLayout.refreshFinish(0);
                }
            }

            @Override
            public void onNext(List<RechargeHistoryModel> typeCouponModels) {
                showContent();
                if (type != 0) {
                    pullToRefreshLayout.refreshFinish(0);
                }
                // An empty page leaves the current rows untouched. The empty view appears only if
                // nothing was loaded before.
                if (typeCouponModels.size() <= 0) {
                    if (rechargeHistoryModels.size() <= 0) {
                        showNone.set(true);
                    }
                    if (type==2){
                        ToastUtils.show("暂无更多数据");
                    }
                    return;
                }
                if (type == 2) {
                    curPage = page;
                    rechargeHistoryModels.addAll(typeCouponModels);
                } else {
                    // A refresh or first load discards the old rows so pages are not duplicated.
                    rechargeHistoryModels.clear();
                    rechargeHistoryModels.addAll(typeCouponModels);
                }
                showNone.set(false);
                showList(rechargeHistoryAdapter);
            }
        });
    }

    /**
     * Stores the adapter in the observable and then notifies it, so the bound list re-reads the
     * shared model list.
     */
    public void showList(RechargeHistoryAdapter listAdapter) {
        this.listAdapter.set(listAdapter);
        if (this.listAdapter.get() == null) {
            this.listAdapter.set(listAdapter);
        } else {
            this.listAdapter.get().notifyDataSetChanged();
        }
    }
}
