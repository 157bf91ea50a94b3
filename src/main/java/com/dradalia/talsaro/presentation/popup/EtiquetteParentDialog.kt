/*
 * Dialog whose view comes from the EtiquettePopupBinding layout, built through the BindingDialog
 * base class.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.presentation.core.BindingDialog
import app.databinding.EtiquettePopupBinding

class EtiquetteParentDialog(context: Context)
    :BindingDialog<EtiquettePopupBinding>(context){

    /**
     * Hands the base class the binding's inflate function, which it uses to create the view.
     */
    override fun getBindingInflater(): (LayoutInflater) -> EtiquettePopupBinding = EtiquettePopupBinding::inflate
}
