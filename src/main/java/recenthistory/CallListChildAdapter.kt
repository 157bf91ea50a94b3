/*
 * Shows the child call list in a RecyclerView. CallListChildViewModel decides the item count and
 * what kind of row each position is, and the adapter creates and binds a matching holder for each
 * kind. The view type passed between RecyclerView calls is the enum ordinal. Both
 * onCreateViewHolder and onBindViewHolder turn it back into ViewType with values(), so they read
 * the same ordinal order. Filter and photo rows get the view model, and photo rows also share one
 * Glide request manager.
 */
package recenthistory

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calllist.holder.ChildCallHolder
import app.calllist.holder.ChildPhotoHolder
import app.calllist.holder.EmptyCallHolder
import app.calllist.holder.PositionBindingHolder
import app.databinding.LoadingLayoutBinding2
import com.bumptech.glide.Glide
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel.CallListChildItem.ViewType
import com.dradalia.talsaro.widget.recyclerview.ProgressViewHolder

class CallListChildAdapter(
    val activity: Activity, val viewModel: CallListChildViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from the activity and handed to every photo holder, so image loads follow that
     * activity's lifecycle.
     */
    private val glide = Glide.with(activity)

    override fun getItemCount() = viewModel.getItemCount()
    override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes onCreateViewHolder built that holder class for the same kind; a
        // mismatch throws ClassCastException.
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.TYPE_HEADER -> {
                (holder as EmptyCallHolder).onBind()
            }
            ViewType.TYPE_FILTER -> {
                (holder as ChildCallHolder).onBind()
            }
            ViewType.TYPE_CHILD -> {
                (holder as ChildPhotoHolder).onBind()
            }
            ViewType.TYPE_EMPTY -> {
                (holder as PositionBindingHolder).onBind()
            }
            ViewType.TYPE_LOADING -> {
                // The loading row has nothing to bind
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each kind inflates its own layout without attaching it to the parent, because
        // RecyclerView attaches the view itself.
        return when (ViewType.values()[viewType]) {
            ViewType.TYPE_HEADER -> {
                EmptyCallHolder(LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_call_list_child_header, parent, false))
            }
            ViewType.TYPE_FILTER -> ChildCallHolder(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_call_list_child_filter, parent, false), viewModel
            )
            ViewType.TYPE_CHILD -> ChildPhotoHolder(
                LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_call_list_child, parent, false), viewModel, glide
            )
            ViewType.TYPE_EMPTY -> PositionBindingHolder(
                LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_call_list_child_empty, parent, false)
            )
            ViewType.TYPE_LOADING -> ProgressViewHolder(LoadingLayoutBinding2.inflate(LayoutInflater.from(activity)))
        }
    }
}
