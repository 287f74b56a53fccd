/*
 * Lets the passenger pick orders to invoice. Pages of orders are fetched for the cached passenger,
 * their start times are reformatted, and they are appended to a list that the adapter shares. Taps
 * on items add or remove them from the selection. onResume must run first, because it builds the
 * formats, lists, adapter and listeners that every other method uses, and then loads page 1. The
 * selection is kept twice, as each item's select flag and as selectOrderIdList, and travelMoney
 * and travelNumber are kept in step with both. A commit sends the chosen ids and their sum to the
 * invoice info screen.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.enummodel.OrderStatusEnum;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.InvoiceOrderList;
import com.torlatec.jycar.mywallet.presentation.InvoiceByOrderListBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceByOrderListActivity;
import com.torlatec.jycar.mywallet.presentation.view.adapter.InvoiceByOrderListAdapter;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InvoiceByOrderListViewModel extends CommonViewModel {
    private InvoiceByOrderListActivity issueInvoiceListActivity;
    /**
     * Backing list shared by reference with the adapter; getDate appends each page to it and item
     * clicks flip its select flags in place.
     */
    List<InvoiceListModel.InvoiceListInfoModel> invoiceListModelList;
    //已选记程
    public ObservableField<String> travelNumber = new ObservableField<>("0");
    //已选金额
    public ObservableField<String> travelMoney = new ObservableField<>("0");
    //可开票金额
    public ObservableField<String> totalMoney = new ObservableField<>("0");


    //接口返回的时间格式
    private SimpleDateFormat ymdFormat;
    //显示用
    private SimpleDateFormat YMDFormat;
    private RecyclerView recycleViewList;
    //下拉刷新层
    private SmartRefreshLayout pullToRefreshLayout;
    //当前页
    private int curPage = 1;


    InvoiceByOrderListAdapter issueInvoiceItemAdapter;

    //订单列表
    public ObservableField<InvoiceByOrderListAdapter> issueInvoiceListItemAdapter;

    /**
     * Ids of the chosen orders; its size drives travelNumber and the commit button, and it is sent
     * as-is to the invoice info screen.
     */
    private ArrayList<String> selectOrderIdList;


    /**
     * Two-decimal format for the running sum, e.g. 12.5 + 7 becomes "19.50".
     */
    private DecimalFormat decimalFormat;

    /**
     * Only stores the activity; the lists, formats and adapter stay null until onResume calls
     * init.
     */
    public InvoiceByOrderListViewModel(InvoiceByOrderListActivity activity) {
        this.issueInvoiceListActivity = activity;


    }

    /**
     * Builds everything fresh; because onResume calls it on every resume, any earlier list,
     * selection and adapter are replaced by new empty ones.
     */
    private void init() {
        ymdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        YMDFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        selectOrderIdList = new ArrayList<>();
        invoiceListModelList = new ArrayList<>();
        decimalFormat = new DecimalFormat("#0.00");

        issueInvoiceListItemAdapter = new ObservableField<>();
        // The adapter receives the same list object that getDate later fills, so notifying it is
        // enough to show new rows.
        issueInvoiceItemAdapter = new InvoiceByOrderListAdapter(issueInvoiceListActivity, invoiceListModelList);
        // The activity's binding must already exist here; both the refresh layout and the list
        // come from it.
        pullToRefreshLayout = ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).refreshList;
        recycleViewList = ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).recycleViewList;
        recycleViewList.setLayoutManager(new LinearLayoutManager(issueInvoiceListActivity));
        recycleViewList.setAdapter(issueInvoiceItemAdapter);

    }

    /**
     * @Description 设置事件监听
     */
    public void setListener() {
        /**
         * 下拉刷新/上拉加载数据
         */
        pullToRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced only when the next page arrives.
                getDate(curPage + 1, 2);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the call, so a failed refresh still leaves the next load-more
                // asking for page 2.
                curPage = 1;
                getDate(curPage, 1);
            }
        });
        /**
         * 列表item被点击事件
         */
        issueInvoiceItemAdapter.setOnItemClickListener(new InvoiceByOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InvoiceListModel.InvoiceListInfoModel model, int position) {
                String money;
                // Deselects only when the item flag and the id list both say the order is chosen;
                // if they disagree, neither branch runs and only the count and button are
                // refreshed.
                if (model.isSelect() && selectOrderIdList.contains(invoiceListModelList.get(position).getId())) {
                    invoiceListModelList.get(position).setSelect(false);
                    selectOrderIdList.remove(invoiceListModelList.get(position).getId());
                    // The sum is recomputed from the displayed strings, e.g. "50.00" minus "20.00"
                    // gives "30.00"; a result of "0.00" is stored as "0" to match the initial
                    // value.
                    money= "" +decimalFormat .format( Double.parseDouble(travelMoney.get()) - Double.parseDouble(invoiceListModelList.get(position).getReal_price()));
                    travelMoney.set(money.equals("0.00")?"0":money  );
                } else if (!model.isSelect() && !selectOrderIdList.contains(invoiceListModelList.get(position).getId())) {
                    // A new order is accepted only if the sum stays within the invoiceable total,
                    // e.g. total 100, chosen 30, price 80.50 gives 110.50 and is refused with a
                    // toast.
                    if (Double.parseDouble(travelMoney.get()) + Double.parseDouble(invoiceListModelList.get(position).getReal_price()) <= Double.parseDouble(totalMoney.get())) {
                        invoiceListModelList.get(position).setSelect(true);
                        selectOrderIdList.add(invoiceListModelList.get(position).getId());
                        money="" +decimalFormat .format( Double.parseDouble(travelMoney.get()) + Double.parseDouble(invoiceListModelList.get(position).getReal_price()));
                        travelMoney.set(money.equals("0.00")?"0":money  );
                    } else {
                        ToastUtils.show("已超过可开票额度");
                    }
                }
                // Count is taken from the id list, so a refused or mismatched tap leaves it
                // unchanged.
                travelNumber.set(selectOrderIdList.size()+ "" );
                // Passes the same list back so the adapter redraws the changed select flag.
                issueInvoiceItemAdapter.setList(invoiceListModelList);
                changeCommitBtnState();
            }
        });
    }

    @Override
    public void rightTextOnclick() {
        issueInvoiceListActivity.finish();
    }

    //更新提交按钮状态
    private void changeCommitBtnState() {
        // Commit is both highlighted and clickable only while at least one order is chosen.
        if (selectOrderIdList != null && selectOrderIdList.size() > 0) {
            ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).commit.setSelected(true);
            ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).commit.setClickable(true);
        } else {
            ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).commit.setSelected(false);
            ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).commit.setClickable(false);
        }
    }

    /**
     * @Description 获取数据
     */
    public void getDate(int curPage, final int loadType) {
        // A request already in progress makes this call only stop the spinner for its loadType and
        // return, so overlapping pull and load-more requests are dropped.
        if (showLoading.get()) {
            finishRefreshLoading(loadType);
            return;
        }
        showLoading();
        InvoiceOrderList invoiceOrderList = new InvoiceOrderList();
        // Request parameters: the cached passenger's id, the requested page and a fixed flag of 1.
        invoiceOrderList.getMap().put(invoiceOrderList.getPARAM_ID(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        invoiceOrderList.getMap().put(invoiceOrderList.getPageNo(), curPage);
        invoiceOrderList.getMap().put(invoiceOrderList.getFlag(), 1);


        invoiceOrderList.execute(new ProcessErrorSubscriber<InvoiceListModel>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
                // On failure the list and curPage stay as they were; only the spinner is stopped.
                finishRefreshLoading(loadType);
            }

            @Override
            public void onNext(InvoiceListModel invoiceListModel) {
                showContent();
                finishRefreshLoading(loadType);
                InvoiceByOrderListViewModel.this.curPage = curPage;
                // Page 1 replaces everything: the list, the selection and the chosen count and sum
                // are reset, so no selection survives a refresh.
                if (curPage == 1) {
                    invoiceListModelList.clear();
                    selectOrderIdList.clear();
                    travelMoney.set("0" );
                    travelNumber.set( "0" );
                }
                // Replaced from every response, later pages included.
                totalMoney.set(invoiceListModel.getTotalMoney());
                // The catch wraps the whole loop, so a start time that fails to parse stops it:
                // items before it in that page stay added, later ones are not.
                try {
                    for (InvoiceListModel.InvoiceListInfoModel invoiceListInfoModel : invoiceListModel.getInvoiceListInfoModelList()) {
                        invoiceListInfoModel.setOrderStatusText(OrderStatusEnum.getName(invoiceListInfoModel.getOrder_status()));

                        // Converts the server format yyyy-MM-dd HH:mm:ss into the display format
                        // with 年/月/日 before the item is added.
                        Date parse = ymdFormat.parse(invoiceListInfoModel.getOrd_start_time());
                        invoiceListInfoModel.setOrd_start_time(YMDFormat.format(parse).toString());

                        invoiceListModelList.add(invoiceListInfoModel);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                showList(issueInvoiceItemAdapter);
                // Shows the empty view only when no rows remain after the page is merged.
                if (invoiceListModelList.size() == 0) {
                    ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    ((InvoiceByOrderListBinding) issueInvoiceListActivity.getBinding()).emptyLayout.setVisibility(View.GONE);
                }
                changeCommitBtnState();
            }
        });
    }

    /**
     * @param issueInvoiceItemAdapter 展示列表数据
     * @Description 展示数据
     */
    private void showList(InvoiceByOrderListAdapter issueInvoiceItemAdapter) {
        // Data binding sees the adapter only after the first successful load; later calls just
        // notify it.
        if (issueInvoiceListItemAdapter.get() == null) {
            issueInvoiceListItemAdapter.set(issueInvoiceItemAdapter);
        }
        issueInvoiceListItemAdapter.get().notifyDataSetChanged();
    }

    /**
     * @Description 开发票
     */
    public void invoiceListCommitOnClick() {
        // Guards against an empty selection, since the commit view may still receive clicks.
        if (selectOrderIdList != null && selectOrderIdList.size() > 0) {
            ARouter.getInstance()
                    .build("/mywallet/invoiceInfo")
                    .withStringArrayList("selectOrderIdList", selectOrderIdList)
                    .withString("travelMoney", travelMoney.get())
                    .withInt("flag", 1)
                    .navigation();
        } else {
            ToastUtils.show("请选择订单...");
        }
    }

    /**
     * @param loadType 加载刷新类型
     */
    private void finishRefreshLoading(int loadType) {
        // onResume passes 0, which matches no case, so the first load ends no refresh or load-more
        // animation.
        switch (loadType) {
            case 1:
                pullToRefreshLayout.finishRefresh();
                break;
            case 2:
                pullToRefreshLayout.finishLoadmore();
                break;

        }
    }

    //onResume中执行
    public void onResume() {
        // Order matters: setListener needs the layout and adapter made by init, and getDate fills
        // the lists init creates.
        init();
        setListener();
        getDate(1, 0);

    }
}
