package com.torlatec.jycar.http.retrofit;

/**
 * Result of a RetrofitClient request, delivered on the main thread: the response body as it
 * came, or the failure.
 */
public abstract class BaseResCallback<T> {

    public abstract void onResponse(T response);

    public abstract void onError(Throwable e);
}
