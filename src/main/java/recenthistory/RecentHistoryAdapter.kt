/*
 * Binds the recent history list to RecentHistoryViewModel, which supplies the item count and each
 * item's type. The ordinal of each ViewType selects both the holder created and how it is bound.
 * Item holders share one Glide RequestManager made from the activity.
 */
package recenthistory

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.R
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem.ViewType
import com.dradalia.talsaro.widget.recyclerview.ProgressViewHolder
import app.databinding.LoadingLayoutBinding2
import app.calllist.holder.BlankHolder
import app.calllist.holder.RecentEmptyHolder
import app.calllist.holder.RecentHistoryItemHolder

class RecentHistoryAdapter(val activity: Activity,
                            val viewModel: RecentHistoryViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Glide.with(activity) scopes the shared image requests to the activity's lifecycle.
     */
    private val requestManager: RequestManager = Glide.with(activity)

    override fun getItemCount() = viewModel.itemCount

    /**
     * The enum ordinal is used as the RecyclerView view type, and both onCreateViewHolder and
     * onBindViewHolder map it back with values()[ordinal].
     */
    override fun getItemViewType(position: Int) = viewModel.getItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // Indexing values() by the ordinal reverses getItemViewType. The holder casts below rely
        // on onCreateViewHolder having built the matching holder for that type.
        val viewType = RecentHistoryViewModel.RecentHistoryItem.ViewType.values()[itemViewType]

        when (viewType) {
            ViewType.TYPE_HEADER -> {
                (holder as BlankHolder).onBind()
            }
            ViewType.TYPE_RECENT -> {
                (holder as RecentHistoryItemHolder).onBind()
            }
            ViewType.TYPE_EMPTY -> {
                (holder as RecentEmptyHolder).onBind()
            }
            // The loading row has no data to bind.
            ViewType.TYPE_LOADING -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewType =
                RecentHistoryViewModel.RecentHistoryItem.ViewType.values()[viewType]

        return when (itemViewType) {
            ViewType.TYPE_HEADER -> {
                BlankHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_recent_history_header, parent, false))
            }
            ViewType.TYPE_RECENT -> {
                RecentHistoryItemHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_main_recent_call, parent, false), viewModel, requestManager)
            }
            ViewType.TYPE_EMPTY -> {
                RecentEmptyHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_recent_history_empty, parent, false))
            }
            ViewType.TYPE_LOADING -> {
                // Unlike the other types, this view is inflated from the activity with no parent,
                // so its root layout params are not resolved against the RecyclerView.
                val binding = LoadingLayoutBinding2.inflate(LayoutInflater.from(activity))
                ProgressViewHolder(binding)
            }
        }
    }
}
