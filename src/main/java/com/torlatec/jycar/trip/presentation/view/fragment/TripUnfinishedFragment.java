/*
 * The unfinished-trips page, which mirrors the finished page but uses 0 where that page uses 1.
 * The binding is made in onCreateView. The layout manager and refresh listener are attached in
 * onActivityCreated, once the binding exists. Every resume triggers a fresh load from the view
 * model that both pages share.
 */
package com.torlatec.jycar.trip.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.trip.presentation.TripUnFinishedListBinding;
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;
import com.jq.android.base.presentation.view.adapter.DefaultLayoutManager;
import com.jq.android.base.presentation.view.fragment.BaseFragment;

public class TripUnfinishedFragment extends BaseFragment<TripListViewModel, TripUnFinishedListBinding> {

    private TripListViewModel mTripListViewModel;
    /**
     * The view model comes from the hosting activity through this constructor and is shared with
     * the finished page.
     */
    public TripUnfinishedFragment(TripListViewModel tripListViewModel){
        this.mTripListViewModel = tripListViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.trip_fragment_unfinished, container, false));
        // The binding is inflated first, because the view model is handed straight to it on the
        // next line.
        setViewModel(mTripListViewModel);
        getBinding().setViewModel(getViewModel());
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().recycleUnfinishedList.setLayoutManager(new DefaultLayoutManager(getActivity()));

        // The 0 marks this refresh layout as the unfinished list's inside the shared view model.
        mTripListViewModel.bindRefreshListener(getBinding().refreshUnfinishedList, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first call to loadList for this page happens here, so the list is loaded again each
        // time the page resumes.
        mTripListViewModel.loadList(0,0,0);
    }
}
