/*
 * Fills an icon cell from a menu item: it sets the icon and label, an 8 dp top margin and a
 * transparent background, and for calendar items it adds today's day of month over the icon. A
 * null item leaves the views as the previous binding set them.
 */
package app.menu2

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainMenuIconBinding
import menu.MenuItem2
import util.DisplayUtils
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.MyApp
import java.util.Calendar

class MenuItemViewHolder(val binding: MainMenuIconBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBinding(item: MenuItem2?) {
        if (item != null) {
            // The root's layout params must be MarginLayoutParams, or this cast throws.
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DisplayUtils.dp2px(8)
            }
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            binding.imgMenu.setImageResource(item.icon)
            binding.lblMenu.text = item.label
            // Non-calendar items hide the overlay, so a recycled holder never keeps a
            // calendar's visible date.
            if (item.menuType == MenuType.CALENDAR) {
                // Read at bind time from the default calendar, so on the 5th it shows "5" and
                // changes only when the cell is bound again.
                binding.lblOverlay.text = Calendar.getInstance().get(Calendar.DATE).toString()
                binding.lblOverlay.visibility = View.VISIBLE
                binding.lblOverlay.setTypeface(MyApp.mRobotoFont, Typeface.BOLD)
            } else {
                binding.lblOverlay.visibility = View.GONE
            }
        }
    }
}
