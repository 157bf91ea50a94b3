// A stand-in for android-spinnerwheel's WheelViewAdapter (antistatic.spinnerwheel), not the real
// library, which no registry here serves: the rows a wheel shows.
package antistatic.spinnerwheel.adapters

import android.view.View
import android.view.ViewGroup

interface WheelViewAdapter {
    /** The number of rows. */
    fun getItemsCount(): Int

    /** The view of the row at [index], reusing [convertView] when given. */
    fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View
}
