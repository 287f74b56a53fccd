/*
 * Inflates the same data-bound layout as PickMachineFragment, registers the binding and the
 * constructor's view model with BaseFragment, and binds the layout's viewModel variable. The
 * llPlaneNum row keeps whatever visibility the layout gives it.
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

public class SendMachineFragment extends BaseFragment<PickSendMachineViewModel, AirPlaneItemPickSendMachineBinding> {

    private AirPlaneItemPickSendMachineBinding mBinding;
    private PickSendMachineViewModel mPickSendMachineViewModel;


    public SendMachineFragment() {
        // Needed so the system can re-create this fragment after rotation or process death.
    }

    /**
     * Held until onCreateView passes it to setViewModel; the no-argument constructor leaves it
     * null.
     */
    public SendMachineFragment(PickSendMachineViewModel pickSendMachineViewModel) {
        mPickSendMachineViewModel = pickSendMachineViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Not attached to container here, since the returned root is added by the fragment
        // manager.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.airplane_item_pick_send_machine, container, false);
        setBinding(mBinding);
        setViewModel(mPickSendMachineViewModel);
        // Follows both setters, so the layout's variable receives the model registered just above.
        getBinding().setViewModel(getViewModel());
        return mBinding.getRoot();
    }
}
