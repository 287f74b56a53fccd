/*
 * The finished-trips page. It inflates its binding in onCreateView using the view model passed in
 * by its host. Once the activity exists, it sets up the list's layout manager and registers the
 * refresh layout with the view model. On every resume it asks the view model to load the list,
 * passing 1 where the unfinished page passes 0.
 */
package com.torlatec.jycar.trip.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.trip.presentation.TripFinishListBinding;
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;
import com.jq.android.base.presentation.view.adapter.DefaultLayoutManager;
import com.jq.android.base.presentation.view.fragment.BaseFragment;

public class TripFinishFragment extends BaseFragment<TripListViewModel, TripFinishListBinding> {

    private TripListViewModel mTripListViewModel;
    /**
     * The view model comes through the constructor, not through fragment arguments, and the
     * unfinished page gets the same instance.
     */
    public TripFinishFragment(TripListViewModel tripListViewModel){
        this.mTripListViewModel = tripListViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.trip_fragment_finish, container, false));
        setViewModel(mTripListViewModel);
        getBinding().setViewModel(getViewModel());
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().recycleFinishList.setLayoutManager(new DefaultLayoutManager(getActivity()));
        // The 1 tells this refresh layout apart from the unfinished page's, which registers with
        // 0.
        mTripListViewModel.bindRefreshListener(getBinding().refreshFinishList, 1);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the list is loaded again whenever this page comes back into
        // view.
        mTripListViewModel.loadList(0,0,1);
    }
}
