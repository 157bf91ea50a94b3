/*
 * Shows NotificationMember rows in a RecyclerView through NotificationMemberHolder, on top of
 * BaseRecyclerAdapter, which holds the wrapped items. The caller sets isExpired,
 * hasSendNotificationToAll and listSentChild, and these are handed to each holder at bind time, so
 * a change shows only on rows bound after it. Item clicks go to the onItemClick lambda given to
 * every holder. The sentIds add and remove helpers keep a separate id list that the binding code
 * shown here never reads.
 */
package notice.participation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.notice.NotificationMember
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import util.StringHelper
import viewholder.NotificationMemberHolder

class ChildParticipateAdapter(completedPeopleClass: Class<NotificationMember>,
                              activity: FragmentActivity,
                              onClickListener: View.OnClickListener?,
                              onLongClickListener: View.OnLongClickListener?,
                              recyclerView: RecyclerView,
                              private val isSelectable: Boolean,
                              private val isCheckable: Boolean,
                              private val onItemClick: (observer: NotificationMember, itemView: Int) -> Unit)
    : BaseRecyclerAdapter<NotificationMember>(completedPeopleClass, activity, onClickListener, onLongClickListener, recyclerView) {

    var isExpired = false
    var hasSendNotificationToAll = false

    /**
     * Every bound holder gets this same list object; setSentChildren refills it in place instead
     * of replacing it.
     */
    var listSentChild: MutableList<Long> = ArrayList()

    /**
     * Duplicates are kept, so adding id 5 twice stores it twice.
     */
    private val sentIds = arrayListOf<Long>()
    fun addSentId(sentId: Long) {
        sentIds.add(sentId)
    }

    /**
     * A null list is ignored, and each id goes through addSentId.
     */
    fun addSentIds(sentIds: List<Long>?) {
        sentIds?.forEach {
            addSentId(it)
        }
    }

    /**
     * ArrayList.remove drops only the first equal element, so one of two stored 5s remains.
     */
    fun remove(o: Any?) {
        sentIds.remove(o)
    }

    fun removeAll(sentIds: List<Long>?) {
        sentIds?.forEach {
            remove(it)
        }
    }

    private val glideHelper: GlideHelper

    init {
        // One helper per adapter, bound to the activity, is shared by every holder this adapter
        // creates.
        this.glideHelper = GlideHelper.with(activity)
    }

    /**
     * Copies the ids instead of keeping the caller's list, so later changes to the argument do not
     * reach the holders.
     */
    fun setSentChildren(listSentChild: List<Long>) {
        this.listSentChild.clear()
        this.listSentChild.addAll(listSentChild)
    }

    override fun areContentsTheSame(oldItem: NotificationMember, newItem: NotificationMember): Boolean {
        // Compares only parentName; if either side fails StringHelper.isNotNull, the row always
        // counts as changed and is rebound.
        return if (StringHelper.isNotNull(oldItem.parentName) && StringHelper.isNotNull(newItem.parentName)) oldItem.parentName == newItem.parentName else false
    }

    override fun areItemsTheSame(oldItem: NotificationMember, newItem: NotificationMember): Boolean {
        return oldItem.childId === newItem.childId
    }

    /**
     * Counts the wrapped entries kept by the base class and throws if items is null.
     */
    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only view type 0 is bound; rows of any other type keep whatever the base holder shows.
        when (getItemViewType(position)) {
            0 -> {
                (holder as NotificationMemberHolder).onBindViewHolder(items!![position].`object` as NotificationMember, isExpired, hasSendNotificationToAll, listSentChild, isCheckable)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Type 0 inflates item_child_participate, and every other type is left to the base
                // adapter.
                NotificationMemberHolder(activity!!.layoutInflater.inflate(LayoutResourceIds.item_child_participate, parent, false), true, isSelectable, glideHelper, onItemClick)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
