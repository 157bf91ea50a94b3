package com.dradalia.talsaro.presentation.notice

/**
 * newInstance is a member, so calling it needs an instance, but the private constructor stops one
 * being created from outside.
 */
class NoticeReadFragmentFactory private constructor() {
    
    fun newInstance(): NoticeReadFragment {
        return NoticeReadFragment()
    }
}
