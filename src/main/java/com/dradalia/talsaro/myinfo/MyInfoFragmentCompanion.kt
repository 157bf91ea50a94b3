/*
 * Factory whose newInstance returns a new argument-less MyInfoFragment on every call.
 */
package com.dradalia.talsaro.myinfo

class MyInfoFragmentCompanion {
    fun newInstance(): MyInfoFragment = MyInfoFragment()
}
