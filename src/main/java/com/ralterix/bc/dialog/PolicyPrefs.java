/*
 * Keeps the policy consent flags in a private preferences file behind one process-wide instance.
 * Callers get the instance and then its Preferences to read or write a flag.
 */
package com.ralterix.bc.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私政策同意状态的存储
 */
public final class PolicyPrefs {
    private static PolicyPrefs instance;
    private final Preferences preferences;

    private PolicyPrefs(Context context) {
        preferences = new Preferences(context.getSharedPreferences("policy_prefs", Context.MODE_PRIVATE));
    }

    public static synchronized PolicyPrefs getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the first caller's Activity is not held, and
            // contexts passed in later calls are ignored.
            instance = new PolicyPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * 读写布尔值，写入立即提交
     */
    public static final class Preferences {
        private final SharedPreferences sharedPreferences;

        Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public boolean getBoolean(String key, boolean defValue) {
            return sharedPreferences.getBoolean(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            // commit writes synchronously, so the flag is already stored when this method returns.
            sharedPreferences.edit().putBoolean(key, value).commit();
        }
    }
}
