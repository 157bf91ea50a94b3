package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.LayoutEtiquettePopupParentBinding
import com.dradalia.talsaro.presentation.core.BindingDialog

/**
 * Dialog whose view comes from the parent etiquette popup layout; BindingDialog inflates it
 * through bindingInflater.
 */
class EtiquetteParentDialog(context: Context)
    :BindingDialog<LayoutEtiquettePopupParentBinding>(context){

    override val bindingInflater: (LayoutInflater) -> LayoutEtiquettePopupParentBinding
        get() = LayoutEtiquettePopupParentBinding::inflate
}
