/*
 * Submits a driver rating. The caller fills or replaces the model, and building the Observable
 * posts it through OrderDataStore.updateEvaluate.
 */
package com.torlatec.jycar.order.interactor;

import com.torlatec.jycar.order.data.datastore.OrderDataStore;
import com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel;
import com.jq.android.base.domain.interactor.UseCase;

import rx.Observable;

public class UpdateEvaluate extends UseCase {
    UpdateEvaluateModel mUpdateEvaluateModel;
    private OrderDataStore orderDataStore;

    public UpdateEvaluate() {
        // A model exists from construction, so a build without calling the setter sends this
        // default instead of null.
        mUpdateEvaluateModel = new UpdateEvaluateModel(5f);
        orderDataStore = new OrderDataStore();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderDataStore.updateEvaluate(mUpdateEvaluateModel);
    }

    public UpdateEvaluateModel getMUpdateEvaluateModel() {
        return mUpdateEvaluateModel;
    }

    public void setMUpdateEvaluateModel(UpdateEvaluateModel mUpdateEvaluateModel) {
        this.mUpdateEvaluateModel = mUpdateEvaluateModel;
    }
}
