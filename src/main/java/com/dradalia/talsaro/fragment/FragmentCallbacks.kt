package com.dradalia.talsaro.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.talsaro.domain.constants.MenuType
import zenvitec.DefConData

/**
 * Operations the host provides to its fragments. The parameters are passed through unchanged.
 */
interface FragmentCallbacks {
    fun assertDoClick(menuType: MenuType): Boolean?
    fun closeProgress()
    fun showToast(message: String, iconResId: Int? = null)
    fun showToast(messageResId: Int, iconResId: Int? = null)
    fun showDialog(defconData: DefConData)
    fun startActivity(cls: Class<*>? = null, intent: Intent? = null, launcher: ActivityResultLauncher<Intent>? = null)

    /**
     * Reports an analytics event built from a category, action, label and numeric value.
     */
    fun reportGaEvent(category: String, action: String, label: String?, value: Long)
    fun reportTiaraEvent(page: String, event: String, verb: String, infoObj: String?)
}
