/*
 * One long-click listener serves several views: kind chooses the action, and owner and payload are
 * cast to the types that action needs, failing with ClassCastException if they differ. Kind 0
 * passes the item to the view holder's view model, and kind 1 shows a short toast. Any other kind
 * passes a binding's tvContent text to an owner callback and returns that callback's result.
 */
package app.lorsalio.ui

import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.databinding.OpenBoardBodyBinding
import app.databinding.ReportDetailBindingBase
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.presentation.popup.ToastPopup

class LongClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnLongClickListener {

    override fun onLongClick(raw: View?): Boolean {
        when (kind) {
            0 -> {
                val vh = owner as LorsaLioViewHolder
                if (vh.layoutPosition != RecyclerView.NO_POSITION) {
                    vh.viewModel?.onLongClickLorsaLio(payload as LorsaLioModel)
                }
                // Returning false leaves the long click unconsumed.
                return false
            }
            1 -> {
                ToastPopup.makeText(
                    (owner as ViewBinding).root.context,
                    payload as String,
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            2 -> {
                val onCopy = owner as (String) -> Boolean
                return onCopy((payload as ReportDetailBindingBase).tvContent.text.toString())
            }
            else -> {
                val onCopy = owner as (String) -> Boolean
                return onCopy((payload as OpenBoardBodyBinding).tvContent.text.toString())
            }
        }
    }
}
