/*
 * Routes a SendingTypeLayout click by kind: 0 dismisses the option dialog, 1 picks draft, 2 picks
 * schedule, and any other value asks the listener, if set, for the schedule dialog.
 */
package mainview

import android.view.View
import com.dradalia.talsaro.widget.layout.SendingTypeLayout

class ClickHandler(private val layout: SendingTypeLayout, private val kind : Int) : View.OnClickListener
{
    override fun onClick(view: View?) {
        when(kind) {
            0 -> layout.defaultChangingOptionDialog.dismiss()
            1 -> SendingTypeLayout.onDraftSelected(layout)
            2 -> SendingTypeLayout.onScheduleSelected(layout)
            else -> layout.listener?.showScheduleDialog()
        }
    }
}
