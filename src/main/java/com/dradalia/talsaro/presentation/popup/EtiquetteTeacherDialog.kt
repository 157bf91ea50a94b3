/*
 * A dialog whose only code hands BindingDialog the generated inflate function for the
 * EtiquettePopupTeacher layout binding.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.presentation.core.BindingDialog
import app.databinding.EtiquettePopupTeacherBinding
class EtiquetteTeacherDialog(context: Context) : BindingDialog<EtiquettePopupTeacherBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> EtiquettePopupTeacherBinding = EtiquettePopupTeacherBinding::inflate
}
