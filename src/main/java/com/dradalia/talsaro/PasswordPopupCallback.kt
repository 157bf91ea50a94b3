/*
 * Reports a popup event, recording "click" only for the exact label "passwordSetting|block" and
 * "cancel" otherwise; the Boolean is ignored.
 */
package com.dradalia.talsaro

class PasswordPopupCallback(val label: String, private val activity: UserPasswordActivity): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

        var action = if ( "passwordSetting|block" == label){
            "click"
        }else{
            "cancel"
        }
        activity.reportGaEvent("popup", action,	label, 0)
    }
}
