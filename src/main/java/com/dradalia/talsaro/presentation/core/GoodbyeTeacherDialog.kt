package com.dradalia.talsaro.presentation.core

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import app.databinding.DefaultDialogBinding
import com.bumptech.glide.Glide
import com.dradalia.talsaro.DrawableResourceIds
import java.io.File
import java.io.FileOutputStream

/**
 * The card dialog of dialog_default (AlertBuilder's dialog, e.g. the birthday card): a header with
 * its date, a message, an image (url or resource), a profile picture, a note at the bottom and an
 * optional inflated body, with a positive, a negative and a close button. Empty texts and absent
 * images (empty url, -1 id, null thumb) hide their views. The card part can be captured with the
 * word mark to be saved or shared.
 */
class GoodbyeTeacherDialog(
    context: Context,
    theme: Int,
    private val header: String,
    private val headerDate: String,
    private val message: String,
    private val imageUrl: String,
    private val imageRes: Int,
    private val profileThumb: String?,
    private val bottomDesc: String,
    private val confirm: String,
    @JvmField val primaryCallback: (GoodbyeTeacherDialog) -> Unit,
    private val cancel: String,
    @JvmField val secondaryCallback: (GoodbyeTeacherDialog) -> Unit,
    private val inflateResourceId: Int,
) : Dialog(context, if (theme == -1) 0 else theme) {

    private lateinit var binding: DefaultDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DefaultDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        with(binding) {
            tvHeader.text = header
            tvHeader.isVisible = header.isNotEmpty()
            tvHeaderDate.text = headerDate
            tvHeaderDate.isVisible = headerDate.isNotEmpty()
            tvMessage.text = message
            tvMessage.isVisible = message.isNotEmpty()
            tvBottomDesc.text = bottomDesc
            tvBottomDesc.isVisible = bottomDesc.isNotEmpty()

            if (inflateResourceId != -1) {
                layoutInflater.inflate(inflateResourceId, flInflateView, true)
            }
            flInflateView.isVisible = inflateResourceId != -1

            when {
                imageUrl.isNotEmpty() -> Glide.with(ivImage).load(imageUrl).into(ivImage)
                imageRes != -1 -> ivImage.setImageResource(imageRes)
                else -> ivImage.isVisible = false
            }
            if (profileThumb != null) {
                Glide.with(ivProfile).load(profileThumb).circleCrop().into(ivProfile)
            } else {
                ivProfile.isVisible = false
            }

            btnPositive.text = confirm
            btnPositive.isVisible = confirm.isNotEmpty()
            btnPositive.setOnClickListener(ViewClickListener(this@GoodbyeTeacherDialog, 1))
            btnNegative.text = cancel
            btnNegative.isVisible = cancel.isNotEmpty()
            btnNegative.setOnClickListener(ViewClickListener(this@GoodbyeTeacherDialog, 2))
            layoutButton.isVisible = confirm.isNotEmpty() || cancel.isNotEmpty()
            btnClose.setOnClickListener(ViewClickListener(this@GoodbyeTeacherDialog, 0))
        }
    }

    /** The card (llCaptureView) drawn on white, with the word mark in its bottom right corner. */
    fun captureImageWithWordMark(): Bitmap {
        val card = binding.llCaptureView
        val bitmap = Bitmap.createBitmap(card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        card.draw(canvas)
        ContextCompat.getDrawable(context, DrawableResourceIds.ic_wordmark)?.let { mark ->
            val margin = (16 * context.resources.displayMetrics.density).toInt()
            val right = bitmap.width - margin
            val bottom = bitmap.height - margin
            mark.setBounds(right - mark.intrinsicWidth, bottom - mark.intrinsicHeight, right, bottom)
            mark.draw(canvas)
        }
        return bitmap
    }

    /** The captured card as a PNG in the cache directory, shared through the app's file provider. */
    fun captureImageUriWithWordMark(): Uri {
        val file = File(context.cacheDir, "card_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { captureImageWithWordMark().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, "com.classnote.android.release.GenericFileProvider", file)
    }
}
