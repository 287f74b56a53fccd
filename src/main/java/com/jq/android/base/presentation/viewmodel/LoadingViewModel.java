package com.jq.android.base.presentation.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

/**
 * View model state for the loading and retry panels of a screen.
 */
public class LoadingViewModel extends BaseObservable {

    public final ObservableBoolean showLoading = new ObservableBoolean(false);

    public final ObservableBoolean showRetry = new ObservableBoolean(false);

    /**
     * Screens whose content stands in for a loaded answer bind its visibility to this.
     */
    public final ObservableBoolean showContent = new ObservableBoolean(false);

    public void showLoading() {
        showRetry.set(false);
        showContent.set(false);
        showLoading.set(true);
    }

    public void showContent() {
        showLoading.set(false);
        showRetry.set(false);
        showContent.set(true);
    }

    public void showRetry() {
        showLoading.set(false);
        showContent.set(false);
        showRetry.set(true);
    }

    /**
     * Screens with a retry panel override this to load again.
     */
    public View.OnClickListener onRetryClick() {
        return null;
    }
}
