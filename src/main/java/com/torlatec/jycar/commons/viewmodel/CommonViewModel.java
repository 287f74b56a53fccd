package com.torlatec.jycar.commons.viewmodel;

import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.LoadingViewModel;

/**
 * Base of the app's view models: loading state plus the title bar's click hooks.
 */
public class CommonViewModel extends LoadingViewModel {

    /**
     * The back button of the title bar closes the current screen.
     */
    public void leftBtnOnclick() {
        App.instance().getCurrentActivity().finish();
    }

    public void rightBtnOnclick() {
    }

    public void rightTextOnclick() {
    }
}
