/*
 * Provides a meal-entry block with a title, a text field and a photo slot whose add/remove button
 * changes with the image state. The constructor inflates the binding and fills the title from a
 * styled attribute. It then puts one action-mode callback on the content field for both selection
 * and insertion, so the live ActionMode sits in actionMode for hideActionMode to close.
 * setMealImage switches between the loaded image and the empty placeholder based on the URL, and
 * records the ImageInfo that picks the button's text and colours.
 */
package com.dradalia.talsaro.meal

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemMealWriteBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.glide.GlideHelper
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.util.ImageRequestOptions
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds
import util.DisplayUtils
import kotlin.jvm.JvmOverloads

class ItemMealWriteView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Transformation pair used on each loaded meal image: centre-crop first, then round the
     * corners with an 8 dp radius converted to pixels.
     */
    private val imageLoader = MultiTransformation(CenterCrop(), RoundedCorners(DisplayUtils.dp2px(8)))

    val binding : ItemMealWriteBinding

    init {
        // Keeps the content field's current action mode, so hideActionMode can close it.
        val callback = object : ActionMode.Callback {
            // Returning true lets the mode start, and onPrepareActionMode returning false leaves
            // its menu unchanged.
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                actionMode = mode
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

            // Clears the reference once the mode ends, so a later hideActionMode call does
            // nothing.
            override fun onDestroyActionMode(mode: ActionMode) {
                actionMode = null
            }
        }
        binding = ItemMealWriteBinding.inflate(LayoutInflater.from(context), this, true)

        // When attrs is null, as in code-only construction, no value is found and the title is set
        // to null.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.ItemMealWriteView,
            0,
            0)

        try {
            binding.tvTitle.text = typedArray.getString(StyleableIds.ItemMealWriteView_mealTitle)
            invalidate()
            requestLayout()
        } finally {
            // Recycled in finally so the TypedArray is released even if setting the title throws.
            typedArray.recycle()
        }
        binding.etMealContent.customSelectionActionModeCallback = callback
        binding.etMealContent.customInsertionActionModeCallback = callback
    }

    /**
     * Set only by the content field's callback, and null whenever no selection or insertion mode
     * is open.
     */
    var actionMode: ActionMode? = null

    fun hideActionMode() {
        // Hides the toolbar for 100 ms before finish() ends the mode, and finishing runs
        // onDestroyActionMode, which clears this field.
        actionMode?.hide(100)
        actionMode?.finish()
    }

    /**
     * Example: a null or empty imageUrl shows the placeholder and skips loading. The button
     * follows imageInfo alone, so a non-null imageInfo with no URL still shows the delete label.
     */
    fun setMealImage(imageInfo: ImageInfo?, imageUrl: String?) {
        // Clears the previous bitmap first, so a reused view does not show an old photo while the
        // new one loads.
        binding.ivMealImage.setImageResource(android.R.color.transparent)
        binding.ivMealImage.visibility = if (imageUrl.isNullOrEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        binding.ivEmptyImage.visibility = if (imageUrl.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        imageUrl?.let {
            GlideHelper.with(context).safeGlide { requestManager ->
                requestManager.load(it).apply(ImageRequestOptions.DIOThumbPhoto.apply(RequestOptions().transform(imageLoader)).transform(imageLoader)).into(binding.ivMealImage)
            }
        }

        // mealImage, not imageUrl, picks the button's text and its red or neutral colours below.
        this.mealImage = imageInfo
        binding.tvAddImageButton.text = if (mealImage == null) {ViewUtils.getString(StringResourceIds.meal_select_photo)} else {ViewUtils.getString(StringResourceIds.meal_delete_photo)}
        binding.tvAddImageButton.backgroundTintList = if (mealImage == null) {this.context.getColorStateList(ColorResourceIds.n20)} else {this.context.getColorStateList(ColorResourceIds.r50)}
        binding.tvAddImageButton.setTextColor(if (mealImage == null) {ViewUtils.getColor(ColorResourceIds.n700)} else {ViewUtils.getColor(ColorResourceIds.r500)})
    }

    fun setMealContent(content: String?) {
        binding.etMealContent.setText(content)
    }

    fun getMealContent(): String {
        return binding.etMealContent.text.toString()
    }

    fun setAddImageButtonClickListener(listener: View.OnClickListener) {
        binding.tvAddImageButton.setOnClickListener(listener)
    }

    fun setAddImageButtonTag(tag: Int) {
        binding.tvAddImageButton.tag = tag
    }

    fun getMealContentView(): EditText {
        return binding.etMealContent
    }

    fun getTitleView(): TextView {
        return binding.tvTitle
    }
    
    /**
     * The private setter means only setMealImage changes it.
     */
    var mealImage: ImageInfo? = null
        private set
}
