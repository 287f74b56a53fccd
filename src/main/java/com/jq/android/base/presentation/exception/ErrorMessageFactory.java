/*
 * Turns an exception into a user-facing message taken from string resources, chosen by the first
 * matching type in a fixed order, and logs the exception each time. An HTTP 401 also opens the
 * logout route through ARouter as a side effect. For a BusinessException, the exception's own
 * message is returned instead of a resource string.
 */
package com.jq.android.base.presentation.exception;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jq.android.base.R;
import com.jq.android.base.data.exception.BusinessException;
import com.jq.android.base.data.exception.NetworkConnectionException;
import com.jq.android.base.data.exception.TokenExpiredException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Factory used to create error messages from an Exception as a condition.
 */
public class ErrorMessageFactory {

    /**
     * Private so the class is used only through its static method.
     */
    private ErrorMessageFactory() {
        //empty
    }

    public static String create(Context context, Exception exception) {
        // The generic message is kept for any exception type not matched below.
        String message = context.getString(R.string.exception_message_generic);

        if (exception instanceof TokenExpiredException) {
            message = context.getString(R.string.exception_message_token_expired);
        } else if (exception instanceof ConnectException) {
            message = context.getString(R.string.exception_message_connection);
        } else if (exception instanceof HttpException) {
            // A 401 gives the same text as an expired token but also navigates to the logout
            // screen on every call that hits it.
            if (401 == ((HttpException) exception).code()) {
                message = context.getString(R.string.exception_message_token_expired);
                ARouter.getInstance().build("/setting/logoutActivity").navigation();
            } else {
                message = context.getString(R.string.exception_message_HttpException);
            }
        } else if (exception instanceof SocketTimeoutException) {
            message = context.getString(R.string.exception_message_SocketTimeoutException);
        } else if (exception instanceof NetworkConnectionException) {
            message = context.getString(R.string.exception_message_NetworkConnectionException);
        } else if (exception instanceof BusinessException) {
            // This returns the exception's own message, which can be null.
            message = exception.getMessage();
        }

        // Logging happens for every branch, including the generic fallback.
        Log.e(ErrorMessageFactory.class.getSimpleName(), exception.getMessage(), exception);
        return message;
    }
}
