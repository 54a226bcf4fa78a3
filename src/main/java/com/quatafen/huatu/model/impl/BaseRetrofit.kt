/*
 * Builds Retrofit service proxies on a shared OkHttp setup: getService asks getOkHttpClient for a
 * client with 20-second timeouts, connection retry and a logging interceptor, and the subclass's
 * handleBuilder can extend it before build; Gson parses bodies and calls may return RxJava 2
 * types.
 */
package com.quatafen.huatu.model.impl

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofit {

    /**
     * builds the OkHttp client, letting subclasses add their own settings
     */
    private fun getOkHttpClient(): OkHttpClient {

        //log interceptor
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val builder = OkHttpClient.Builder()
        builder
            .addInterceptor(logInterceptor)
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        // Runs after the defaults, so subclass interceptors follow the logging one and any timeout
        // set here replaces the 20-second default.
        handleBuilder(builder)
        return builder.build()
    }

    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * Each call builds a new client and Retrofit instance, so callers should keep the returned
     * proxy.
     */
    fun <T> getService(clazz: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
            .client(getOkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(clazz)
    }

    companion object {

        //time out(second)
        private const val TIME_OUT = 20
    }
}
