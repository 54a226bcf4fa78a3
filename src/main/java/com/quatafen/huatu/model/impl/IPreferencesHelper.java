/*
 * Declares four pairs of methods, each saving and reading back one string value, such as the phone
 * and user code.
 */
package com.quatafen.huatu.model.impl;

public interface IPreferencesHelper {

    void saveSpPhone(String spPhone);

    String getSpPhone();

    void saveSpPsd(String spPsd);

    String getSpPsd();

    void saveSpFlag(String spFlag);

    String getSpFlag();

    void saveSpUserCode(String sdUserCode);

    String getSpUserCode();
}
