/*
 * Bottom sheet dialog for drawing a signature. The init block builds the layout, adds a
 * SignDrawingPanel with its own stroke paint, and wires the reset, cancel and confirm buttons. It
 * also attaches SheetStateCallback on show, so drags don't fight the pen. Callers set texts,
 * callbacks, the request code and an optional stored image before showing it. Confirm stays
 * disabled until updateConfirmState(true) runs, either from setSignedImage or from code outside
 * this class.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.widget.SignDrawingPanel
import app.databinding.SignBottomSheetBinding
import app.binding.setVisibleIf

/**
 *
 * 서명하는 Dialog임
 */
class SignatureDialog(
    context: Context
    , theme: Int = AppStyles.BottomSheet_Dialog
) : LifecycleBottomSheetDialog(context, theme) {
    /**
     * The binding is inflated at construction, because init needs its views for setContentView and
     * the listeners.
     */
    val binding: SignBottomSheetBinding = SignBottomSheetBinding.inflate(layoutInflater)

    /**
     * This runs after dismiss when the cancel button is tapped; when it is null, the tap only
     * closes the dialog.
     */
    private var onCancel: OnSignatureCanceled? = null
    internal var onConfirm: OnSignatureConfirmed? = null
    /**
     * Set through setRequestCode and passed back through onConfirm.
     */
    internal var requestCode: Int = 0
    /**
     * This starts at 0, the same value as RESULT_CODE_SIGNED_PASS.
     */
    var resultCode: Int = 0
    val signView: SignDrawingPanel
    /**
     * Path of a stored signature image, set by setSignedImage.
     */
    internal var signedImage: String? = null

    init {
        // Dims the content behind the sheet to 54%.
        window?.setDimAmount(.54f)
        setContentView(binding.root)
        // Tapping outside the sheet does not close it.
        setCanceledOnTouchOutside(false)

        // The sheet starts undraggable, so pen strokes are not read as drags.
        behavior.isDraggable = false

        val paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // The 12 px round-capped, round-joined black stroke gives smooth, anti-aliased
            // signature lines.
            strokeWidth = 12f
        }
        // The listener gets this dialog, so panel events can reach the dialog's state.
        signView = SignDrawingPanel(context, paint, SignPanelListener(this))

        binding.layoutSignView.addView(signView)

        setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { view ->
                val behavior = BottomSheetBehavior.from(view).apply {
                    // Every show resets the sheet to collapsed and adds a SheetStateCallback bound
                    // to this dialog and that behavior.
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
                behavior.addBottomSheetCallback(SheetStateCallback(this, behavior = behavior))
            }
        }

        binding.tvReset.setOnClickListener {
            signView.clear()
        }

        binding.tvCancel.setOnClickListener {
            // The dialog is dismissed before onCancel runs.
            dismiss()
            onCancel?.invoke()
        }

        // Confirm saves the signature (over the stored one when it is shown) and hands the
        // request and result codes to onConfirm.
        binding.tvConfirm.setOnClickListener(PopupClickListener(4, this, context))

        // Confirm is disabled until a signature exists.
        updateConfirmState(isEnable = false)
    }

    fun updateConfirmState(isEnable: Boolean) {
        binding.tvConfirm.apply {
            // The alpha is on a 0 to 255 scale, so 137 dims the button to about 54% while it is
            // disabled.
            background.alpha = if (isEnable) 255 else 137
            setEnabled(isEnable)
        }
        // The input hint is visible exactly when confirm is disabled.
        binding.tvSignInputRecommend.setVisibleIf(isEnable.not())
    }

    fun setCancelText(@StringRes id: Int) {
        binding.tvCancel.text = ViewUtils.getString(id)
    }

    fun setOnCancel(function: () -> Unit) {
        this.onCancel = function
    }

    fun setConfirmText(@StringRes id: Int) {
        this.binding.tvConfirm.text = ViewUtils.getString(id)
    }

    fun setOnConfirm(function: (requestCode: Int, resultCode: Int) -> Unit) {
        this.onConfirm = function
    }

    fun setRequestCode(v: Int) {
        this.requestCode = v
    }

    /**
     * A null path only stores null. The image view and confirm state keep their previous values.
     */
    fun setSignedImage(path: String?) {
        this.signedImage = path
        this.signedImage?.let {
            val bitmap: Bitmap? = this.signView.loadFromFile(it)
            // If the file can't be loaded, the preview is hidden and confirm is disabled. A loaded
            // image is shown and confirm is enabled.
            if (bitmap != null) {
                binding.ivDrawPanelSigned.setImageBitmap(bitmap)
                binding.ivDrawPanelSigned.visibility = View.VISIBLE
                updateConfirmState(isEnable = true)
            } else {
                binding.ivDrawPanelSigned.visibility = View.GONE
                updateConfirmState(isEnable = false)
            }
        }

    }

    /**
     * Chooses the roll-book description text when isUse is true, and the general sign-input
     * description otherwise.
     */
    fun useRollBookSignDescription(isUse: Boolean) {
        binding.tvSignDescription.text = if (isUse) {
            ViewUtils.getString(StringResourceIds.sign_input_description_kindergarten_rollbook)
        } else {
            ViewUtils.getString(StringResourceIds.sign_input_description)
        }
    }

    companion object {
        const val RESULT_CODE_SIGNED_PASS = 0
    }
}

typealias OnSignatureCanceled = () -> Unit
typealias OnSignatureConfirmed = (requestCode: Int, resultCode: Int) -> Unit
