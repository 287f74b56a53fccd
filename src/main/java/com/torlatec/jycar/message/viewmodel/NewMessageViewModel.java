/*
 * Loads the current passenger's messages through a NewMessage request and shows them in a
 * swipe-refresh list. Each row has one swipe menu item that deletes its message. The constructor
 * builds the swipe menu creator and starts the first load. A pull-to-refresh calls onRefresh,
 * which reloads with page 1 so the refresh spinner is stopped when the response arrives, and a
 * successful delete reloads the whole list from page 0. Each non-empty response replaces the
 * stored list and creates a fresh adapter and click listener, so the list is rebuilt on every load
 * rather than updated in place.
 */
package com.torlatec.jycar.message.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.message.activity.NewMessageActivity;
import com.torlatec.jycar.message.adapter.NewMessageAdapter;
import com.torlatec.jycar.message.data.net.DeleteMessage;
import com.torlatec.jycar.message.data.net.NewMessage;
import com.torlatec.jycar.message.model.NewMessageModel;
import com.torlatec.jycar.message.util.FileUtils;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.message.view.SwipeMenu;
import com.torlatec.jycar.message.view.SwipeMenuCreator;
import com.torlatec.jycar.message.view.SwipeMenuItem;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息模块的ViewModel
 */
public class NewMessageViewModel extends CommonViewModel {
    /**
     * Shared creator handed to the list on every successful load; each swipe menu it builds holds
     * a single item, so the item index reported on a click is 0.
     */
    private final SwipeMenuCreator creator;
    private NewMessageActivity mActivity;
    /**
     * Last list received from the server; a non-empty response replaces it rather than merging
     * into it.
     */
    private List<NewMessageModel> mModelList = new ArrayList<>();
    private NewMessageAdapter mAdapter;


    public NewMessageViewModel(final NewMessageActivity activity) {
        this.mActivity = activity;
        creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                    deleteItem.setBackground(new ColorDrawable(mActivity.getResources().getColor(R.color.del)));
                    // The delete button is 80 dp wide, converted to pixels for the activity's
                    // screen density.
                    deleteItem.setWidth(FileUtils.dp2px(80, mActivity));
                    deleteItem.setTitle("删除");
                    deleteItem.setTitleSize(16);
                    deleteItem.setTitleColor(Color.WHITE);
                    menu.addMenuItem(deleteItem);
            }
        };

        // The first load uses page 0, which shows the full-screen loading state instead of the
        // refresh indicator.
        loadList(0, 0);

    }


    /**
     * Only page changes behaviour here: page 0 is a first or post-delete load that shows the
     * loading view, and any other value is a pull-to-refresh whose indicator must be completed on
     * both success and error.
     */
    private void loadList(long messageId, final int page) {
        if (page == 0) {
            this.showLoading();
        }

        NewMessage newMessage = new NewMessage();
        // The passenger is read from the cache on each call, so a load made after the cached
        // passenger changes queries the new user's id.
        newMessage.getMap().put("userId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        newMessage.execute(new ProcessErrorSubscriber<List<NewMessageModel>>(App.context()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
                // Without complete(), the pull-to-refresh indicator would keep spinning after a
                // failed refresh.
                if (page != 0) {
                    mActivity.getBinding().rlSwipe.complete();
                }
            }

            @Override
            public void onNext(List<NewMessageModel> list) {
                showContent();
                if (page != 0) {
                    mActivity.getBinding().rlSwipe.complete();
                }
                // A null or empty list hides the message container and shows the empty-state
                // layout instead.
                if (list != null && list.size() > 0) {
                    mActivity.getBinding().clMessage.setVisibility(View.VISIBLE);
                    mActivity.getBinding().llNoMessage.setVisibility(View.GONE);

                    mModelList = list;
                    // The adapter and mModelList hold the same list instance received from this
                    // response.
                    mAdapter = new NewMessageAdapter(mActivity, list);
                     mActivity.getBinding().rlSwipe.setAdapter(mAdapter);
                     mActivity.getBinding().rlSwipe.setListViewMode(0);
                     // Pull-to-refresh events are delivered to the activity.
                     mActivity.getBinding().rlSwipe.setOnRefreshListener(mActivity);
                     mActivity.getBinding().rlSwipe.setMenuCreator(creator);
                     mActivity.getBinding().rlSwipe.setOnMenuItemClickListener(new RefreshSwipeMenuListView.OnMenuItemClickListener() {
                        @Override
                        public void onMenuItemClick(int pos, SwipeMenu menu, int index) {
                            // Index 0 is the only item the creator adds, the delete button; pos is
                            // the row position in the list captured by this response and selects
                            // the message id to delete.
                            switch (index) {
                                case 0:
                                    deleteMessage(pos, list.get(pos).getId());
                                    break;
                            }
                        }
                    });
                } else {
                    mActivity.getBinding().clMessage.setVisibility(View.GONE);
                    mActivity.getBinding().llNoMessage.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Sends a delete request for one message id; on success it shows a toast and refetches the
     * full list from page 0, which shows the loading view again, instead of removing the row
     * locally.
     */
    public void deleteMessage(int position,String id) {

        DeleteMessage deleteMessage = new DeleteMessage();
        deleteMessage.getMap().put("id", id);
        deleteMessage.execute(new ProcessErrorSubscriber() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(Object o) {
                showContent();
                ToastUtils.show("删除成功");
                loadList(0, 0);
            }
        });
    }

    public void onRefresh() {
        // Any nonzero page makes the response complete the refresh indicator instead of showing
        // the loading view; the full list is still refetched.
        loadList(0, 1);
    }

    public void onLoadMore() {

    }

    private void del(final int index, View view) {

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.list_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mModelList.remove(index);
                mAdapter.notifyDataSetChanged();
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        view.startAnimation(animation);

    }
}
