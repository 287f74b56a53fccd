package com.torlatec.jycar.mywallet.presentation.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityFamilyAccountBinding;
import com.torlatec.jycar.mywallet.presentation.view.activity.FamilyAccountActivity;

public class FamilyAccountViewModel extends CommonViewModel {

    private FamilyAccountActivity mActivity;

    public FamilyAccountViewModel(FamilyAccountActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Page 0 is skipped while the loading indicator shows. Any other page only ends the swipe
     * layout's loading state and fetches nothing.
     */
    public void onLoadList(int currentPage) {
        if (currentPage == 0 && showLoading.get()) return;
        if (currentPage != 0) ((ActivityFamilyAccountBinding) mActivity.getBinding()).rlSwipeAccount.complete();

    }

    /**
     * The explain screen receives account = 1.
     */
    public void accountExplainOnClick() {
        ARouter.getInstance()
                .build("/mywallet/accountExplain")
                .withInt("account", 1)
                .navigation();
    }

    public void openingOnClick(){
        ARouter.getInstance().build("/mywallet/openAccount").navigation();
    }

}
