/*
 * Runs one of three invite actions chosen by actionType. Action 0 launches the contacts picker
 * through a launcher payload, 1 sets the invite button's activated state from isAllValid, and any
 * other value returns "invite=" plus the model's JSON. The payload is cast unchecked, so a wrong
 * type throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import com.talsaro.data.model.invite.InviteModel

class InviteAction(private val payload: Any?, private val actionType:Int) : () -> Any {
    override fun invoke(): Any {
        return when(actionType){
            0 -> {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                try {
                    (payload as ActivityResultLauncher<Intent>).launch(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                Unit
            }
            1 -> {
                (payload as InviteNurseryActivity).binding.btnInvite.isActivated = payload.isAllValid()
                Unit
            }
            else -> {
                "invite=" + (payload as InviteModel).toJson()
            }
        }
    }
}
