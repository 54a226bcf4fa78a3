// Stand-in for the AMap location SDK's options (com.amap.api.location): the stand-in client locates once when
// started, so purpose and interval change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose {
        SignIn
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setInterval(long interval) {
    }
}
