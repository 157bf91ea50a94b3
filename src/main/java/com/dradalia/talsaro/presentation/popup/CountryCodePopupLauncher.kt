/*
 * Opens a fresh CountryCodeDialog2 on every call, with the given title, dial codes and result
 * listener.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.talsaro.data.model.join.DialcodeModel
import java.util.ArrayList

object CountryCodePopupLauncher {
    fun show(
        activity: Activity,
        titleResId: Int,
        dialList: ArrayList<DialcodeModel>,
        listener: ResultCallback<DialcodeModel>?
    ) {
        val dialogBuilder = CountryCodeDialog2(activity)
        dialogBuilder.dialog.setTitle(titleResId)
        dialogBuilder.adapter.setItems(dialList)
        // setItems does not refresh the list by itself, so this call is needed before showing.
        dialogBuilder.adapter.notifyDataSetChanged()
        dialogBuilder.listener = listener
        dialogBuilder.dialog.show()
    }
}
