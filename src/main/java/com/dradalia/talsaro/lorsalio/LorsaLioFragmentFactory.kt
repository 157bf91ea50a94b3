package com.dradalia.talsaro.lorsalio

class LorsaLioFragmentFactory{
    /**
     * Every call returns a fresh fragment; nothing is cached or shared.
     */
    fun newInstance(): LorsaLioFragment {
        return LorsaLioFragment()
    }
}
