/*
 * Function object that inflates MyMapActivityBinding from a LayoutInflater, for code expecting
 * such a factory.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.MyMapActivityBinding
internal object MyMapActivityBindingInflaterClosure : (LayoutInflater) -> MyMapActivityBinding {
    override fun invoke(inflater: LayoutInflater): MyMapActivityBinding = MyMapActivityBinding.inflate(inflater)
}
