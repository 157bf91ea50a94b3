package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityRollbookAddMemberBinding

/**
 * Stateless singleton, so one shared instance serves every caller; it only inflates the binding
 * and attaches nothing to a parent.
 */
internal object RollBookAddMemberActivityBindingInflaterClosure : Function1<LayoutInflater, ActivityRollbookAddMemberBinding>{
    override fun invoke(inflater: LayoutInflater): ActivityRollbookAddMemberBinding {
        return ActivityRollbookAddMemberBinding.inflate(inflater)
    }

}
