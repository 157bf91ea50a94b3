/*
 * A dialog whose only code hands BindingDialog the generated inflate function for the
 * EtiquetteReselect layout binding.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.presentation.core.BindingDialog
import app.databinding.EtiquetteReselectBinding
class EtiquetteReselectDialog(context: Context) : BindingDialog<EtiquetteReselectBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> EtiquetteReselectBinding = EtiquetteReselectBinding::inflate
}
