/*
 * Holds the display settings of one swipe menu item. The Int setters turn resource ids into values
 * through the stored Context, while the properties can also be assigned directly.
 */
package app.menu3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class SwipeMenuItem(private val mContext: Context) {
    var id: Int = 0
    var title: String? = null
    var icon: Drawable? = null
    var background: Drawable? = null
    var titleColor = 0
    var titleSize = 0
    var width = 0
    var height = 0
    var titleLines: Int = 0
    fun setBackground(resId: Int) {
        // Resolved with the context's theme; an unknown id throws Resources.NotFoundException.
        background = ContextCompat.getDrawable(mContext, resId)
    }

    fun setIcon(iconId: Int) {
        icon = ContextCompat.getDrawable(mContext, iconId)
    }

    /**
     * This Int overload loads a string resource; assigning title directly takes plain text.
     */
    fun setTitle(resId: Int) {
        title = mContext.getString(resId)
    }
}
