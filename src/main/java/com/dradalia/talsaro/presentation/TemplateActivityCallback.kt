/*
 * Dispatches a message-and-key callback to the handler of one activity, chosen by type. Both
 * arguments are cast to String and the activity to the type that branch expects, so a mismatch
 * throws ClassCastException.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

class TemplateActivityCallback(val activity: TemplateAppCompatActivity, val type: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val message = p1 as String
        val key = p2 as String
        when(type){
            0 ->{
                return BabyRegisterActivityLocalLogoutClosure1x1.onMessage(activity as BabyRegisterActivity, message, key)
            }
            1 ->{
                return JoinAdminActivityLocalLogoutClosure1x1.onMessage(activity as JoinAdminActivity, message, key)
            }
            2 ->{
                return JoinSelectRoleActivityApiLogoutClosure1x1.onMessage(activity as JoinSelectRoleActivity, message, key)
            }
            else -> {
                // Any type other than 0 to 2 assumes a SchemeActivity, shows a debug toast and
                // returns Unit.
                DebugToast().showDebugToast(activity as SchemeActivity, message, key)
                return Unit
            }
        }
    }
}
