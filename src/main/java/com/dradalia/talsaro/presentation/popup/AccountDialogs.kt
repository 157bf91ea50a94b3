/*
 * Builds and shows the account verification and deletion confirm dialogs. Each show method builds
 * text from string resources and creates a dialog with a cancel button and a confirm button whose
 * ConfirmCallbackFunction runs onConfirmed. The dialog is stored in one of three
 * ConfirmDialogHolder slots and then shown. allHide reaches all three slots through those fields.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.dradalia.talsaro.StringResourceIds

/**
 * Hides each slot that is set, leaving the references in place; null slots are skipped by the safe
 * calls.
 */
class AccountDialogs {  fun allHide(){
    ConfirmDialogHolder.primaryDialog?.hide()
    ConfirmDialogHolder.secondaryDialog?.hide()
    ConfirmDialogHolder.tertiaryDialog?.hide()
  }
  fun showInvalidDialog(activity : Activity, onConfirmed : ()->Unit){
      // A blank line separates the wrong-password text from the general failure description.
      var description = activity.getString(StringResourceIds.fail_verify_wrong_password) + "\n\n"
      description += activity.getString(StringResourceIds.fail_verify_desc)
      // Kind 3 runs onConfirmed for any null or String result. It requires a non-null callback.
      ConfirmDialogHolder.secondaryDialog = ConfirmDialogBuilder()
          .with(activity)
          .content(description)
          .cancel(StringResourceIds.cancel)
          .confirm(
              StringResourceIds.find_forget_password,
              ConfirmCallbackFunction(3, onConfirmed)
          )
          .cancelable(true)
          .cancelOnTouchOutside(false)
          .build()
      ConfirmDialogHolder.secondaryDialog?.show()
  }
  fun showInvalidOver10Dialog(activity: Activity, onConfirmed: () -> Unit) {
    // The first text, a blank line, then the second and third texts joined by a space, a line
    // break and the fourth.
    val description = activity.getString(StringResourceIds.fail_verify_over_10_delete_account_1) + "\n\n" +
            activity.getString(StringResourceIds.fail_verify_over_10_delete_account_2) + " " +
            activity.getString(StringResourceIds.fail_verify_over_10_end_1_auth) + "\n" +
            activity.getString(StringResourceIds.fail_verify_over_10_end_2)

    ConfirmDialogHolder.tertiaryDialog = ConfirmDialogBuilder()
        .with(activity)
        .title(StringResourceIds.notification)
        .content(description)
        .cancel(StringResourceIds.cancel)
        .confirm(StringResourceIds.find_forget_password,
            ConfirmCallbackFunction(4, onConfirmed))
        .cancelable(true)
        .cancelOnTouchOutside(false)
        .build()
    ConfirmDialogHolder.tertiaryDialog?.show()
}
  fun showValidDialog(activity: Activity, onConfirmed : ()->Unit){
      // Kind 5, like kind 3, runs onConfirmed on any null or String result.
      ConfirmDialogHolder.primaryDialog = ConfirmDialogBuilder()
          .with(activity)
          .title(StringResourceIds.confirm_delete_account_title)
          .content(StringResourceIds.confirm_delete_account_description)
          .cancel(StringResourceIds.cancel)
          .confirm(
              StringResourceIds.confirm,
              ConfirmCallbackFunction(5, onConfirmed)
          )
          .cancelable(true)
          .cancelOnTouchOutside(false)
          .build()
      ConfirmDialogHolder.primaryDialog?.show()
  }

}
