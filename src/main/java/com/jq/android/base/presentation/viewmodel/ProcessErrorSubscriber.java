/*
 * An RxJava subscriber that turns errors into toasts. onNext and onCompleted do nothing, so
 * subclasses override onNext to use results.
 */
package com.jq.android.base.presentation.viewmodel;

import android.content.Context;

import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.exception.ErrorMessageFactory;
import com.jq.android.base.presentation.utils.ToastUtils;

import rx.Subscriber;

/**
 * Subscriber for use cases that shows every error as a toast with a user message.
 */
public class ProcessErrorSubscriber<T> extends Subscriber<T> {

    private final Context context;

    public ProcessErrorSubscriber() {
        // Uses the application context, so it does not hold a screen.
        this(App.context());
    }

    public ProcessErrorSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // ErrorMessageFactory turns the exception into the text shown; the throwable is cast to
        // Exception first.
        ToastUtils.show(ErrorMessageFactory.create(context, (Exception) e));
    }

    @Override
    public void onNext(T t) {
    }
}
