/*
 * Checks and masks phone-number strings.
 */
package com.guotiny.library.utils;

/**
 * 校验工具
 */
public final class Validates {

    private Validates() {
    }

    /**
     * 是否为大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobile(String phone) {
        // matches() needs the whole string to fit, so "13812345678" passes, while "+8613812345678"
        // or a 12-digit string fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 手机号打码显示，如 13812345678 → 138****5678；不足 11 位时原样返回
     */
    public static String getPhoneID(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first 3 and last 4 characters, so a 12-character input loses 5 middle
        // characters to the 4 stars.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
