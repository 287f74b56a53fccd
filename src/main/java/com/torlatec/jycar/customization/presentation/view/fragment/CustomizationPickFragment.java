/*
 * A screen section that inflates the item_fragment_customization_send layout through data binding
 * and binds it to a CustomizationViewModel supplied by the caller. The constructor stores the view
 * model, and onCreateView hands both the binding and the view model to BaseFragment before setting
 * the view model as the layout's variable. From then on the layout shows the order's start and end
 * names and sends taps to the view model.
 */
package com.torlatec.jycar.customization.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel;
import com.jq.android.base.presentation.view.fragment.BaseFragment;

public class CustomizationPickFragment extends BaseFragment<CustomizationViewModel, ItemFragmentCustomizationSendBinding> {
    private ItemFragmentCustomizationSendBinding mBinding;
    private CustomizationViewModel customizationSendViewModel;
    private int type;

    /**
     * The view model is passed in rather than created here, so this fragment works on the caller's
     * instance; type is stored unchanged.
     */
    public CustomizationPickFragment(CustomizationViewModel customizationSendViewModel, int type) {
        this.customizationSendViewModel = customizationSendViewModel;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_fragment_customization_send, container, false);
        setBinding(mBinding);
        setViewModel(customizationSendViewModel);
        // The view model is read back through getViewModel, so setViewModel must run first or the
        // layout would get whatever BaseFragment held before.
        getBinding().setViewModel(getViewModel());

        return mBinding.getRoot();
    }
}
