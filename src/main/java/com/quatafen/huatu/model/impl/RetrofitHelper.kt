/*
 * Singleton that creates the app's ApiService proxy on first access of service and adds an
 * interceptor that stamps each request with the current user id and a device id.
 */
package com.quatafen.huatu.model.impl

import android.util.Log

import cn.jpush.android.helper.Logger

import com.quatafen.huatu.base.BaseApp
import com.quatafen.huatu.constant.Constants
import com.quatafen.mvp.utils.DeviceUtils

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object RetrofitHelper : BaseRetrofit() {

    val service by lazy { getService(ApiService::class.java, "http://203.0.113.10:8089") }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // attaches the user code and device id to every request
        builder.addInterceptor(Interceptor { chain ->
            Log.d("userId", Constants.getInstance().userId);
            Logger.d("deviceInfo", DeviceUtils.getUniqueId(BaseApp.getInstance()))
            // Header values are read per request, so a user change in Constants reaches the next
            // call.
            val request = chain.request()
                .newBuilder()
                .addHeader("loginUserCode", Constants.getInstance().userId)
                .addHeader("serviceId", DeviceUtils.getUniqueId(BaseApp.getInstance()))
                .build()
            chain.proceed(request)
        })
    }
}
