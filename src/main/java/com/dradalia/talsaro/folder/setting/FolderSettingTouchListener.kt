/*
 * Handles touches in two ways chosen by kind. With kind 0, target must be a FolderItemViewHolder
 * and host a DragListener: a press marks the holder movable, gives haptic feedback and asks the
 * host to start a drag. Any other kind treats target as a MediaSelectBinding and shows its date
 * view on moves. A kind that does not match the target's type makes the cast throw.
 */
package com.dradalia.talsaro.folder.setting

import android.view.MotionEvent
import android.view.View
import app.databinding.MediaSelectBinding
import com.dradalia.talsaro.DragListener

class FolderSettingTouchListener(
    private val kind: Int,
    private val target: Any,
    private val host: Any
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                // Folder item drag handle: start drag on DOWN
                val resolvedItem = target as FolderItemViewHolder
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The flag is cleared again on UP or CANCEL, so it stays true only while
                        // the finger is down.
                        resolvedItem.movable = true
                        view.performHapticFeedback(
                            android.view.HapticFeedbackConstants.VIRTUAL_KEY,
                            android.view.HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                        (host as DragListener).onStartDrag(resolvedItem)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        resolvedItem.movable = false
                    }
                }
                // Returning false leaves the event to the view's own touch handling.
                false
            }
            else -> {
                // Media select: show the photo date while moving
                if (event.action == MotionEvent.ACTION_MOVE) {

                    val folderDndTooltipBinding: MediaSelectBinding = target as MediaSelectBinding
                    folderDndTooltipBinding.tvPhotoDate.visibility = View.VISIBLE

                }
                false
            }
        }
    }
}
