/*
 * Stores the chosen language and country in a private preferences file and turns them into a
 * Locale whenever a context is attached. attach() builds a copied configuration with that locale
 * for each new context, while the setters save the choice and also update the application's
 * resources right away. Both setters report whether the language code differs from the one the
 * given context is using now.
 */
package com.guotiny.library.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 多语言管理：保存用户选择的语言（未选择时跟随系统），
 * 通过 {@link #attach(Context)} 应用到 Application 和 Activity
 */
public final class LanguagesManager {

    private static final String FILE = "language_setting";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private LanguagesManager() {
    }

    /**
     * 在 attachBaseContext 中调用，返回使用应用语言的 Context
     */
    public static Context attach(Context base) {
        // Copying the configuration keeps every other setting of the base context and changes only
        // the locale.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(getAppLanguage(base));
        return base.createConfigurationContext(config);
    }

    /**
     * 应用语言：用户选择的语言，没有选择时为系统语言
     */
    public static Locale getAppLanguage(Context context) {
        SharedPreferences sp = sp(context);
        String language = sp.getString(KEY_LANGUAGE, "");
        // An empty or missing stored language means no choice was saved, so the system language is
        // used.
        if ("".equals(language)) {
            return getSystemLanguage();
        }
        // The country may be empty, which gives a locale with only a language.
        return new Locale(language, sp.getString(KEY_COUNTRY, ""));
    }

    /**
     * 设置应用语言
     *
     * @return 语言是否改变（改变时需要重启界面）
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new values, so a following getAppLanguage sees them.
        sp(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        return update(context, locale);
    }

    /**
     * 跟随系统语言
     *
     * @return 语言是否改变（改变时需要重启界面）
     */
    public static boolean setSystemLanguage(Context context) {
        // Clearing the whole file removes both keys, so getAppLanguage falls back to the system
        // language.
        sp(context).edit().clear().apply();
        return update(context, getSystemLanguage());
    }

    private static Locale getSystemLanguage() {
        // Resources.getSystem() reflects the device configuration, not the app's override, so this
        // returns the device language even after setAppLanguage.
        return LanguagesUtils.getLocale(Resources.getSystem().getConfiguration());
    }

    /**
     * 更新 Application 的资源配置，返回与 context 当前语言相比是否改变
     */
    @SuppressWarnings("deprecation")
    private static boolean update(Context context, Locale locale) {
        // This is computed before the update below, so the comparison uses the context's old
        // language. Example: switching from zh_CN to zh_TW reports no change, because only the
        // language codes are compared.
        boolean changed = !LanguagesUtils.equalsLanguages(context, locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        // Only the application's resources change here; contexts that already exist, such as open
        // activities, keep their old locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return changed;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
