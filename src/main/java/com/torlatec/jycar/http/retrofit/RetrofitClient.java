/*
 * Sends ad-hoc POST requests and returns the raw response text on the main thread. getInstance
 * hands out one shared client, and post creates a Request whose params map collects entries until
 * execute is called. execute splits the URL into a host part, which picks or creates a cached
 * ApiService, and a path-plus-query part sent as the relative URL. Every outcome, success or
 * failure, reaches the BaseResCallback through mainHandler, so callbacks never run on the thread
 * that finished the call.
 */
package com.torlatec.jycar.http.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.jq.android.base.data.net.RetrofitFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Plain requests outside the data stores: post(url).addParam(k, v).execute(callback) sends the
 * parameters as a JSON body and hands back the raw response text.
 */
public class RetrofitClient {

    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * half-built client.
     */
    private static volatile RetrofitClient instance;

    /**
     * Keyed by the base URL string built in service, and touched only inside the synchronized
     * service method.
     */
    private final Map<String, ApiService> services = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public Request post(String url) {
        return new Request(url);
    }

    /**
     * One service per host; the path goes as a relative @Url so the host setting of
     * RetrofitFactory applies.
     */
    private synchronized ApiService service(HttpUrl url) {
        String baseUrl = url.scheme() + "://" + url.host() + ":" + url.port() + "/";
        ApiService service = services.get(baseUrl);
        if (service == null) {
            service = RetrofitFactory.getRetrofit(baseUrl, true, 10L, true).create(ApiService.class);
            services.put(baseUrl, service);
        }
        return service;
    }

    private void deliverError(final BaseResCallback<String> callback, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }

    interface ApiService {
        @POST
        Call<ResponseBody> post(@Url String url, @Body Map<String, Object> params);
    }

    public class Request {
        private final String url;
        private final Map<String, Object> params = new HashMap<>();

        Request(String url) {
            this.url = url;
        }

        /**
         * A repeated key replaces the earlier value. It returns this so calls can be chained.
         */
        public Request addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void execute(final BaseResCallback<String> callback) {
            // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's
            // thread and before anything is sent.
            HttpUrl httpUrl = HttpUrl.get(url);
            String path = httpUrl.encodedPath() + (httpUrl.encodedQuery() == null ? "" : "?" + httpUrl.encodedQuery());
            service(httpUrl).post(path, params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx status and a missing body both count as failure, reported as "HTTP
                    // " plus the status code, e.g. "HTTP 500".
                    if (!response.isSuccessful() || response.body() == null) {
                        deliverError(callback, new IOException("HTTP " + response.code()));
                        return;
                    }
                    final String body;
                    try {
                        // string() reads the whole body and closes it, so it is read here, before
                        // the hand-off, and only the finished String goes into the posted
                        // Runnable.
                        body = response.body().string();
                    } catch (IOException e) {
                        deliverError(callback, e);
                        return;
                    }
                    // Callers touch views, so the result goes to the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body);
                        }
                    });
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    deliverError(callback, t);
                }
            });
        }
    }
}
