// Stand-in for the AMap location SDK's client (com.amap.api.location): no positioning service here. The device's
// position is a setting: the system property "device.location.city" names the city it is in. startLocation() hands
// the listener, on the main thread, a location in that city, or without the setting an error, as a device with no fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        String city = System.getProperty("device.location.city", "");
        if (listener != null) {
            listener.onLocationChanged(city.isEmpty()
                    ? new AMapLocation(1, "no position fix (device.location.city is not set)", "")
                    : new AMapLocation(0, "", city));
        }
    }
}
