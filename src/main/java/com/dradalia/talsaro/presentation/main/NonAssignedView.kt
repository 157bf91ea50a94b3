/*
 * Inflates its binding layout into itself and forwards clicks on the assign card to the addRole
 * callback.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.NonAssignedBinding

class NonAssignedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set this after construction; while it is null, clicks on the card do nothing.
     */
    var addRole: (() -> Unit)? = null

    init {
        val binding = NonAssignedBinding.inflate(LayoutInflater.from(context), this, true)

        with(binding) {
            cvAssign.setOnClickListener {
                addRole?.invoke()
            }
        }
    }
}
