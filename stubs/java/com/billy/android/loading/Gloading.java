// Stand-in for Gloading (com.billy.android.loading): the status constants, the Adapter that builds a status view,
// and the Holder it reads context, retry task and data from.
package com.billy.android.loading;

import android.content.Context;
import android.view.View;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static Adapter sDefaultAdapter;

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static void initDefault(Adapter adapter) {
        sDefaultAdapter = adapter;
    }

    public static class Holder {
        private final Context context;
        private final Runnable retryTask;
        private final Object data;

        public Holder(Context context, Runnable retryTask, Object data) {
            this.context = context;
            this.retryTask = retryTask;
            this.data = data;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) data;
        }
    }
}
