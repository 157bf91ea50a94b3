/*
 * Factory returning a new reset-password fragment with no arguments attached.
 */
package com.dradalia.talsaro.myinfo

object MyInfoResetPasswordFragmentCompanion {
    fun newInstance(): MyInfoResetPasswordFragment {
        val fragment = MyInfoResetPasswordFragment()
        return fragment
    }
}
