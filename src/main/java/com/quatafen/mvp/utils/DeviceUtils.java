/*
 * Builds a device identifier from the Android ID and the build serial and returns it as an MD5 hex
 * digest. A random UUID or the unhashed string serve as fallbacks.
 */
package com.quatafen.mvp.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceUtils {

    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uniqueId = androidId + Build.SERIAL;
        if (TextUtils.isEmpty(uniqueId)) {
            return UUID.randomUUID().toString();
        } else {
            try {
                return toMd5(uniqueId);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // If MD5 is unavailable, the unhashed concatenation is returned instead.
                return uniqueId;
            }
        }
    }


    private static String toMd5(String s) throws NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(s.getBytes());
        final byte[] bytes = digest.digest();
        final StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF turns the signed byte into 0..255. For example, byte -1 becomes
            // 255 and gives "ff" rather than a negative value.
            String tmp = Integer.toHexString(aByte & 0xFF);
            // Single-digit values get a leading zero, so 5 becomes "05" and the 16-byte digest
            // always yields 32 hex characters.
            if (tmp.length() < 2) {
                sb.append(0);
            }
            sb.append(tmp);
        }
        return sb.toString();
    }
}
