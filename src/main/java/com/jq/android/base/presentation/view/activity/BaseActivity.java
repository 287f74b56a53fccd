package com.jq.android.base.presentation.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ActivityCollector;

/**
 * Base of the app's screens: holds the screen's binding and view model, injects @Autowired
 * extras, registers the screen in ActivityCollector and reports it to App as the current one.
 */
public class BaseActivity<VM, B extends ViewDataBinding> extends AppCompatActivity {

    private B binding;

    private VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.instance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        // Another screen may already have become the current one.
        if (App.instance().getCurrentActivity() == this) {
            App.instance().clearCurrentActivity();
        }
    }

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
