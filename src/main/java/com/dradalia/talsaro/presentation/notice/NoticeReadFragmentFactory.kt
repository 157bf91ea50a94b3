package com.dradalia.talsaro.presentation.notice

/**
 * newInstance lives in the companion object, so it is called on the class while the private
 * constructor stops an instance being created from outside.
 */
class NoticeReadFragmentFactory private constructor() {
    
    companion object {
        fun newInstance(): NoticeReadFragment {
            return NoticeReadFragment()
        }
    }
}
