package com.quatafen.huatu.util;

import com.quatafen.mvp.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers shared by every request chain.
 */
public class RxUtils {

    private static final int CODE_SUCCESS = 200;

    /**
     * Request on the io thread, results on the main thread.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> rxScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps data on code 200; any other code becomes an error carrying the server's msg.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleEvent() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() != CODE_SUCCESS) {
                return Observable.error(new Exception(response.getMsg()));
            }
            T data = response.getData();
            return data == null ? Observable.<T>empty() : Observable.just(data);
        });
    }
}
