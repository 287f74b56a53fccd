/*
 * Loads the signed-in passenger's refund records page by page and exposes them to data binding
 * through one shared list and adapter. The constructor starts the first load, and
 * bindRefreshListener connects pull-to-refresh and load-more to the same loadList. The three kinds
 * of load differ only by the type argument: 0 for the first load, 1 for refresh and 2 for append.
 * Each successful load changes refundDetailModel, the list the adapter was built on, then
 * republishes the adapter and updates the empty-state flag.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.RefundDetail;
import com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.RefundDetailActivity;
import com.torlatec.jycar.mywallet.presentation.view.adapter.RefundDetailAdapter;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;
import com.jq.android.component.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailViewModel extends CommonViewModel {
    public PullToRefreshLayout pullToRefreshLayout;
    public ObservableField<RefundDetailAdapter> refundDetailAdapter = new ObservableField<>();
    List<RefundDetailModel> refundDetailModel = new ArrayList<>();
    /**
     * The adapter holds the same list object that loadList clears and fills, so changes to
     * refundDetailModel are what it shows after notifyDataSetChanged.
     */
    public RefundDetailAdapter mRefundDetailAdapter = new RefundDetailAdapter(App.context(), refundDetailModel);
    private RefundDetailActivity mRefundDetailActivity;
    /**
     * Last page appended successfully; load-more asks for curPage + 1 and refresh resets it to 0.
     */
    public long curPage=0;
    public final ObservableBoolean showRefundNone = new ObservableBoolean(false);

    public RefundDetailViewModel(RefundDetailActivity refundDetailActivity) {
        mRefundDetailActivity = refundDetailActivity;
        // The first load of page 0 uses the loading overlay and runs before any refresh layout is
        // bound, which is why type 0 never touches pullToRefreshLayout.
        loadList(0,0);

    }

    private void loadList(long page,int type) {


        // Only the first load shows the overlay and skips itself while one is in flight; refresh
        // and load-more rely on the pull layout's own indicator and are not deduplicated here.
        if (type==0){
            if (showLoading.get()) {
                return;
            }
            showLoading();
        }
        RefundDetail refundDetail = new RefundDetail();
        refundDetail.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        refundDetail.getMap().put("page", page);

        refundDetail.execute(new ProcessErrorSubscriber<List<RefundDetailModel>>(App.context()) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showContent();
                // The indicator is finished when the request ends. bindRefreshListener must
                // have set pullToRefreshLayout before any type 1 or 2 load.
                if (type != 0) {
                    pullToRefreshLayout.refreshFinish(0);
                }
            }

            @Override
            public void onNext(List<RefundDetailModel> list) {
                showContent();
                if (type != 0) {
                    pullToRefreshLayout.refreshFinish(0);
                }


                if (type ==2){
                    // curPage advances only on success. From 0, load-more requests page 1 and sets
                    // curPage to 1; if that request fails curPage stays 0, so the next pull asks
                    // for page 1 again.
                    curPage=page;
                    refundDetailModel.addAll(list);

                }else{
                    // The first load and refresh replace the whole list with the returned page.
                    refundDetailModel.clear();
                    refundDetailModel.addAll(list);

                }
                showList(mRefundDetailAdapter);
                // The empty-state flag follows the size of the whole list.
                if (refundDetailModel.size()<=0){
                    showRefundNone.set(true);
                }else{
                    showRefundNone.set(false);
                }



            }
        });

    }
    public void bindRefreshListener(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
        pullToRefreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh reloads page 0 and resets the paging counter at once, before the
                // response arrives.
                loadList(0,1);
                curPage=0;



            }
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                loadList(curPage+1,2);
            }
        });
    }
    /**
     * Stores the adapter in the bound field; since the field is then non-null for a non-null
     * adapter, notifyDataSetChanged runs so the view reflects the changed list.
     */
    public void showList(RefundDetailAdapter mRefundDetailAdapter) {
        refundDetailAdapter.set(mRefundDetailAdapter);
        if (refundDetailAdapter.get() == null) {
            refundDetailAdapter.set(mRefundDetailAdapter);
        } else {
            refundDetailAdapter.get().notifyDataSetChanged();
        }

    }
}
