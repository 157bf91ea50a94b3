// A stand-in for android-spinnerwheel's AbstractWheelTextAdapter (antistatic.spinnerwheel), not the
// real library, which no registry here serves: rows inflated from a layout whose text view takes the
// adapter's text colour and size; the subclass fills in the text.
package antistatic.spinnerwheel.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

abstract class AbstractWheelTextAdapter : WheelViewAdapter {
    protected lateinit var context: Context
    protected var inflater: LayoutInflater? = null
    protected var itemResourceId: Int = 0
    protected var itemTextResourceId: Int = 0
    var textColor: Int = -0x1000000
    var textSize: Int = 24

    fun setItemTextResource(itemTextResourceId: Int) {
        this.itemTextResourceId = itemTextResourceId
    }

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: (inflater ?: LayoutInflater.from(context)).inflate(itemResourceId, parent, false)
        val text = if (itemTextResourceId == 0) view as? TextView else view.findViewById<TextView>(itemTextResourceId)
        text?.setTextColor(textColor)
        text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        return view
    }
}
