/*
 * Loads and shows the trips that belong to issued invoices, for the order ids passed in the
 * launching intent. The constructor first builds the list, adapter and RecyclerView, then makes
 * one request. On success the start time of each trip is reformatted in place, and the backing
 * list is refilled. The adapter shares that backing list.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.InvoiceHistoryOrderList;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryOrderBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryOrderActivity;
import com.torlatec.jycar.mywallet.presentation.view.adapter.InvoiceHistoryAdapter;
import com.torlatec.jycar.mywallet.presentation.view.adapter.InvoiceHistoryOrderAdapter;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 已开发票行程列表展示
 */
public class InvoiceHistoryOrderViewModel extends CommonViewModel {

    private InvoiceHistoryOrderActivity invoiceHistoryOrderActivity;

    private RecyclerView recyclerView;

    public ObservableField<InvoiceHistoryAdapter> issueInvoiceItemAdapterObservable;
    /**
     * Backing list for the adapter, which is given the same instance at construction. It is
     * cleared and refilled on each non-empty result rather than replaced.
     */
    List<InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel> invoiceHistoryOrderModelList;

    private InvoiceHistoryOrderAdapter invoiceHistoryOrderAdapter;

    /**
     * Parses start times as sent by the server; YMDFormat renders them with Chinese year, month
     * and day markers, keeping the time part.
     */
    private SimpleDateFormat ymdFormat;
    private SimpleDateFormat YMDFormat;

    /**
     * init must run before getDate, because the response callback writes into the list and adapter
     * that init creates.
     */
    public InvoiceHistoryOrderViewModel(InvoiceHistoryOrderActivity invoiceHistoryOrderActivity) {
        this.invoiceHistoryOrderActivity = invoiceHistoryOrderActivity;
        init();
        getDate();
    }

    private void init() {
        ymdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        YMDFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

        issueInvoiceItemAdapterObservable = new ObservableField<>();

        invoiceHistoryOrderModelList = new ArrayList<>();

        invoiceHistoryOrderAdapter = new InvoiceHistoryOrderAdapter(invoiceHistoryOrderActivity, invoiceHistoryOrderModelList);

        // The layout is read from the activity's binding, so the activity must have inflated its
        // binding before this view model is constructed.
        recyclerView = ((InvoiceHistoryOrderBinding) invoiceHistoryOrderActivity.getBinding()).recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(invoiceHistoryOrderActivity));
        recyclerView.setAdapter(invoiceHistoryOrderAdapter);
    }

    /**
     * Request parameters are the cached passenger's id, the order ids from the intent and the list
     * flag. The result arrives through the subscriber, and errors are left to
     * ProcessErrorSubscriber.
     */
    public void getDate() {
        InvoiceHistoryOrderList invoiceHistoryOrderList = new InvoiceHistoryOrderList();
        invoiceHistoryOrderList.getMap().put(invoiceHistoryOrderList.getPARAM_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        //行程orderIdList
        invoiceHistoryOrderList.getMap().put(invoiceHistoryOrderList.getOrderIdList(), invoiceHistoryOrderActivity.getIntent().getStringArrayListExtra("orderIdList"));
        //1:已开发票列表
        invoiceHistoryOrderList.getMap().put(invoiceHistoryOrderList.getFlag(), 1);
        invoiceHistoryOrderList.execute(new ProcessErrorSubscriber<InvoiceHistoryOrderModel>(App.context()) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(InvoiceHistoryOrderModel invoiceHistoryOrderModels) {

                // A null or empty result leaves the list and adapter exactly as they were, so
                // earlier rows stay visible.
                if (invoiceHistoryOrderModels.getInvoiceListInfoModelList()!=null && invoiceHistoryOrderModels.getInvoiceListInfoModelList().size()>0) {
                    invoiceHistoryOrderModelList.clear();

                    // One try wraps the whole loop. A parse failure stops reformatting at that
                    // entry, and the later entries keep their raw text, but the list is still
                    // filled below.
                    try {
                        for (int i = 0; i < invoiceHistoryOrderModels.getInvoiceListInfoModelList().size(); i++) {
                            Date date = ymdFormat.parse(invoiceHistoryOrderModels.getInvoiceListInfoModelList().get(i).getOrd_start_time());
                            String dateString = YMDFormat.format(date);
                            invoiceHistoryOrderModels.getInvoiceListInfoModelList().get(i).setOrd_start_time(dateString);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Entries are added after reformatting, so the adapter only ever sees the
                    // display format.
                    invoiceHistoryOrderModelList.addAll(invoiceHistoryOrderModels.getInvoiceListInfoModelList());
                    invoiceHistoryOrderAdapter.setList(invoiceHistoryOrderModelList);
                }
            }
        });
    }
}
