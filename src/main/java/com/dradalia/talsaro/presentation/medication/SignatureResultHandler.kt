/*
 * Handles the end of signing. It always marks the request as signed and points photoPath at the
 * saved signature image, then submits only when resultCode is 1 and validation passes.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.FileUtil

class SignatureResultHandler(private val activity: MedicationWriteActivity) : (Int, Int) -> Unit {
    override fun invoke(resultCode: Int, signatureCount: Int) {
        activity.binding.includedLayoutMedicationRequestSign.lblRequestSign.setText(R.string.signature_done)
        activity.photoPath = FileUtil.PATH_TALSARO_SIGN + "sign.png"
        if (resultCode == 1 && activity.validateValues(true)) {
            activity.submit()
        }
    }
}
