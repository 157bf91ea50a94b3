/*
 * Shows a dialog describing one learning material and, if the user accepts it, hands that material
 * back as the list screen's result. The class is a suspendable function of a coroutine scope.
 * Invoking it builds the dialog title from the activity's category, vendor name and name, shows
 * the dialog, then fills its labels from the model. The positive button serializes the model into
 * the result intent and finishes the activity; the negative button only closes the dialog.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talsaro.data.model.afterschool.MaterialModel
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.CoroutineScope
import util.StringHelper
import java.util.Locale

class ASMaterialListActivityShowDialogMaterialInfoClosure(
    private val activity: ASMaterialListActivity,
    private val model: MaterialModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the dialog when the activity is finishing or destroyed, since there is no live
        // window to show it on.
        if (activity.isFinishing || activity.isDestroyed) return

        val categoryString = activity.category
        val devName = activity.vendorName
        val matName = activity.name
        // Example: category "Math", vendor "Acme" and name "Book 1" give "[Math] Acme Book 1".
        val title = "[$categoryString] $devName $matName"
        val layoutView = View.inflate(activity, LayoutResourceIds.dialog_afterschool_material_info, null)
        val d = DialogBuilder(activity)
            .setTitle(title)
            .setView(layoutView)
            .setNegativeButton(StringResourceIds.cancel) { di, which -> onCancelClick(di, which) }
            .setPositiveButton(StringResourceIds.using) { di, which -> onUsingClick(model, activity, di, which) }
            .create()

        d.setCancelable(true)
        // The back button still cancels the dialog, but taps outside it do not.
        d.setCanceledOnTouchOutside(false)
        d.show()

        // The views come from the layout inflated above, so they can be filled even after show()
        // has run.
        val lblName = layoutView.findViewById<TextView>(ViewIds.lblName)
        val lblContent = layoutView.findViewById<TextView>(ViewIds.lblContent)
        val layoutAttached = layoutView.findViewById<LinearLayout>(ViewIds.layoutMaterials)
        val lblCountFile = layoutView.findViewById<TextView>(ViewIds.lblCountFile)
        val lblCountPhoto = layoutView.findViewById<TextView>(ViewIds.lblCountPhoto)
        val lblCountVideo = layoutView.findViewById<TextView>(ViewIds.lblCountVideo)

        if (StringHelper.isNotNull(model.title)) {
            lblName.text = model.title
        }
        if (StringHelper.isNotNull(model.content)) {
            lblContent.text = model.content
        }

        // Set when any attachment (file, photo or video) is present
        var uglyFlag = false

        val filesList = model.files
        if (filesList != null && !filesList.isEmpty()) {
            // The count is formatted with the default locale, so three files show as "3".
            lblCountFile.text = String.format(Locale.getDefault(), "%d", filesList.size)
            lblCountFile.visibility = View.VISIBLE
            uglyFlag = true
        } else {
            lblCountFile.visibility = View.GONE
        }

        val imagesList = model.images
        if (imagesList != null && !imagesList.isEmpty()) {
            lblCountPhoto.text = String.format(Locale.getDefault(), "%d", imagesList.size)
            lblCountPhoto.visibility = View.VISIBLE
            uglyFlag = true
        } else {
            lblCountPhoto.visibility = View.GONE
        }

        // The model holds a single video, so the count is fixed at 1 when one is present.
        if (model.video != null) {
            lblCountVideo.text = String.format(Locale.getDefault(), "%d", 1)
            lblCountVideo.visibility = View.VISIBLE
            uglyFlag = true
        } else {
            lblCountVideo.visibility = View.GONE
        }

        // The whole attachment area is hidden when nothing is attached, for example with null
        // files, an empty image list and no video.
        if (uglyFlag) {
            layoutAttached.visibility = View.VISIBLE
        } else {
            layoutAttached.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The caller reads the material back from the "jsonMaterialModel" extra; finish() closes
         * the list screen with RESULT_OK.
         */
        private fun onUsingClick(model: MaterialModel, activity: ASMaterialListActivity, di: DialogInterface, which: Int) {
            val i = Intent()
            i.putExtra(
                "jsonMaterialModel",
                CommonClass.toJson(model))
            activity.setResult(Activity.RESULT_OK, i)
            activity.finish()
        }

        private fun onCancelClick(di: DialogInterface, which: Int) {
            // Nothing to do..
        }
    }
}
