/*
 * View model for the account and security screen; it only stores the activity passed to its
 * constructor and adds nothing else to CommonViewModel.
 */
package com.torlatec.jycar.setting.presentation.viewmodel;

import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.setting.presentation.view.activity.AccountSecurityActivity;

/**
 * 账号与安全.vm
 */
public class AccountSecurityViewModel extends CommonViewModel {

    private AccountSecurityActivity mAccountSecurityActivity;

    public AccountSecurityViewModel (AccountSecurityActivity accountSecurityActivity){
        this.mAccountSecurityActivity = accountSecurityActivity;
    }

}
