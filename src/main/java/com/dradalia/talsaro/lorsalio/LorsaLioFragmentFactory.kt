/*
 * Returns a fresh LorsaLioFragment on every newInstance call; the class is open.
 */
package com.dradalia.talsaro.lorsalio

open class LorsaLioFragmentFactory{
    fun newInstance(): LorsaLioFragment {
        return LorsaLioFragment()
    }
}
