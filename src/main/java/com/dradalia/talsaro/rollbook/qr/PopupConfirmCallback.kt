/*
 * Runs the callback when a popup is confirmed, then records today's date as the confirm date of
 * the in/out-time popup for kind 0 or of the non-sign popup for any other kind. The passed string
 * is ignored, and prefStore must be a UserPrefStore or the cast throws.
 */
package com.dradalia.talsaro.rollbook.qr

import app.prefs.UserPrefStore
import util.DateHelper

internal class PopupConfirmCallback(private val viewModel : RollBookDetailViewModel,
                                    val kind : Int,
                                    private val callback: () -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        when(kind) {
            0 -> {
                callback()
                (viewModel.prefStore as UserPrefStore).setInOutTimeConfirmPopup(DateHelper.getCurrentDateString())
            }
            else -> {
                callback()
                (viewModel.prefStore as UserPrefStore).setInNonSignConfirmPopup(DateHelper.getCurrentDateString())
            }
        }
    }
}
