package com.dradalia.talsaro.docToView

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityDocumentToImagesBinding

/**
 * Shared reference to the generated single-argument inflate, which attaches no parent.
 */
val bindingInflater: (LayoutInflater) -> ActivityDocumentToImagesBinding = ActivityDocumentToImagesBinding::inflate
