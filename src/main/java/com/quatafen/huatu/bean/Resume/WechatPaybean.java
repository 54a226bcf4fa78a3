/*
 * Declares an empty class: instances hold no state and offer only Object's methods.
 */
package com.quatafen.huatu.bean.Resume;

public class WechatPaybean {
}
