/*
 * Builds the row view for one option of a choose dialog from a JSONObject item, reusing the
 * recycled view when one is given and inflating the list item layout otherwise. The row text comes
 * from the item's value. When emphasis is enabled, the row whose index equals the emphasized
 * item's emphasize index gets one colour and every other row another. Each bound row also gets its
 * radio image hidden, a normal typeface and a non-activated layout, so a recycled row carries no
 * state from its last use.
 */
package com.dradalia.talsaro.webview

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.json.getEmphasizeIndex
import app.json.getIndex
import app.json.getValue
import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.ItemViewFactory
import org.json.JSONObject

class ChooseDialogItemRenderer(
    val kWebViewBridge: KWebViewBridge,
    private val emphasizeEnabled: Boolean,
    emphasizeItem: JSONObject?) : ItemViewFactory {
    private val emphasizedItem: JSONObject?

    init {
        emphasizedItem = emphasizeItem
    }

    override fun getView(convertView: View?, parent: ViewGroup?, optiosnItem: Any?): View {
        val item: JSONObject? = optiosnItem as JSONObject?
        var view: View
        if (convertView == null) {
            val inflater = LayoutInflater.from(kWebViewBridge.activity.getBaseContext())
            view = inflater.inflate(R.layout.item_choose_dialog_list, null)
        } else {
            view = convertView
        }
        // A null item leaves the view unbound, so a recycled view keeps whatever it showed before.
        if (item != null) {
            val name = view.findViewById<TextView>(R.id.lbl_name)
            name.setText(item.getValue())
            if (emphasizeEnabled) {
                val index = item.getIndex()
                // With no emphasized item the right side is null, so a row matches only if its own
                // index is null.
                if (index == emphasizedItem?.getEmphasizeIndex()) {
                    name.setTextColor(kWebViewBridge.activity.getColor(R.color.r600))
                } else {
                    name.setTextColor(kWebViewBridge.activity.getColor(R.color.gray_10))
                }
            }
            name.setTypeface(null, Typeface.NORMAL)

            val mImageRadio = view.findViewById<AppCompatImageView>(R.id.image_radio)
            mImageRadio.setVisibility(View.GONE)
            val pressLayout = view.findViewById<LinearLayout>(R.id.layout_item)
            pressLayout.setActivated(false)
        }
        return view
    }
}
