/*
 * Builds one OkHttp client and one Retrofit instance on first use, and hands out service proxies
 * made from them; DataManager calls create(ApiService.class) once. Every service made here shares
 * the 90-second timeouts, the RxJava2 adapter that returns Observables and the Gson converter that
 * turns JSON bodies into beans.
 */
package com.quatafen.huatu.model;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    private Retrofit mRetrofit;

    /**
     * Package-private, so only classes in this package reach the instance.
     */
    static HttpManager getInstance() {
        return HttpManagerHolder.INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    private HttpManager() {

        // The logging interceptor is set to NONE and logs nothing; the second interceptor forwards
        // each request rebuilt unchanged.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(
                        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(
                        chain -> chain.proceed(
                                chain.request().newBuilder()
                                        .build()))
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://203.0.113.3:8089")
                .build();
    }

    private static class HttpManagerHolder {
        private static final HttpManager INSTANCE = new HttpManager();
    }
}
