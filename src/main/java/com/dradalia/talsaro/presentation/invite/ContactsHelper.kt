/*
 * Turns a contact picked in the system contacts app into an ID, a display name and a list of phone
 * numbers or email addresses, then lets the user pick one entry. startContactsActivity asks for
 * READ_CONTACTS and launches the picker. The returned URI goes to getContactsId, its ID feeds
 * getPhoneNumbers, and the list is handed to showSelectContactNumber. The two lookup methods
 * report an unusable contact with different exceptions, which callers turn into messages.
 */
package com.dradalia.talsaro.presentation.invite

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuClickListener
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.PermissionUtil

object ContactsHelper {

    /**
     * Reads the first row behind the picked URI and returns its _ID and DISPLAY_NAME as a pair. It
     * returns null when READ_CONTACTS is not granted, when the URI is null or when either column
     * is absent, but a null cursor or an empty result throws ContractsNotFoundException.
     */
    @Throws(ContractsNotFoundException::class)
    fun getContactsId(context: Context, inputUri: Uri?): Pair<String, String>? {
        if (!PermissionUtil.isGranted(context, Manifest.permission.READ_CONTACTS)) {
            return null
        }
        inputUri?.let { uri ->
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor == null || !cursor.moveToFirst()) {
                    throw ContractsNotFoundException("")
                }
                val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                if (idIndex == -1 || nameIndex == -1) {
                    return null
                }
                val id = cursor.getString(idIndex)
                val name = cursor.getString(nameIndex)
                // The labelled return leaves getContactsId from inside the inline use block, and
                // use still closes the cursor on the way out.
                return@getContactsId Pair(id, name)
            }
        }
        return null
    }

    /**
     * Reads phone rows from the Data table when isKoreanUser is true, and otherwise email rows.
     * Values keep cursor order with repeats dropped, so rows "010", "011", "010" give ["010",
     * "011"]. A cursor with no rows throws NoContractsException, while a null cursor returns an
     * empty list.
     */
    @Throws(NoContractsException::class)
    fun getPhoneNumbers(context: Context, isKoreanUser:Boolean, id: String): MutableList<String> {
        val phoneList = mutableListOf<String>()
        val cursor =
            if (isKoreanUser) {
                // The MIMETYPE condition keeps only phone rows, because the Data table holds every
                // kind of contact detail.
                context.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID +" = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                    arrayOf(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
                    null
                )
            } else {
                context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID +" = ?",
                    arrayOf(id),
                    null
                )
            }
        cursor?.use {
            if (!it.moveToFirst()) {
                throw NoContractsException()
            }
            val phoneTypeIndex = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)
            val phoneNumberIndex = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
            do {
                //전화번호를 얻습니다
                val number = it.getString(phoneNumberIndex)
                if (!phoneList.contains(number)){
                    phoneList.add(number)
                }
            } while (it.moveToNext())
        }
        return phoneList
    }


    /**
     * A single entry goes straight to onSelected. Several entries open a single-choice dialog
     * titled with the contact name, with no item preselected (-1), and the callback and list are
     * passed to AdminMenuClickListener. An empty list shows nothing and never calls onSelected.
     */
    fun Context.showSelectContactNumber(displayName:String, numberList:List<String>, onSelected: (String) -> Unit) {
        when {
            numberList.size == 1 -> {
                onSelected(numberList[0])
            }

            numberList.size > 1 -> {
                val builder = DialogBuilder(this)
                builder.setTitle(displayName)
                builder.setSingleChoiceItems(
                    numberList.toTypedArray(),
                    -1,
                    AdminMenuClickListener(1, onSelected, numberList)
                )
                builder.show()
            }
        }
    }

    /**
     * Asks for READ_CONTACTS with an explanatory message and, once it is granted, opens the
     * contacts picker, whose result arrives through launcher. If no app handles ACTION_PICK, the
     * exception is only logged.
     */
    suspend fun startContactsActivity(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        PermissionUtil.requestPermission(activity
            , arrayOf(Manifest.permission.READ_CONTACTS)
            , activity.getString(StringResourceIds.require_permission_contacts)
            , onGranted = {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                try {
                    launcher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            , deniedMessage = activity.getString(StringResourceIds.need_permission_contacts)
            , deniedSetting = activity.getString(StringResourceIds.check_problem_btn_appinfo_talsaro)
        )
    }
}
