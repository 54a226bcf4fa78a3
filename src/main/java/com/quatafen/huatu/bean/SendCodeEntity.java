/*
 * Declares an empty class with no fields or methods.
 */
package com.quatafen.huatu.bean;

public class SendCodeEntity {
}
