/*
 * Builds one value for DocumentConvertViewActivity, picked by caseIndex: an ad listener, two
 * click-related objects, the file, file type or board id from the intent, or an image-save bottom
 * sheet. Every invoke call builds a fresh object; nothing here caches it.
 */
package com.dradalia.talsaro.docToView

import android.view.View
import app.databinding.DialogDocumentToImageDownloadBinding
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog

// Supplies one of the activity's lazily created values, chosen by caseIndex
class ActivityValueProvider(
    private val activity: DocumentConvertViewActivity,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return DocumentAdListener(activity)
            }

            1 -> {
                return `DocumentConvertViewActivity$onClick$1`.create(activity)
            }

            2 -> {
                return `DocumentConvertViewActivity$onClick$2`.create(activity)
            }

            3 -> {
                // Parses the "file" extra as JSON into a FileInfo.
                return CommonClass.fromJSon(FileInfo::class.java, activity.intent.getStringExtra("file"))
            }

            4 -> {
                return activity.intent.getIntExtra("file_type", 0)
            }

            5 -> {
                // Missing extras give defaults: 0 for "file_type", -1 for "board_id".
                return activity.intent.getLongExtra("board_id", -1)
            }

            else -> {
                // Every index outside 0 to 5, negative ones included, builds the image-save sheet.
                // The activity listens to all three download labels, so its onClick must tell them
                // apart by view.
                val dialogImageSave =
                        LifecycleBottomSheetDialog(activity)
                val bot =
                        DialogDocumentToImageDownloadBinding.inflate(dialogImageSave.layoutInflater)
                dialogImageSave.setContentView(bot.root)
                bot.lblDownloadAllImage.text = activity.getString(
                    StringResourceIds.save_all_n_attachment, activity.imagePagerAdapter.count
                )
                bot.lblDownloadOriginal.setOnClickListener(activity)
                bot.lblDownloadAllImage.setOnClickListener(activity)
                // The current-image option is shown only for two or more pages: a count of 1 hides
                // it, and a count of 3 shows it.
                bot.lblDownloadCurrentImage.visibility =
                        if (1 < activity.imagePagerAdapter.count) View.VISIBLE else View.GONE
                bot.lblDownloadCurrentImage.setOnClickListener(activity)
                dialogImageSave.setCanceledOnTouchOutside(true)
                activity.setFinishOnTouchOutside(true)
                return dialogImageSave
            }
        }
    }
}
