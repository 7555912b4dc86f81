/*
 * Reads a locale from a configuration and compares language codes for the language manager.
 */
package com.guotiny.library.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 语言工具
 */
public final class LanguagesUtils {

    private LanguagesUtils() {
    }

    /**
     * context 当前使用的语言是否与 locale 的语言相同（只比较语言，不比较地区）
     */
    public static boolean equalsLanguages(Context context, Locale locale) {
        // Example: en_US and en_GB count as the same, since only getLanguage() is compared.
        return getLocale(context.getResources().getConfiguration()).getLanguage().equals(locale.getLanguage());
    }

    @SuppressWarnings("deprecation")
    static Locale getLocale(Configuration config) {
        // Reads the deprecated locale field of the configuration.
        return config.locale;
    }
}
