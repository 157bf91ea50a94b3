/*
 * Enables the photo caption field whenever it holds non-blank text or the activity already has a
 * photo, and checks again after every text change.
 */
package com.dradalia.talsaro.presentation.medication

import android.text.Editable
import android.text.TextWatcher

class PhotoExplainTextWatcher(private val activity: MedicationWriteActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.binding.includedLayoutMedicationChildInfo.etPhotoExplain.isEnabled = !s.isNullOrBlank() || activity.photoInfo != null
    }
}
