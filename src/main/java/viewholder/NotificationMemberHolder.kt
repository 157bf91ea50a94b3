package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBindingBase
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.notice.NotificationMember
import com.dradalia.talsaro.util.ImageRequestOptions

/**
 * A member row of the notice participation lists (item_child_participate): the binding shows the
 * child's, parent's and class names, the holder loads the child's photo. In the non-participation
 * list (isNonParticipation) imgCheck is the send-alarm button, selected once an alarm went to this
 * child or to all; in the participation list imgSign shows the member's signature.
 */
class NotificationMemberHolder(
    itemView: View,
    private val isNonParticipation: Boolean,
    private val isSelectable: Boolean,
    private val glideHelper: GlideHelper,
    @JvmField val onMemberClick: ((NotificationMember, Int) -> Unit)?,
) : RecyclerView.ViewHolder(itemView) {

    val binding: NotificationItemBindingBase = NotificationItemBindingBase.bind(itemView)

    /**
     * isCheckable is the centre's single-class flag: with one class the class name is hidden.
     * isSelectable is the parent role: a parent sends no alarms, so the button stays hidden.
     */
    fun onBindViewHolder(
        member: NotificationMember,
        isExpired: Boolean,
        hasSendNotificationToAll: Boolean,
        listSentChild: List<Long>,
        isCheckable: Boolean,
    ) {
        binding.item = member
        binding.executePendingBindings()
        binding.tvClassName.visibility = if (isCheckable) View.GONE else View.VISIBLE
        // A null image or thumbnailUrl passes null to Glide, which treats it as a failed load.
        glideHelper.safeGlide {
            it.load(member.image?.thumbnailUrl)
                .apply(ImageRequestOptions.DIOThumbChild)
                .into(binding.imgKidPhoto)
        }

        if (isNonParticipation) {
            binding.imgSign.visibility = View.GONE
            binding.imgCheck.visibility = if (isSelectable || isExpired) View.GONE else View.VISIBLE
            binding.imgCheck.isSelected = hasSendNotificationToAll || listSentChild.contains(member.childId)
            binding.imgCheck.setOnClickListener {
                // A null member callback makes the click a no-op. The adapter position is read when
                // the click happens, so it reflects later inserts or removals.
                onMemberClick?.invoke(member, bindingAdapterPosition)
            }
        } else {
            binding.imgCheck.visibility = View.GONE
            val signatureUrl = member.signature?.thumbnailUrl
            binding.imgSign.visibility = if (signatureUrl != null) View.VISIBLE else View.GONE
            if (signatureUrl != null) {
                glideHelper.safeGlide {
                    it.load(signatureUrl)
                        .apply(ImageRequestOptions.DIOThumbPhoto)
                        .into(binding.imgSign)
                }
            }
        }
    }
}
