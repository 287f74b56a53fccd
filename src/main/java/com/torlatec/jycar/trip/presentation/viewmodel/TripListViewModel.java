/*
 * Backs a trip list screen that holds two paged lists: the finish* fields serve status 1, and the
 * unFinished* fields serve every other status. Each list has its own backing list, adapter,
 * pull-to-refresh layout, current page and empty flag. bindRefreshListener ties a layout to one
 * status, so that pulls call loadList. loadList fetches a page for the cached passenger, and its
 * callbacks end the pull indicator, replace or append rows, record the page and publish the
 * adapter. Tapping a row fetches that order's info, then either opens the trip detail route or
 * returns the order to the calling activity as a result. bindRefreshListener must run for a status
 * before any pull of that status, because finishPull uses the stored layout.
 */
package com.torlatec.jycar.trip.presentation.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.order.interactor.SelectDriverAndOrderInfo;
import com.torlatec.jycar.order.presentation.model.OrderInfo;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.trip.interactor.GetTripList;
import com.torlatec.jycar.trip.presentation.model.TripModel;
import com.torlatec.jycar.trip.presentation.view.activity.TripListActivity;
import com.torlatec.jycar.trip.presentation.view.adapter.TripListItemAdapter;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;
import com.jq.android.component.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TripListViewModel extends CommonViewModel {
    public TripListActivity mTravelManagerActivity;
    public PullToRefreshLayout finishPullToRefreshLayout, unFinishedPullToRefreshLayout;
    public ObservableField<TripListItemAdapter> mUnFinishedListAdapter = new ObservableField<>();
    public ObservableField<TripListItemAdapter> mFinishListAdapter = new ObservableField<>();
    /**
     * loadList clears and refills these same list instances rather than replacing them, then
     * notifies the matching adapter.
     */
    List<TripModel> finishTripModels = new ArrayList<>();
    List<TripModel> unFinishedTripModels = new ArrayList<>();
    public TripListItemAdapter mFinishTripItemAdapter;
    public TripListItemAdapter mUnFinishedTripItemAdapter;
    /**
     * Page of the last successful load for each list; a failed or empty load-more leaves it
     * unchanged.
     */
    public long finishCurPage = 0, unFinishedCurPage = 0;

    public final ObservableBoolean showFinishedNone = new ObservableBoolean(false);
    public final ObservableBoolean showUnfinishedNone = new ObservableBoolean(false);

    public TripListViewModel(TripListActivity context) {
        mTravelManagerActivity = context;
        mFinishTripItemAdapter = new TripListItemAdapter(App.context(), finishTripModels);
        mUnFinishedTripItemAdapter = new TripListItemAdapter(App.context(), unFinishedTripModels);
    }

    @Override
    public void rightTextOnclick() {
        ARouter.getInstance().build("/mywallet/InvoiceByMoney").navigation();
    }

    /**
     * Status 1 stores the finished layout; any other value stores the unfinished one.
     */
    public void bindRefreshListener(PullToRefreshLayout pullToRefreshLayout, final int status) {
        if (status == 1) {
            finishPullToRefreshLayout = pullToRefreshLayout;
        } else {
            unFinishedPullToRefreshLayout = pullToRefreshLayout;
        }
        pullToRefreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh requests page 0 and resets the counter at once, before the result
                // arrives.
                loadList(0, 1, status);
                if (status == 1) {
                    finishCurPage = 0;
                } else {
                    unFinishedCurPage = 0;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (status == 1) {
                    // After pages 0 and 1 have loaded, finishCurPage is 1, so the next load-more
                    // asks for page 2.
                    loadList(finishCurPage + 1, 2, status);
                } else {
                    loadList(unFinishedCurPage + 1, 2, status);
                }
            }
        });
    }

    // type: 0 = initial load, 1 = pull to refresh, 2 = load more
    public void loadList(final long page, final int type, final int status) {
        // Only the initial load shows the full loading view; pulls rely on the layout's own
        // indicator.
        if (type == 0) {
            showLoading();
        }
        GetTripList interactor = new GetTripList();
        interactor.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        interactor.getMap().put("page", page);
        interactor.getMap().put("status", status);
        interactor.execute(new ProcessErrorSubscriber<List<TripModel>>(App.context()) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // On failure the content view returns and the list keeps its previous rows.
                showContent();
                finishPull(type, status);
            }

            @Override
            public void onNext(List<TripModel> tripModels) {
                showContent();
                finishPull(type, status);
                // An empty load-more page only shows a toast and returns, so the page counter does
                // not advance. An empty initial load or refresh falls through, clears the list and
                // sets the empty flag.
                if (tripModels.size() <= 0 && type == 2) {
                    ToastUtils.show("暂无更多数据");
                    return;
                }
                if (status == 1) {
                    // Example: a successful load-more of page 3 sets finishCurPage to 3 and
                    // appends its rows; a refresh replaces all rows with page 0.
                    finishCurPage = page;
                    if (type == 2) {
                        finishTripModels.addAll(tripModels);
                    } else {
                        finishTripModels.clear();
                        finishTripModels.addAll(tripModels);
                    }
                    // A new click listener is attached on every successful load.
                    mFinishTripItemAdapter.setOnItemClickListener(onTravelManagerListItemSelected());
                    showList(mFinishTripItemAdapter, 1);
                    // A load-more that reaches this point had a non-empty page, so it always
                    // clears the flag.
                    if (tripModels.size() <= 0) {
                        showFinishedNone.set(true);
                    } else {
                        showFinishedNone.set(false);
                    }
                } else {
                    unFinishedCurPage = page;
                    if (type == 2) {
                        unFinishedTripModels.addAll(tripModels);
                    } else {
                        unFinishedTripModels.clear();
                        unFinishedTripModels.addAll(tripModels);
                    }
                    mUnFinishedTripItemAdapter.setOnItemClickListener(onTravelManagerListItemSelected());
                    showList(mUnFinishedTripItemAdapter, 0);
                    if (tripModels.size() <= 0) {
                        showUnfinishedNone.set(true);
                    } else {
                        showUnfinishedNone.set(false);
                    }
                }
            }
        });
    }

    private void finishPull(int type, int status) {
        // The indicator is ended from the callbacks, once the request succeeds or fails.
        if (type != 0) {
            if (status == 1) {
                finishPullToRefreshLayout.refreshFinish(0);
            } else {
                unFinishedPullToRefreshLayout.refreshFinish(0);
            }
        }
    }

    /**
     * The adapter is always published into the field and then notified, so bound views redraw with
     * the current rows.
     */
    public void showList(TripListItemAdapter item, int status) {
        if (status == 1) {
            mFinishListAdapter.set(item);
            if (mFinishListAdapter.get() == null) {
                mFinishListAdapter.set(item);
            } else {
                mFinishListAdapter.get().notifyDataSetChanged();
            }
        } else {
            mUnFinishedListAdapter.set(item);
            if (mUnFinishedListAdapter.get() == null) {
                mUnFinishedListAdapter.set(item);
            } else {
                mUnFinishedListAdapter.get().notifyDataSetChanged();
            }
        }
    }

    /**
     * Each call builds a new listener.
     */
    private TripListItemAdapter.OnItemClickListener onTravelManagerListItemSelected() {
        return new TripListItemAdapter.OnItemClickListener() {
            @Override
            public void onTravelManagerListItemSelected(String orderId) {
                // Taps are ignored while any request is showing the loading view.
                if (showLoading.get()) {
                    return;
                }
                showLoading();
                SelectDriverAndOrderInfo interactor = new SelectDriverAndOrderInfo();
                interactor.getMap().put("id", orderId);
                interactor.execute(new ProcessErrorSubscriber<OrderInfo>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        showRetry();
                    }

                    @Override
                    public void onNext(OrderInfo orderInfo) {
                        showContent();
                        // Statuses 3, 110, 99 and 100 open the trip detail screen. Any other
                        // status returns the order to the caller with result code 13 under
                        // "orderInfo", then closes the list.
                        if (3 == orderInfo.getOrderStatus()
                                || 110 == orderInfo.getOrderStatus()
                                || 99 == orderInfo.getOrderStatus()
                                || 100 == orderInfo.getOrderStatus()) {
                            ARouter.getInstance().build("/trip/tripListDetail").withString("orderId", orderInfo.getOrderId()).navigation();
                        } else {
                            mTravelManagerActivity.setResult(13,
                                    mTravelManagerActivity.getIntent().putExtra("orderInfo", orderInfo));
                            mTravelManagerActivity.finish();
                        }
                    }
                });
            }
        };
    }
}
