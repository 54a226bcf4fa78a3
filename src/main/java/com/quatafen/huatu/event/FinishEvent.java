package com.quatafen.huatu.event;

/**
 * 支付完成后关闭相关页面
 */
public class FinishEvent {
}
