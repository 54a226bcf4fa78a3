/*
 * Negates CommonUtils.isMobileNumber, so null also counts as not a phone number.
 */
package com.quatafen.mvp.utils;

public class RegularUtils {

    public static boolean isNotPhone(String phone) {
        return !CommonUtils.isMobileNumber(phone);
    }
}
