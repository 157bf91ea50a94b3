/*
 * Builds a campaign detail screen from a StampCampaignComponent by filling one inner layout with
 * child views in the order its component list gives. Each renderView call first clears that
 * layout. Then, per component, it appends an info view, an image, a stamp grid with an optional
 * participate overlay, or a notice, skipping any whose data is null. The stamp grid reuses one
 * StampGridListAdapter for the view's lifetime, and each render hands it a per-column pixel size
 * computed from the display width. Images load through an ImageLoader that the BuzzBooster
 * component injects during construction.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstStampCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

import androidx.core.content.ContextCompat

import javax.inject.Inject

internal class StampCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflating with attachToParent set to true puts the layout's views directly under this
     * ConstraintLayout, so campaignDetailLayout already sits inside this view.
     */
    private val binding = BstStampCampaignViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Set by the inject call in the init block, not by the constructor. Reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    /**
     * This must stay declared below the init block. Kotlin runs property initializers and init
     * blocks in source order, so moving it above would read imageLoader before injection fills it.
     */
    private val gridAdapter = StampGridListAdapter(imageLoader)

    /**
     * Adds a full-width image whose height follows the image's aspect ratio through
     * adjustViewBounds. It is appended after whatever renderView has added so far.
     */
    private fun addImageView(imageUrl: String) {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.adjustViewBounds = true
        imageLoader.loadImageIntoAmbiguousSizeImage(
            imageView,
            imageUrl
        )
        binding.campaignDetailLayout.addView(imageView)
    }

    fun renderView(
        stampCampaignComponent: StampCampaignComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // Clearing first lets renderView run again with new data without stacking duplicate views.
        binding.campaignDetailLayout.removeAllViews()

        // Views are appended in list order, so the list decides what appears top to bottom. A
        // Component listed twice is rendered twice, and any value not handled below adds nothing.
        stampCampaignComponent.components.forEach { component ->
            when (component) {
                Component.INFORMATION -> {
                    // 기본 리워드 캠페인 정보 뷰
                    stampCampaignComponent.campaignInfo?.let { campaignInfo ->
                        val campaignInfoView = CampaignInfoView(context)
                        campaignInfoView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        campaignInfoView.setPadding(
                            20.toPxInt(campaignInfoView.context),
                            40.toPxInt(campaignInfoView.context),
                            20.toPxInt(campaignInfoView.context),
                            40.toPxInt(campaignInfoView.context)
                        )
                        campaignInfoView.renderView(
                            campaignInfo,
                            false
                        )
                        binding.campaignDetailLayout.addView(campaignInfoView)
                    }
                }

                Component.MAIN_IMAGE -> {
                    // 메인 이미지
                    stampCampaignComponent.mainImageUrl?.let {
                        addImageView(it)
                    }
                }

                Component.SUB_IMAGE -> {
                    // 서브 이미지
                    stampCampaignComponent.subImageUrl?.let {
                        addImageView(it)
                    }
                }

                Component.STAMP -> {
                    val stampList = stampCampaignComponent.missions
                    val columnCount = stampCampaignComponent.columnCount
                    val participated = stampCampaignComponent.participated
                    val participateUrl = stampCampaignComponent.participateUrl
                    val participateButtonText = stampCampaignComponent.participateButtonText

                    // A zero or negative count would make the size division below meaningless, and
                    // GridLayoutManager rejects span counts under 1. So only this component is
                    // skipped with a warning, and the rest of the list still renders.
                    if (columnCount <= 0) {
                        BuzzLog.w("BuzzBooster", "StampCampaign: columnCount must be greater than 0. (columnCount: $columnCount)")
                        return@forEach
                    }

                    // Screen width minus both paddings on each side and the gaps between columns, split per column
                    val screenWidth: Float = Resources.getSystem().displayMetrics.widthPixels.toFloat()
                    // The width comes from the whole display, not from this view's measured width.
                    // Example: with a screen width of 1080 and the three conversions giving 72, 60
                    // and 24, four columns give 1080 - 144 - 120 - 72 = 744. Dividing by 4 gives
                    // 186 per stamp, and toInt drops any fraction.
                    val stampSize = ((screenWidth - 24.toPxFloat(context) * 2 - 20.toPxFloat(context) * 2 - 8.toPxFloat(
                        context
                    ) * (columnCount - 1)) / columnCount).toInt()

                    // The size is stored before the list is handed over, because the adapter reads
                    // it when it creates new row holders.
                    gridAdapter.submitList(
                        stampList,
                        stampSize
                    )

                    val gridFrameLayout = FrameLayout(context)
                    // With zero height and weight 1.0, a vertical LinearLayout parent sizes this
                    // frame from the height left over after its other children.
                    gridFrameLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        1.0f
                    )
                    gridFrameLayout.setPadding(
                        24.toPxInt(gridFrameLayout.context),
                        24.toPxInt(gridFrameLayout.context),
                        24.toPxInt(gridFrameLayout.context),
                        24.toPxInt(gridFrameLayout.context)
                    )
                    gridFrameLayout.setBackgroundColor(
                        ContextCompat.getColor(gridFrameLayout.context, R.color.bst_background_subtle)
                    )

                    // The grid goes inside the padded frame so that the dimmer and button added
                    // below can stack over it in the same FrameLayout.
                    val recyclerView = RecyclerView(gridFrameLayout.context)
                    recyclerView.adapter = gridAdapter
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, columnCount)
                    // These params are built but never applied to the RecyclerView
                    FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).also {
                        it.gravity = Gravity.CENTER
                    }
                    recyclerView.setPadding(
                        20.toPxInt(recyclerView.context),
                        20.toPxInt(recyclerView.context),
                        20.toPxInt(recyclerView.context),
                        20.toPxInt(recyclerView.context)
                    )
                    recyclerView.background = ContextCompat.getDrawable(
                        recyclerView.context,
                        R.drawable.bst_shape_rounded_rectangle_12dp_light
                    )

                    gridFrameLayout.addView(recyclerView)
                    // The frame is attached before the overlay is built, so the overlay views land
                    // in a frame that is already in the layout.
                    binding.campaignDetailLayout.addView(gridFrameLayout)

                    // Only an explicit false adds the dimmer and the button. Any other value
                    // leaves the grid uncovered and shows no participate action.
                    if (participated == false) {
                        // This view is added after the RecyclerView, so it draws on top of the
                        // grid. FrameLayout places it inside the frame's 24 padding, the same box
                        // the grid is laid out in.
                        val dimmerView = View(context)
                        dimmerView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        dimmerView.background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 12.toPxFloat(dimmerView.context)
                            setColor(ContextCompat.getColor(dimmerView.context, R.color.bst_dimmer_base))
                        }
                        gridFrameLayout.addView(dimmerView)

                        // Added last, so the button draws above both the grid and the dimmer. It
                        // is centred in the frame with a 48 margin on each side.
                        val buttonView = TextView(context)
                        buttonView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.gravity = Gravity.CENTER
                            it.leftMargin = 48.toPxInt(buttonView.context)
                            it.rightMargin = 48.toPxInt(buttonView.context)
                        }
                        buttonView.setPadding(
                            0,
                            16.toPxInt(buttonView.context),
                            0,
                            16.toPxInt(buttonView.context)
                        )
                        buttonView.text = participateButtonText
                        buttonView.gravity = Gravity.CENTER
                        buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.bst_text_overlay))
                        buttonView.textSize = 16f
                        buttonView.typeface = Typeface.DEFAULT_BOLD
                        // The fill comes from the brand theme passed into renderView, so each
                        // render can colour the button differently.
                        buttonView.background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 8.toPxFloat(buttonView.context)
                            setColor(brandColorTheme.getPrimaryColor(buttonView.context))
                        }
                        // The click hands participateUrl to actionListener; without one it does
                        // nothing.
                        buttonView.setOnClickListener {
                            participateUrl?.let { actionListener.onAction(ComponentView.Action.FetchUrl(it)) }
                        }

                        gridFrameLayout.addView(buttonView)
                    }

                }

                Component.NOTICE -> {
                    // 캠페인 공지 UI
                    stampCampaignComponent.notice?.let { notice ->
                        val noticeView = CampaignNoticeView(context)
                        noticeView.renderView(notice = notice)
                        binding.campaignDetailLayout.addView(noticeView)
                    }
                }

                else -> return@forEach
            }
        }
    }

    /**
     * Declared without members. It still gives the class a companion object that extension
     * functions and properties can target.
     */
    companion object
}
