/*
 * Adapts the generated binding's inflate call to a Function1 that takes a LayoutInflater.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import app.databinding.RollbookAddMemberBinding

internal object RollBookAddMemberActivityBindingInflaterClosure : Function1<LayoutInflater, RollbookAddMemberBinding>{
    override fun invoke(inflater: LayoutInflater): RollbookAddMemberBinding {
        // Inflates without a parent view, returning a new binding on each call.
        return RollbookAddMemberBinding.inflate(inflater)
    }

}
