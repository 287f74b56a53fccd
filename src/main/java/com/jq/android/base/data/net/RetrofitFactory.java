/*
 * Each call builds a new OkHttp client and Retrofit instance, so settings such as timeouts and
 * redirects apply only to the stores made from that call.
 */
package com.jq.android.base.data.net;

import android.text.TextUtils;

import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.presentation.App;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the data stores: JSON bodies through Gson, RxJava 1 observables,
 * and the saved login token in the "token" header of each request.
 * The system property jycar.server (e.g. http://127.0.0.1:8089/) replaces the scheme, host and
 * port of every base URL.
 */
public class RetrofitFactory {

    public static Retrofit getRetrofit(String baseUrl, boolean followRedirects, long timeoutSeconds,
                                       boolean retryOnConnectionFailure) {
        // The same timeout applies to connecting, reading and writing.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .followRedirects(followRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read on every request, so a token saved or cleared later
                        // applies to the next call without rebuilding the client.
                        String token = LocalToken.getToken(App.context());
                        if (!TextUtils.isEmpty(token)) {
                            // header replaces any token header already on the request; with a null
                            // or empty token the request goes out unchanged.
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static HttpUrl serverUrl(String baseUrl) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, and Retrofit requires
        // the base path to end in "/".
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty("jycar.server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        // Only the scheme, host and port are swapped, so the base URL's path stays in place. A
        // target without a port gets its scheme's default, 80 for http.
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }
}
