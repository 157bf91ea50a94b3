/*
 * Binds one editable poll option row: its text, number, thumbnail button and drag handle. The
 * constructor wires the editor-action, focus, text and drag listeners once, while onBindViewHolder
 * refills the views from the activity's adapter at each bind. Every read and write goes through
 * the adapter by the holder's current layout position, so the row follows moves. Editing controls
 * are wired and shown only for a new post or a poll not yet started; otherwise the row is locked.
 */
package com.dradalia.talsaro.poll

import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DragListener
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.draganddrop.DropListener
import com.talsaro.common.ext.showSoftInput
import app.databinding.PollItemEditBinding
import com.bumptech.glide.request.RequestOptions
import util.DisplayUtils
import app.binding.setVisibleIf

internal class PollItemViewHolder2 constructor(activityParam: PollWriteActivity, view: View, glideHelper: GlideHelper, c: DragListener?) :
    PollItemViewHolder(view), TextView.OnEditorActionListener, PollItemNumberListener {
    val activity = activityParam
    val glideHelper = glideHelper


    private val binding: PollItemEditBinding = PollItemEditBinding.bind(view)
    /**
     * With an image the thumbnail gets no inset, so the picture fills the button; the empty
     * add-photo icon gets 8dp on each side.
     */
    private val thumbnailPaddingWithImage =
        DisplayUtils.convertDpToPx(view.getContext(), 0.0)
    private val thumbnailPaddingEmpty = DisplayUtils.convertDpToPx(view.getContext(), 8.0)

    init {
        binding.edtContent.setOnEditorActionListener(this)
        binding.edtContent.setBackgroundColor(activity.getCompatColor(ResourceIds2.transparent))
        // A null drag listener throws at this point, so callers must pass one.
        dragStartListener = c!!
        binding.btnDrag.setOnTouchListener(touchListener)
        // Like the write screen's content field (PollWriteFocusListener): focus opens the keyboard
        // on the item, and losing it hides the keyboard while some view still holds focus.
        binding.edtContent.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (null != activity.currentFocus) activity.hideSoftInput(0)
            } else {
                binding.edtContent.showSoftInput()
            }
        }
        // setText in onBindViewHolder also fires this watcher, which then writes the same text
        // back to the adapter.
        binding.edtContent.addTextChangedListener(PollItemTextWatcher(activity, this))
        // Checked once when the holder is built, so a row created for a started poll has no
        // thumbnail or cancel click handler.
        if (activity.isNewPost || activity.notice?.isStartedPoll != true) {
            binding.btnThumbnail.setOnClickListener(PollWriteClickListener2(this, 15))
            binding.btnCancel.setOnClickListener {
                binding.btnCancel.visibility = View.GONE
                // Clearing the text goes through the text watcher, so the adapter item's text
                // becomes empty too.
                binding.edtContent.setText("")
                // With false, handleAttachment always takes the removal branch.
                handleAttachment(false)
            }
        }
    }

    /**
     * Records this row as the adapter's position first. With isAddOption true and no image it
     * opens the photo-only picker; in every other case, including true with an image already
     * attached, it removes the attachment.
     */
    fun handleAttachment(isAddOption: Boolean) {
        val position = layoutPosition
        val pollItem = activity.pollAdapter.get(position)!!
        val attachedImage = pollItem.attached_image
        activity.pollAdapter.setPosition(position)
        if (isAddOption && attachedImage == null) {
            activity.showAddOnlyPictureBottomSheetDialog()
        } else {
            activity.pollAdapter.removeAttachment()
        }
    }

    val itemEditOrTextBinding: PollItemEditBinding
        get() = binding

    fun onBindViewHolder(holder: PollItemViewHolder, dropListener: DropListener) {
        val pos = holder.layoutPosition
        // Skips binding when the holder has no layout position.
        if (pos != RecyclerView.NO_POSITION) {
            binding.edtContent.visibility = View.VISIBLE
            binding.edtContent.setText(activity.pollAdapter.getContent(pos))
            binding.edtContent.setOnDragListener(dropListener)
            binding.lblContent.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            val pollNotice = activity.pollAdapter.get(pos)!!
            val file = pollNotice.attached_image
            if (file != null) {
                binding.btnThumbnail.setPadding(
                    thumbnailPaddingWithImage, thumbnailPaddingWithImage,
                    thumbnailPaddingWithImage, thumbnailPaddingWithImage)
                // A file with an access key loads from its thumbnail URL, a local file from its
                // original path, and anything else passes null to Glide.
                val url = if (file.access_key != null) {
                    file.getThumbnailUrl()
                } else if (file.file != null) {
                    file.original_file_path
                } else {
                    null
                }

                glideHelper.safeGlide { it.load(url).apply(RequestOptions().centerCrop().placeholder(DrawableResourceIds.ic_fail)).into(binding.btnThumbnail) }
                // An existing image stays visible even on a locked poll, while the empty add
                // button and the remove button also need the post to be editable.
                binding.btnThumbnail.setVisibleIf(activity.isPhotoAttachmentEnabled)
            } else {
                binding.btnThumbnail.setPadding(
                    thumbnailPaddingEmpty, thumbnailPaddingEmpty,
                    thumbnailPaddingEmpty, thumbnailPaddingEmpty
                )
                binding.btnThumbnail.setImageResource(DrawableResourceIds.vic_add_photo_in_survey_item)
                binding.btnThumbnail.setVisibleIf(activity.isPhotoAttachmentEnabled && (activity.isNewPost || activity.notice?.isStartedPoll != true)
                )
            }
            binding.btnCancelThumbnail.setVisibleIf(file != null && activity.isPhotoAttachmentEnabled && (activity.isNewPost || activity.notice?.isStartedPoll != true))
            // Positions are 0-based, so the first row shows 1.
            binding.pollItemIconView.setPollNum(pos + 1)
            //발송했으면 수정 못하도록
            if (activity.isNewPost || activity.notice?.isStartedPoll != true) {
                return
            }
            binding.edtContent.setKeyListener(null) //텍스트 수정 못하게
            binding.edtContent.setEnabled(false)
            binding.btnDrag.visibility = View.GONE
            binding.edtContent.setTextColor(activity.getCompatColor(ResourceIds2.gray_6_5))
        }
    }

    /**
     * NEXT moves focus to the next field down while the position is below size - 2; with 5 rows,
     * positions 0 to 2 move on and position 3 hides the keyboard instead.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {

        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            val position = layoutPosition
            if (position < activity.pollAdapter.size() - 2) {
                // The view found below must be an EditText, as the cast throws otherwise.
                val edtNextFocus = FocusFinder.getInstance().findNextFocus(activity.binding.layoutRoot, v, View.FOCUS_DOWN) as EditText
                v.clearFocus()
                edtNextFocus.requestFocus()
                // Puts the cursor after the existing text.
                edtNextFocus.setSelection(edtNextFocus.getText().length)
                return true
            } else {
                // Falls through to return false, leaving the action unconsumed so the system's
                // default handling also runs.
                activity.hideSoftInput(0)
            }
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {


            binding.edtContent.clearFocus()
            binding.edtContent.hideSoftInput(0)

            return true
        }
        return false
    }

    /**
     * Updates only the number label, without rebinding the row.
     */
    override fun updateNumber(number: Int) {
        binding.pollItemIconView.setPollNum(number)
    }
}
