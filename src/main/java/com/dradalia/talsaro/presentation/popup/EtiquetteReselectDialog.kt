package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.presentation.core.BindingDialog
import databinding.LayoutEtiquettePopupReselectBinding

/**
 * Reselect popup; all dialog behaviour comes from BindingDialog, this class only supplies the
 * layout inflater.
 */
class EtiquetteReselectDialog(context: Context) : BindingDialog<LayoutEtiquettePopupReselectBinding>(context) {
    override val bindingInflater: (LayoutInflater) -> LayoutEtiquettePopupReselectBinding get() = LayoutEtiquettePopupReselectBinding::inflate
}
