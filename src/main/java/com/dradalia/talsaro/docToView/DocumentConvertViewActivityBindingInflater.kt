/*
 * Holds the generated binding's inflate reference, which turns a LayoutInflater into a
 * DocumentToImagesBinding.
 */
package com.dradalia.talsaro.docToView

import android.view.LayoutInflater
import app.databinding.DocumentToImagesBinding

val bindingInflater: (LayoutInflater) -> DocumentToImagesBinding = DocumentToImagesBinding::inflate
