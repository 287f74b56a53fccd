/*
 * Holds an estimated-price model for data binding and opens the valuation rules screen for that
 * estimate's city.
 */
package com.torlatec.jycar.order.presentation.viewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;

public class EstimatePriceRuleViewModel extends CommonViewModel {
    public EstimatePriceRuleViewModel(EstimatePriceModel estimatePriceModel) {
        this.estimatePriceModel.set(estimatePriceModel);
    }

    public ObservableField<EstimatePriceModel> estimatePriceModel = new ObservableField<>();


    /**
     * Passes the estimate's current city code as curCode. This relies on the model set in the
     * constructor.
     */
    public void checkChargeRule() {
        ARouter.getInstance().build("/main/ValuationRulesActivity").withString("curCode", estimatePriceModel.get().getCurCityCode()).navigation();
    }
}
