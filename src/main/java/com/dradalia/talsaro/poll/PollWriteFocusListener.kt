/*
 * Shows or hides the soft keyboard as focus changes, with caseIndex choosing the field. Case 0
 * targets the subject editor and skips hiding once the notice's poll has started; any other index
 * targets the content editor.
 */
package com.dradalia.talsaro.poll

import android.view.View
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput

class PollWriteFocusListener(private val activity: PollWriteActivity, private val caseIndex: Int) : View.OnFocusChangeListener
{
    override fun onFocusChange(v: View, hasFocus: Boolean)
    {
        when (caseIndex)
        {
            0 ->
            {
                if (!hasFocus)
                {
                    // notice is force-unwrapped, so this listener throws if focus leaves before
                    // the notice is set.
                    if (!activity.notice!!.isStartedPoll() && null != activity.currentFocus)
                    {
                        activity.hideSoftInput(0)
                    }
                }
                else
                {
                    // The keyboard is requested on the subject field itself, whichever view v
                    // gained focus.
                    activity.binding.includedSubjectWithContentLayout.edtSubject.showSoftInput()
                }
            }

            else ->
            {
                if (!hasFocus)
                {
                    if (null != activity.currentFocus)
                    {
                        activity.hideSoftInput(0)
                    }
                }
                else
                {
                    activity.binding.includedSubjectWithContentLayout.edtContent.showSoftInput()
                }
            }
        }
    }
}
