/*
 * Holds a plain inflated view for list rows that need no data binding.
 */
package notice.participation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
