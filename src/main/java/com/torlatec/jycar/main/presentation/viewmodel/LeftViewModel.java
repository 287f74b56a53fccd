/*
 * Click handlers for the side drawer menu, each routing to a page by its ARouter path. Only the
 * trip list is opened from the current activity with request code 13, so its result returns to
 * that activity; the others navigate without a result. globalOnclick does nothing. passenger is an
 * observable for data binding, and nothing in this class sets it.
 */
package com.torlatec.jycar.main.presentation.viewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.presentation.App;

public class LeftViewModel extends CommonViewModel {

    public ObservableField<Passenger> passenger = new ObservableField<>();

    public void journeyOnclick() {
        ARouter.getInstance().build("/trip/tripList")
                .navigation(App.instance().getCurrentActivity(), 13);
    }

    public void globalOnclick() {
    }

    public void myWalletOnclick() {
        ARouter.getInstance().build("/mywallet/myWalletActivity").navigation();
    }

    public void shareOnClick() {
        ARouter.getInstance().build("/share/ShareActivity").navigation();
    }

    public void settingOnClick() {
        ARouter.getInstance().build("/setting/settingActivity").navigation();
    }

    public void customerServiceOnClick() {
        ARouter.getInstance().build("/customerservice/customerServiceActivity").navigation();
    }

    //个人中心
    public void personalCenterOnClick() {
        ARouter.getInstance().build("/personal/personalCenter").navigation();
    }

    //帮助
    public void helpOnClick() {
        ARouter.getInstance().build("/setting/settingHelp").navigation();
    }

    //新消息
    public void newMessageOnClick() {
        ARouter.getInstance().build("/message/newMessage").navigation();
    }


}
