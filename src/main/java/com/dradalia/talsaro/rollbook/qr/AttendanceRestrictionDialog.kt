/*
 * Shows a titleless dialog that explains an attendance-editing restriction for a given date and
 * reports the user's confirm or cancel choice through two optional callbacks. The layout binding
 * is inflated when the dialog is constructed, so setDate can write text either before or after
 * onCreate runs. onCreate attaches the content view, paints the rounded backgrounds and wires the
 * buttons to the callbacks.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Context
import android.os.Bundle
import android.view.Window
import app.article.ArticleHelper
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.LifecycleDialog
import app.databinding.EditingAttendanceRestrictionDialogBinding
import androidx.core.text.HtmlCompat
import util.DisplayUtils
import util.RoundBackgroundDrawer
import java.util.Calendar

class AttendanceRestrictionDialog(context: Context): LifecycleDialog(context, R.style.Theme_Dialog_Nude) {
    private val binding = EditingAttendanceRestrictionDialogBinding.inflate(layoutInflater)
    /**
     * Corner radius in pixels, converted from 6dp for the current screen density.
     */
    private val cornerRadius = DisplayUtils.convertDpToPx(context, 6.0).toFloat()

    /**
     * Read at click time, so they can be assigned after the dialog is shown. A null callback makes
     * its button do nothing, and the listeners do not dismiss the dialog themselves.
     */
    var onConfirmClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        RoundBackgroundDrawer.drawRoundBackground(binding.backgroundConstraintLayout, R.color.white, cornerRadius)
        // Separate radii let the title area and the two buttons round only the corners given a
        // nonzero radius.
        RoundBackgroundDrawer.drawRoundBackground(binding.titleAreaBackgroundView, R.color.dialog_editing_attendance_restriction_title_area_background, cornerRadius, cornerRadius, 0f, 0f)
        RoundBackgroundDrawer.drawRoundBackground(binding.editingAttendanceRestrictionDescription1TextView, R.color.gray_1, cornerRadius)
        RoundBackgroundDrawer.drawRoundBackground(binding.cancelButton, R.color.white, 0f, 0f, 0f, cornerRadius)
        RoundBackgroundDrawer.drawRoundBackground(binding.confirmButton, R.color.white, 0f, 0f, cornerRadius, 0f)

        binding.confirmButton.setOnClickListener { onConfirmClick?.invoke() }
        binding.cancelButton.setOnClickListener { onCancelClick?.invoke() }
    }

    fun setDate(calendar: Calendar) {
        // The formatted date is inserted into the string resource, and the result is parsed as
        // HTML so any markup in the resource is rendered; flag 0 is
        // HtmlCompat.FROM_HTML_MODE_LEGACY.
        binding.editingAttendanceRestrictionDescription1TextView.text = HtmlCompat.fromHtml(ViewUtils.getString(R.string.editing_attendance_restriction_description1, ArticleHelper.getDateStringOnArticle(calendar)), 0)
    }

    companion object
}
