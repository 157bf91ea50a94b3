/*
 * Invoked as a Function1, it runs one of three fixed activity actions picked by kind and returns
 * whatever that action returns.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Intent
import android.provider.Settings
import android.view.MenuItem
import com.dradalia.talsaro.StringResourceIds

class ActivityActionHandler(private val activity: TemplateAppCompatActivity, private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Kind 0 ignores arg, kind 1 requires arg to be a MenuItem or the cast throws, and any
        // other kind shows a toast.
        return when(kind)
        {
            0 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                activity.startActivity(intent)
                activity.finish()
            }

            1 -> {
                activity.selectOptionsItem(arg as MenuItem)
            }

            else -> activity.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
        }
    }
}
