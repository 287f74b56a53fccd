/*
 * Shows the passenger's saved addresses in a full-width dialog anchored to the bottom of the
 * screen. The constructor inflates the layout, sizes the window and then wires the buttons through
 * init. showDialog clears the list, requests the addresses for the cached passenger's id and, when
 * the result arrives, shows either the empty-state layout or the filled list. Choosing an address
 * or pressing add reports back through the CollectionListListener, which must be set with
 * setListener before the user taps either one.
 */
package com.torlatec.jycar.address.presentation.view.dialog;

import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.interactor.MyCollectAddress;
import com.torlatec.jycar.address.presentation.model.MyCollectionModel;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏地址
 */
public class CollectionDialog extends Dialog {
    private ChooseAddressActivity mActivity;
    private Button mBtnCancel, mBtnAdd;
    private LinearLayout mLlNoCollection;
    private ListView mLvCollection;
    private CollectionListListener listener;
    private List<MyCollectionModel> mList = new ArrayList<>();
    private MyCollectionAdapter mAdapter;

    public CollectionDialog(ChooseAddressActivity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mActivity = context;
        // The layout must be inflated before init runs, because init looks its views up with
        // findViewById.
        setContentView(R.layout.my_collection_list_item);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            Display d = mActivity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            // Setting the width to the display width, together with bottom gravity, makes the
            // dialog span the screen like an action sheet.
            lp.width = d.getWidth();
            this.getWindow().setAttributes(lp);
            window.setAttributes(lp);
        }
        init();
    }

    public void setListener(CollectionListListener listener) {
        this.listener = listener;
    }

    public void init() {
        mBtnCancel = (Button) this.findViewById(R.id.btn_cancel);
        mLlNoCollection = (LinearLayout) this.findViewById(R.id.ll_no_collection);
        mBtnAdd = (Button) this.findViewById(R.id.btn_add);

        mLvCollection = (ListView) this.findViewById(R.id.lv_collection);
        mLvCollection.setDivider(null);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button only notifies the listener and leaves the dialog open; the
                // listener decides what happens next.
                listener.callAddBack();
            }
        });

    }

    /**
     * 调用接口获取数据
     */
    public void showDialog() {
        // Clearing first means a repeated call replaces the previous results instead of appending
        // to them.
        mList.clear();
        MyCollectAddress action = new MyCollectAddress(mActivity);
        // The request is keyed by the passenger id from the passenger cache, so a cached passenger
        // must exist before this runs.
        action.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        action.execute(new ProcessErrorSubscriber<List<MyCollectionModel>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(final List<MyCollectionModel> models) {
                // A null or empty result shows the no-collection layout and hides the list.
                if (models == null || models.size() == 0) {
                    mLlNoCollection.setVisibility(View.VISIBLE);
                    mLvCollection.setVisibility(View.GONE);
                } else {
                    mList.addAll(models);
                    mLvCollection.setVisibility(View.VISIBLE);
                    mLlNoCollection.setVisibility(View.GONE);
                    // The adapter wraps mList itself, so a clicked position indexes the same list
                    // that the click handler reads.
                    mAdapter = new MyCollectionAdapter(mActivity, mList);
                    mLvCollection.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    mLvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The chosen address is handed to the listener before the dialog
                            // closes.
                            listener.callback(mList.get(position));
                            dismiss();
                        }
                    });
                }
            }
        });
    }

}
