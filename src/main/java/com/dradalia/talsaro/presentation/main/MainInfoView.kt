/*
 * Binds a row of four info cards from a list of InfoButton entries. For each slot from 0 to 3, an
 * entry that exists and has isUsed true supplies the card's title, optional color, Glide-loaded
 * image and click listener. Otherwise the card keeps its layout image and text, gets a fallback
 * listener and auto-sized text. The binding is inflated once in the constructor, and onBindView
 * can run again to rebind.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import app.databinding.ViewMainInfoBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.homeinfo.InfoButton
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import androidx.core.content.ContextCompat
import mainview.EtiquetteClickListener
import util.ColorParser

class MainInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated views become children of this ConstraintLayout.
     */
    private val binding = ViewMainInfoBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var infoClickListener: ((Int, String?, String?) -> Unit)? = null

    /**
     * Sets uniform auto-sizing from 9 to 14 dp in 1 dp steps, and only fallback cards get it.
     */
    private fun setAutoSize(tv: TextView) {
        val MIN_TEXT_SIZE = 9
        val MAX_TEXT_SIZE = 14
        val STEP_TEXT_SIZE = 1
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tv,
            MIN_TEXT_SIZE,
            MAX_TEXT_SIZE,
            STEP_TEXT_SIZE,
            TypedValue.COMPLEX_UNIT_DIP
        )
    }

    /**
     * A null list, or one shorter than four, sends each missing slot to its fallback. For example,
     * a two-entry list binds the first two cards from data. isKorea sets visibility only for the
     * first two cards, and amIParent matters only when slot two falls back.
     */
    fun onBindView(
        glide: GlideHelper,
        infoButtonList: ArrayList<InfoButton>?,
        isKorea: Boolean,
        amIParent: Boolean
    ) {
        // getOrNull guards against short lists, and == true rejects a null list or entry, so the
        // indexing below cannot fail.
        if (infoButtonList?.getOrNull(0)?.isUsed == true) {
            val item = infoButtonList[0]
            binding.cvFirst.visibility = if (isKorea) View.VISIBLE else View.GONE
            // The numbers given to click listeners and image loaders do not follow slot order:
            // this card passes 0 and 1, and the fourth passes 1 and 0. Check both classes before
            // changing them.
            binding.cvFirst.setOnClickListener(MainInfoButtonClickListener(this, item, 0))

            // 이미지
            glide.safeGlide(InfoButtonImageLoader(item, binding, 1))

            // 텍스트
            binding.tvFirst.text = item.title
            // A null titleColor keeps the text color already set.
            item.titleColor?.let {
                binding.tvFirst.setTextColor(ColorParser.parseColor(it))
            }
        }
        else {
            binding.cvFirst.visibility = if (isKorea) View.VISIBLE else View.GONE
            binding.cvFirst.setOnClickListener(MainInfoShortcutClickListener(this, 2))

            // 텍스트
            setAutoSize(binding.tvFirst)
        }

        if (infoButtonList?.getOrNull(1)?.isUsed == true) {
            val item = infoButtonList[1]
            binding.cvSecond.visibility = if (isKorea) View.VISIBLE else View.GONE
            binding.cvSecond.setOnClickListener(MainInfoButtonClickListener(this, item, 2))

            // 이미지
            glide.safeGlide(InfoButtonImageLoader(item, binding, 2))

            // 텍스트
            binding.tvSecond.text = item.title
            item.titleColor?.let {
                binding.tvSecond.setTextColor(ColorParser.parseColor(it))
            }
        }
        // 부모 계정이면 FAQ 표시
        else {
            binding.cvSecond.visibility = if (isKorea) View.VISIBLE else View.GONE
            // Non-parents keep the layout's image and text. amIParent is also passed to
            // EtiquetteClickListener together with this view.
            if (amIParent) {
                binding.ivSecond.setImageDrawable(ContextCompat.getDrawable(context, DrawableResourceIds.vic_faq_n90))
                binding.tvSecond.text = ViewUtils.getString(StringResourceIds.faq)
            }
            binding.cvSecond.setOnClickListener(EtiquetteClickListener(amIParent, this))

            // 텍스트
            setAutoSize(binding.tvSecond)
        }

        if (infoButtonList?.getOrNull(2)?.isUsed == true) {
            val item = infoButtonList[2]
            // The third and fourth cards set no visibility here, so isKorea never hides them.
            binding.cvThird.setOnClickListener(MainInfoButtonClickListener(this, item, 3))

            // 이미지
            glide.safeGlide(InfoButtonImageLoader(item, binding, 3))

            // 텍스트
            binding.tvThird.text = item.title
            item.titleColor?.let {
                binding.tvThird.setTextColor(ColorParser.parseColor(it))
            }
        }
        else {
            binding.cvThird.setOnClickListener(MainInfoShortcutClickListener(this, 0))

            // 텍스트
            setAutoSize(binding.tvThird)
        }

        if (infoButtonList?.getOrNull(3)?.isUsed == true) {
            val item = infoButtonList[3]
            binding.cvFourth.setOnClickListener(MainInfoButtonClickListener(this, item, 1))

            // 이미지
            glide.safeGlide(InfoButtonImageLoader(item, binding, 0))

            // 텍스트
            binding.tvFourth.text = item.title
            item.titleColor?.let {
                binding.tvFourth.setTextColor(ColorParser.parseColor(it))
            }
        }
        else {
            binding.cvFourth.setOnClickListener(MainInfoShortcutClickListener(this, 1))

            // 텍스트
            setAutoSize(binding.tvFourth)
        }
    }
}
