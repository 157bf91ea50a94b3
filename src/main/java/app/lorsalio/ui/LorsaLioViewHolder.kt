/*
 * Binds one LorsaLioModel into a list row. When item.isShimmer is set, only the shimmer
 * placeholder runs. Otherwise the row shows an icon or child photo, a subject built from the title
 * and a bold summary, the author and time, and either a media thumbnail or a comment count. Icons,
 * times, unread IDs and click handling come from the optional view model, so a null view model
 * leaves those parts empty or inert. Visibilities and texts are reset before each conditional step
 * because RecyclerView reuses the same holder for different items.
 */
package app.lorsalio.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.binding.setVisibleIf
import app.databinding.ItemLorsaLioListBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import dagger.hilt.EntryPoints
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import kotlin.jvm.internal.Ref
import util.isNotNull

class LorsaLioViewHolder(
    itemView: View,
    val viewModel: LorsaLioNewViewModel?,
    private val glide: GlideHelper,
) : CoroutineViewHolder(itemView) {

    /**
     * Bound once from itemView, so every bind reuses these view references.
     */
    val binding: ItemLorsaLioListBinding = ItemLorsaLioListBinding.bind(itemView)

    /**
     * Resolved on first use from the application's Hilt entry point and then kept; it must be a
     * MyRoleRepositoryImpl for the cast in onBindViewHolder to succeed.
     */
    private val parentCheck: UserRoleState by lazy {
        EntryPoints.get(binding.root.context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
    }

    fun onBindViewHolder(item: LorsaLioModel, isFistPos: Boolean, isLastPos: Boolean) {
        // A holder with no adapter position is left unbound.
        if (layoutPosition == RecyclerView.NO_POSITION) return

        with(binding) {
            itemShimmer.layoutShimmer.setVisibleIf(item.isShimmer)

            if (item.isShimmer) {
                itemShimmer.layoutShimmer.startShimmer()
                // Returning here skips all later steps, so the row's other views keep whatever an
                // earlier bind set.
                return
            } else {
                itemShimmer.layoutShimmer.stopShimmer()
            }

            // target line view
            layoutTopLine.visibility =
                if (isFistPos || isLastPos) View.GONE else View.VISIBLE

            // When code is null, imgIcon and layoutChildPhoto stay hidden.
            imgIcon.visibility = View.GONE
            layoutChildPhoto.visibility = View.GONE
            if (item.code.isNotNull) {
                // Null when viewModel is null or getIcon returns null; the run block adds no other
                // case.
                val icon: Drawable? = viewModel?.let {
                    viewModel.getIcon(item.code, item.menu)
                } ?: run {
                    null
                }

                // Non-parents see the child's photo unless the view model reports a plain menu icon
                if (!(parentCheck as MyRoleRepositoryImpl).amIParent() && viewModel?.isUserProfileIcon(
                        item.code,
                        item.menu
                    ) != false
                ) {
                    // The != false test is also true when viewModel is null, so non-parents then
                    // get the photo layout.
                    layoutChildPhoto.visibility = View.VISIBLE

                    // Stays null when the child, its picture or the thumbnail URL is missing, and
                    // is then handed to Glide as is.
                    val childPicture = Ref.ObjectRef<String?>()
                    item.child?.picture?.let {
                        childPicture.element = it.thumbnailUrl
                    }
                    glide.safeGlide { it.load(childPicture.element).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto) }
                    // imgSmallType gets the same icon that imgIcon gets in the other branch.
                    imgSmallType.setImageDrawable(icon)
                } else {
                    imgIcon.visibility = View.VISIBLE
                    imgIcon.setImageDrawable(icon)
                }
            }

            run {
                // Create plain highlighted span text of item
                val spannableStringBuilder = SpannableStringBuilder()

                if (item.title.isNotNull) {
                    spannableStringBuilder.append(item.title)
                }

                if (item.summary.isNotNull) {
                    spannableStringBuilder.append(" " + item.summary)
                    // The bold span starts after the title and covers the space and the summary:
                    // title "Hi" and summary "new" give "Hi new" with bold from 2 to 6, while a
                    // null title starts the span at 0.
                    spannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD), item.title?.length ?: 0,
                        spannableStringBuilder.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                lblSubject.text = spannableStringBuilder
            }

            // Both labels are cleared first so a reused row does not keep a previous item's
            // author.
            lblWriterName.text = ""
            lblWroteTime.text = ""
            if (item.author_name.isNotNull) {
                lblWriterName.text = item.author_name
                lblWroteTime.text = " \u30fb " + viewModel?.getWroteTime(item.created)
            } else {
                lblWroteTime.text = viewModel?.getWroteTime(item.created)
            }

            imgThumb.visibility = View.GONE
            lblCommentCount.visibility = View.GONE
            // The count badge needs a code containing "comment" (case-sensitive) and a non-null
            // count; otherwise a video thumbnail wins over an image one, and with neither the row
            // shows no media.
            if (!item.code.isNotNull || !item.code.contains(
                    "comment",
                    ignoreCase = false
                ) || item.count == null
            ) {
                if (item.video != null) {
                    imgThumb.visibility = View.VISIBLE
                    glide.safeGlide(
                        AlarmThumbnailLoader(
                            item,
                            binding,
                            0
                        )
                    )
                    lblCommentCount.visibility = View.GONE
                } else if (item.image != null) {
                    imgThumb.visibility = View.VISIBLE
                    glide.safeGlide(
                        AlarmThumbnailLoader(
                            item,
                            binding,
                            1
                        )
                    )
                    lblCommentCount.visibility = View.GONE
                }
            } else {
                imgThumb.visibility = View.GONE
                lblCommentCount.visibility = View.VISIBLE
                lblCommentCount.text = item.count.toString()
                // For example, a count of 42 shows "42", while 150 shows "99+".
                if (item.count > 99) {
                    lblCommentCount.text = "99+"
                }
            }

            // Reset to white first so a recycled row that was unread loses the highlight.
            itemView.setBackgroundColor(Color.WHITE)
            if (viewModel?.nonReadPostIds?.contains(item.id) == true) {
                itemView.setBackgroundColor(ViewUtils.getColor(R.color.alarm_unread_item))
            }

            // layoutPosition is read at click time, so a row that has moved reports its current
            // position; -1 equals RecyclerView.NO_POSITION.
            itemView.setOnClickListener {
                if (layoutPosition != -1) viewModel?.onClickLorsaLio(layoutPosition, item)
            }
            itemView.setOnLongClickListener {
                if (layoutPosition != RecyclerView.NO_POSITION) viewModel?.onLongClickLorsaLio(item)
                // Returning true consumes the long click, so the row's click does not also fire.
                true
            }
        }
    }
}
