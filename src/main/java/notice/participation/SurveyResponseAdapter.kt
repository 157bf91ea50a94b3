/*
 * Shows survey responses as a mixed list of poll section rows, empty placeholders and member rows.
 * getMakeListItem tags each raw object with a view type code, and onCreateViewHolder and
 * onBindViewHolder switch on those same codes. Poll rows get listType and isSatisfactionType at
 * bind time. Member rows get isExpired, hasSendNotificationToAll, listSentChild and isCheckable.
 * onItemClick is wired only to poll section holders, and member holders get a null callback.
 */
package notice.participation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.notice.NotificationMember
import com.talsaro.data.model.survey.PollItem
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import util.StringHelper
import viewholder.NotificationMemberHolder
import viewholder.PollItemHolder

class SurveyResponseAdapter(completedPeopleClass: Class<NotificationMember>,
                            activity: FragmentActivity,
                            onClickListener: View.OnClickListener?,
                            onLongClickListener: View.OnLongClickListener?,
                            recyclerView: RecyclerView,
                            private val isSelectable: Boolean,
                            private val isCheckable: Boolean,
                            private val onItemClick: (observer: Int, itemView: PollItem) -> Unit)
    : BaseRecyclerAdapter<NotificationMember>(completedPeopleClass, activity, onClickListener, onLongClickListener, recyclerView) {

    var isExpired = false
    var hasSendNotificationToAll = false

    /**
     * Passed to every poll section holder on bind, so a change shows only after those rows are
     * rebound.
     */
    var listType: Int = 0
    var listSentChild: MutableList<Long> = ArrayList()

    private val glideHelper: GlideHelper

    var isSatisfactionType = false

    init {
        this.glideHelper = GlideHelper.with(activity)
    }

    override fun areContentsTheSame(oldItem: NotificationMember, newItem: NotificationMember): Boolean {
        // Equality rests on parentName alone; a null name on either side marks the row as changed.
        return if (StringHelper.isNotNull(oldItem.parentName) && StringHelper.isNotNull(newItem.parentName)) oldItem.parentName == newItem.parentName else false
    }

    override fun areItemsTheSame(oldItem: NotificationMember, newItem: NotificationMember): Boolean {
        return oldItem.childId === newItem.childId
    }

    // View types: 3 = poll section, 6 = empty placeholder, 0 = member row
    override fun getMakeListItem(objects: List<*>?): ArrayList<TypedItem> {
        val ti = ArrayList<TypedItem>()
        // A null input gives an empty list, so nothing is shown.
        if (objects == null) return ti
        for (`object` in objects) {
            if ((`object` is PollItem)) {
                ti.add(TypedItem(3, `object`))
            }
            else if (`object` == 6) {
                ti.add(TypedItem(6))
            }
            else {
                // Type 0 entries are later cast to NotificationMember during binding, so only
                // members should reach this branch.
                ti.add(TypedItem(0, `object`))
            }
        }
        return ti
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding at NO_POSITION.
        if (position == RecyclerView.NO_POSITION) return
        // Type 6 rows have no branch here, so the placeholder shows its layout unchanged.
        when (getItemViewType(position)) {
            0 -> {
                (holder as NotificationMemberHolder).onBindViewHolder(items!![position].`object` as NotificationMember, isExpired, hasSendNotificationToAll, listSentChild, isCheckable)
            }
            3 -> {
                (holder as PollItemHolder).onBindViewHolder(items!![position], listType, isSatisfactionType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> {
                // The holder gets the adapter's whole items list as it is when the holder is
                // created, along with the click callback.
                PollItemHolder(
                        LayoutInflater.from(parent.context).inflate(LayoutResourceIds.item_section_button, parent, false),
                        onItemClick, items!!)
            }
            6 -> {
                EmptyViewHolder(LayoutInflater.from(parent.context).inflate(LayoutResourceIds.item_empty, parent, false))
            }
            else -> {
                // This branch covers type 0 and any unknown code, so every non-poll,
                // non-placeholder row becomes a member row.
                NotificationMemberHolder(LayoutInflater.from(parent.context).inflate(LayoutResourceIds.item_child_participate, parent, false), false, isSelectable, glideHelper, null)
            }
        }
    }

}
