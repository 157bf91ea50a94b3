package com.dradalia.talsaro.widget

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dradalia.talsaro.ArrayResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that AttachmentPickerBuilder builds: camera and multi-photo rows (showTakePicture)
 * and a video row (showPickVideo), each an AttachmentTypeClickListener. A pick opens PhotoChooser
 * with the row's action and how many more files fit; the result goes to onConfirm
 * (DateTimePickerListener) and the sheet closes.
 * existingCount/videoCount are the photos/videos attached already, offset/extraCount their limits
 * and maxCount the limit for all attachments together.
 */
class PhotoPickerDialog : BottomSheetDialogFragment() {

    // Fragment.getActivity() is final, so the builder's activity keeps other JVM accessor names.
    @get:JvmName("getHostActivity")
    @set:JvmName("setHostActivity")
    var activity: AppCompatActivity? = null

    var showTakePicture: Boolean = false
    var showPickVideo: Boolean = false
    var existingCount: Int = 0
    var offset: Int = 0
    var videoCount: Int = 0
    var extraCount: Int = 0
    var maxCount: Int = 0
    var onConfirm: ((ActivityResult) -> Unit)? = null

    /** Runs when the sheet closes, whether or not anything was picked. */
    private var onDismissListener: (() -> Any?)? = null

    fun setOnDismissListener(listener: () -> Any?) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    private val pickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DateTimePickerListener(this, 0),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fun addRow(label: String, kind: Int) {
            val padding = (16 * resources.displayMetrics.density).toInt()
            root.addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                setOnClickListener(AttachmentTypeClickListener(this@PhotoPickerDialog, kind))
            })
        }
        if (showTakePicture) {
            val labels = resources.getStringArray(ArrayResourceIds.attach_photo_items)
            addRow(labels[0], 0)
            addRow(labels[1], 1)
        }
        if (showPickVideo) {
            addRow(getString(StringResourceIds.select_video), 2)
        }
        return root
    }

    /**
     * Opens PhotoChooser for action when fewer than limit files of that kind (and, with maxCount
     * set, fewer than maxCount in all) are attached; otherwise shows limitLabel's text.
     */
    fun requestPick(action: String, count: Int, limit: Int, limitLabel: () -> String) {
        var remaining = limit - count
        if (maxCount > 0) {
            remaining = remaining.coerceAtMost(maxCount - existingCount - videoCount)
        }
        if (remaining <= 0) {
            PopupToastHelper.show(requireContext(), limitLabel(), 2)
            return
        }
        val intent = Intent(requireContext(), PhotoChooser::class.java)
        intent.action = action
        intent.putExtra("maxCount", remaining)
        pickLauncher.launch(intent)
    }
}
