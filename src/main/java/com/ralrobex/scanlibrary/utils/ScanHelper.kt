/*
 * Holds the application context set by init, so no Activity is kept here; the field is null until
 * init runs.
 */
package com.ralrobex.scanlibrary.utils

import android.content.Context

/**
 * 保存应用级 Context
 */
class ScanHelper {
    companion object {
        var context: Context? = null
            private set

        fun init(context: Context) {
            this.context = context.applicationContext
        }
    }
}
