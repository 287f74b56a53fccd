package com.jq.android.base.presentation.view.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: holds the fragment's binding and view model.
 */
public class BaseFragment<VM, B extends ViewDataBinding> extends Fragment {

    private B binding;

    private VM viewModel;

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
