/*
 * Shows the user's invoice history as a paged list with pull-to-refresh and load-more. Each row
 * opens a detail screen. One method, getDate, serves the first load, refreshes and extra pages. A
 * loadType argument tells it which refresh indicator to stop. The shared field pageNo tracks the
 * last page requested. Results are appended to one backing list shared with the adapter. The
 * empty-state layout is toggled from that list's size.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.InvoiceHistoryList;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryActivity;
import com.torlatec.jycar.mywallet.presentation.view.adapter.InvoiceHistoryAdapter;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InvoiceHistoryViewModel extends CommonViewModel {

    private InvoiceHistoryActivity invoiceHistoryActivity;

    private RecyclerView recyclerView;

    /**
     * One-based page counter. It is reset to 1 on refresh, raised before each load-more, and
     * lowered again if that load fails.
     */
    private int pageNo = 1;

    private SmartRefreshLayout smartRefreshLayout;

    public ObservableField<InvoiceHistoryAdapter> issueInvoiceItemAdapterObservable;
    /**
     * The same instance is handed to the adapter. Page 1 clears it, and later pages append to it.
     */
    List<InvoiceHistoryModel> invoiceHistoryModelList;

    private InvoiceHistoryAdapter invoiceHistoryAdapter;

    private SimpleDateFormat ymdFormat;
    private SimpleDateFormat YMDFormat;

    public InvoiceHistoryViewModel(InvoiceHistoryActivity invoiceHistoryActivity) {
        this.invoiceHistoryActivity = invoiceHistoryActivity;
        init();
        setListener();
        // Initial load uses loadType 0, which matches no case in finishRefreshLoading, so no
        // indicator is stopped.
        getDate(pageNo, 0);
    }

    private void init() {

        issueInvoiceItemAdapterObservable = new ObservableField<>();

        invoiceHistoryModelList = new ArrayList<>();

        invoiceHistoryAdapter = new InvoiceHistoryAdapter(invoiceHistoryActivity, invoiceHistoryModelList);

        recyclerView = ((InvoiceHistoryBinding) invoiceHistoryActivity.getBinding()).recycleView;
        smartRefreshLayout = ((InvoiceHistoryBinding) invoiceHistoryActivity.getBinding()).refreshLayout;

        recyclerView.setLayoutManager(new LinearLayoutManager(invoiceHistoryActivity));
        recyclerView.setAdapter(invoiceHistoryAdapter);

        ymdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        YMDFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, so curPage in getDate is the new page
                // number.
                pageNo++;
                getDate(pageNo, 2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getDate(pageNo, 1);
            }
        });

        invoiceHistoryAdapter.setOnItemClickListener(new InvoiceHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InvoiceHistoryModel invoiceHistoryModel) {
                // The detail screen receives the whole row as a Serializable plus its flag as a
                // separate int extra.
                ARouter.getInstance()
                        .build("/mywallet/invoiceHistoryDetail")
                        .withSerializable("historyModel", invoiceHistoryModel)
                        .withInt("flag", invoiceHistoryModel.getFlag())
                        .navigation();
            }
        });
    }

    /**
     * curPage selects the page sent to the server. loadType: 0 initial, 1 refresh, 2 load-more.
     */
    public void getDate(int curPage, int loadType) {
        InvoiceHistoryList invoiceHistoryList = new InvoiceHistoryList();
        invoiceHistoryList.getMap().put(invoiceHistoryList.getPARAM_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        invoiceHistoryList.getMap().put(invoiceHistoryList.getPageNo(), curPage);

        invoiceHistoryList.execute(new ProcessErrorSubscriber<List<InvoiceHistoryModel>>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more rolls the counter back only if no other action has changed it
                // since. For example, if page 3 fails, pageNo goes from 3 back to 2. If a refresh
                // has already reset it to 1, it stays 1.
                if (loadType == 2 && pageNo == curPage) {
                    pageNo--;
                }
                finishRefreshLoading(loadType);
            }

            @Override
            public void onNext(List<InvoiceHistoryModel> invoiceHistoryModels) {

                // The indicator is stopped before processing, so it also stops if the processing
                // below throws.
                finishRefreshLoading(loadType);
                // Page 1 replaces the contents, whether it comes from the first load or a refresh;
                // any other page appends.
                if (curPage == 1) {
                    invoiceHistoryModelList.clear();
                }

                // A parse failure ends the loop at that entry. The remaining entries keep their
                // raw createTime text but are still added.
                try {
                    for (int i = 0; i < invoiceHistoryModels.size(); i++) {
                        Date date = ymdFormat.parse(invoiceHistoryModels.get(i).getCreateTime());
                        String dateString = YMDFormat.format(date);
                        invoiceHistoryModels.get(i).setCreateTime(dateString);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                invoiceHistoryModelList.addAll(invoiceHistoryModels);

                invoiceHistoryAdapter.setList(invoiceHistoryModelList);

                // The empty layout reflects the whole accumulated list, not just this page. An
                // empty later page therefore leaves it hidden.
                if (invoiceHistoryModelList.size() == 0) {
                    ((InvoiceHistoryBinding) invoiceHistoryActivity.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    ((InvoiceHistoryBinding) invoiceHistoryActivity.getBinding()).emptyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stops only the indicator that the caller started. Any other loadType is ignored.
     */
    private void finishRefreshLoading(int loadType) {
        switch (loadType) {
            case 1:
                smartRefreshLayout.finishRefresh();
                break;
            case 2:
                smartRefreshLayout.finishLoadmore();
                break;
        }
    }


}
