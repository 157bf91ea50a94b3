/*
 * Lists recent history entries through BaseRecyclerAdapter, which holds the wrapped items and the
 * view types; this subclass supplies the diffing rules and a holder for view type 0. Diffing
 * treats entries with the same id as one row and rebinds that row when any data-class field
 * differs. Each row holder gets the shared Glide request manager and the optional event listener,
 * read at the moment the holder is created.
 */
package recenthistory

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.calllist.holder.RecentHistoryHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter

class RecentHistoryAdapter2(
    completedPeopleClass: Class<RecentHistory>,
    activity: FragmentActivity,
    onClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
    recyclerView: RecyclerView,
    onEventListener: ItemClickListener?

) : BaseRecyclerAdapter<RecentHistory>(completedPeopleClass, activity, onClickListener, onLongClickListener, recyclerView) {

    private val glide: RequestManager = Glide.with(this.activity)
    /**
     * Mutable so it can be replaced, but holders already created keep the listener they were
     * given.
     */
    var onEventListener: ItemClickListener? = onEventListener

    override fun getItemCount(): Int {
        return items.size
    }

    init {
        this.activity = activity
    }

    override fun areItemsTheSame(oldItem: RecentHistory, newItem: RecentHistory): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * RecentHistory is a data class, so its fields are compared and an item whose other fields
     * change under the same id is rebound.
     */
    override fun areContentsTheSame(oldItem: RecentHistory, newItem: RecentHistory): Boolean {

        return oldItem == newItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View type 0 is a regular history row
        when (getItemViewType(position)) {
            0 -> {
                // Each element of items wraps the entry in its `object` field, so it is cast back
                // to RecentHistory here.
                val `object` = items[position].`object` as RecentHistory
                (holder as RecentHistoryHolder).onBindViewHolder(`object`)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    activity.layoutInflater.inflate(LayoutResourceIds.item_main_recent_call, parent, false)
                RecentHistoryHolder(view, glide, onEventListener)
            }
            else -> {
                // Any other view type is created by the base adapter.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

}
