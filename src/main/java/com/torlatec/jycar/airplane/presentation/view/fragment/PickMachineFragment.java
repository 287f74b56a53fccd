/*
 * Inflates the layout shared with SendMachineFragment through data binding, registers the binding
 * and the constructor's view model with BaseFragment, and binds the layout's viewModel variable.
 * Only this fragment makes the llPlaneNum row visible.
 */
package com.torlatec.jycar.airplane.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.AirPlaneItemPickSendMachineBinding;
import com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel;
import com.jq.android.base.presentation.view.fragment.BaseFragment;

public class PickMachineFragment extends BaseFragment<PickSendMachineViewModel, AirPlaneItemPickSendMachineBinding> {

    private AirPlaneItemPickSendMachineBinding mBinding;
    private PickSendMachineViewModel mPickSendMachineViewModel;


    public PickMachineFragment() {
        // Needed so the system can re-create this fragment after rotation or process death.
    }

    /**
     * The model is held until onCreateView passes it to setViewModel; the no-argument constructor
     * leaves it null.
     */
    public PickMachineFragment(PickSendMachineViewModel pickSendMachineViewModel) {
        mPickSendMachineViewModel = pickSendMachineViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because onCreateView returns the root and the fragment manager
        // adds it to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.airplane_item_pick_send_machine, container, false);
        setBinding(mBinding);
        setViewModel(mPickSendMachineViewModel);
        // Called after both setters, so the layout's variable receives the model registered just
        // above.
        getBinding().setViewModel(getViewModel());
        getBinding().llPlaneNum.setVisibility(View.VISIBLE);
        return mBinding.getRoot();
    }


}
