/*
 * Extends the main top toolbar with a second selectable title tab and a badge animation shown at
 * most once per calendar day. startBadgeAnimation checks a stored timestamp, then grows the badge
 * container to fit the text; when that ends a gradient sweeps across, and then the badge fades out
 * while the container shrinks to the collapsed text, which is finally shown. Each stage starts
 * from the previous animator's end callback and is recorded in runningAnimators, so stopAnimation
 * can cancel the whole chain and reset the views. Tapping either title goes through
 * onBadgeDismissed, which stores today's date so the badge is skipped until the next day.
 * Companion helpers take the toolbar as an argument to reach its private views.
 */
package com.dradalia.talsaro.presentation.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.R
import app.di2.AppComponent
import dagger.hilt.EntryPoints
import app.prefs.UserPrefStore
import util.DisplayUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class StoreMainTopToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MainTopToolbar(context, attrs, defStyle) {

    /**
     * Views are looked up once on first use and asserted non-null, so these ids must exist in the
     * inflated layout before any method below touches them.
     */
    private val toolbarGroupAdditionalItem by lazy { findViewById<Group>(R.id.group_additional_item)!! }
    private val toolbarTitleAdditionalTextView by lazy { findViewById<TextView>(R.id.toolbar_title_additional_text_view)!! }
    private val toolbarAnimatorContainer by lazy { findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.view_animator_container)!! }
    private val toolbarAdditionalBadge by lazy { findViewById<android.widget.TextView>(R.id.addtional_title_badge)!! }
    private val toolbarGradientView by lazy { findViewById<View>(R.id.view_gradient)!! }
    private val appPreference by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).appPreference
    }
    /**
     * The title tab currently drawn in the highlight color; null until the first updateSelectedTab
     * call.
     */
    private var selectedTextView: TextView? = null
    /**
     * Iteration works on a snapshot, so animators added while stopAnimation loops over the list
     * cause no concurrent modification error.
     */
    private val runningAnimators = CopyOnWriteArrayList<Animator>()

    /**
     * Ignores null and non-TextView views; otherwise moves the highlight color from the previous
     * tab to this one.
     */
    fun updateSelectedTab(v: View?) {
        if (v == null || v !is TextView) return

        // 이미 선택된 탭이면 처리 생략
        if (v == selectedTextView) return

        // On the first call nothing was selected yet, so no colour is reset.
        selectedTextView?.setTextColor(ViewUtils.getColor(R.color.n60))
        v.let { txtView ->
            txtView.setTextColor(ViewUtils.getColor(R.color.tool_bar_font_main))
            selectedTextView = txtView
        }
    }

    /**
     * A null title view makes every step a no-op; text size auto-fits between the min and max
     * dimensions in pixel steps, and the badge drawable goes at the end side of the text.
     */
    private fun bindTitle(title: TextView?,text: String?, titleBadgeDrawable: Drawable?) {
        title?.let {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                it,
                resources.getDimensionPixelSize(R.dimen.main_toolbar_title_min_text_size),
                resources.getDimensionPixelSize(R.dimen.main_toolbar_title_max_text_size),
                resources.getDimensionPixelSize(R.dimen.main_toolbar_title_text_step_size),
                TypedValue.COMPLEX_UNIT_PX
            )
        }
        title?.text = text
        title?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, titleBadgeDrawable, null)
    }

    fun startBadgeAnimation(
        expandedText: String,
        collapsedText: String
    ) {
        // Compares dates only, as yyyy-MM-dd in the default time zone: a timestamp saved earlier
        // today by onBadgeDismissed formats the same as now, so the animation is skipped.
        val todayShownPodShopUserActiveBadge = (appPreference as UserPrefStore).todayShownPodShopUserActiveBadge
        if (SimpleDateFormat("yyyy-MM-dd").format(Date(todayShownPodShopUserActiveBadge)) ==
            SimpleDateFormat("yyyy-MM-dd").format(Date())
        ) return

        toolbarAnimatorContainer.visibility = VISIBLE

        val paint: Paint = toolbarAdditionalBadge.paint
        var targetTextWidth = ceil(paint.measureText(expandedText)).toInt()
        val altTextWidth = ceil(paint.measureText(collapsedText)).toInt()

        // Usable text width assumes end padding equals start padding; for example, maxWidth 300
        // and paddingStart 12 give 276, so expanded text measuring 290 px counts as too long.
        val maxWidth = toolbarAnimatorContainer.maxWidth - toolbarAnimatorContainer.paddingStart * 2

        val isTextTooLong = targetTextWidth > maxWidth
        // When too long, the collapsed text is shown from the start and animateGradientSweep
        // returns at once, so the chain ends after this width animation.
        if (isTextTooLong) targetTextWidth = altTextWidth
        val finalText = if (isTextTooLong) collapsedText else expandedText

        // Grows the container from 16 dp to the text width plus both paddings after a 200 ms delay
        // over 400 ms; the text fades in when it starts and the sweep stage begins when it ends.
        val animator = StoreMainTopToolbar.Companion.createValueAnimator(
            DisplayUtils.dp2px(16),
            toolbarAnimatorContainer.paddingStart + targetTextWidth + toolbarAnimatorContainer.paddingEnd,
            DURATION_200,
            DURATION_400,
            onUpdate = { width -> StoreMainTopToolbar.Companion.updateViewWidth(toolbarAnimatorContainer, width) },
            onStart = { StoreMainTopToolbar.Companion.showBadgeText(this, targetTextWidth, finalText) },
            onEnd = { StoreMainTopToolbar.Companion.animateGradientSweep(isTextTooLong,this, altTextWidth, collapsedText) }
        )

        // Every animator started here is tracked so stopAnimation can cancel it. Android still
        // calls onAnimationEnd after a cancel, but a cancelled animator skips its onEnd chain step.
        runningAnimators.add(animator)
        animator.start()
    }

    /**
     * Resets the badge to its collapsed, empty state: container width shrinks to its paddings
     * alone, and the gradient is hidden and moved back to the start padding.
     */
    fun stopAnimation() {
        runningAnimators.forEach { it.cancel() }
        toolbarAnimatorContainer.animation?.cancel()
        toolbarAdditionalBadge.animation?.cancel()
        toolbarGradientView.animation?.cancel()

        toolbarAdditionalBadge.text = ""
        toolbarAnimatorContainer.layoutParams = toolbarAnimatorContainer.layoutParams.apply {
            width = toolbarAnimatorContainer.paddingStart + toolbarAnimatorContainer.paddingEnd
        }
        toolbarGradientView.visibility = GONE
        toolbarGradientView.x = toolbarAnimatorContainer.paddingStart.toFloat()

        // Clearing after cancelling means the next startBadgeAnimation begins tracking from an
        // empty list.
        runningAnimators.clear()
    }

    /**
     * Sets the background, highlight, and main title; a null additionalTabTitle leaves the extra
     * tab's visibility and both click listeners as they were.
     */
    fun updateToolbarWithAdditionalTab(
        title: String,
        titleBadgeDrawable: Drawable?,
        isFirstItemSelected: Boolean,
        additionalTabTitle: String?,
        additionalTitleBadgeDrawable: Drawable?,
        titleClickEvent: () -> Unit,
        additionalTabClickEvent: () -> Unit
    ) {
        setBackgroundColor(with(ViewUtils) { this@StoreMainTopToolbar.getCompatColor(R.color.tool_bar_main) })

        // toolbar title 기본 컬러 값 변경.
        updateSelectedTab(if (isFirstItemSelected) toolbarTitleTextView else toolbarTitleAdditionalTextView)

        // Bind title and icon
        bindTitle(toolbarTitleTextView, title, titleBadgeDrawable)

        additionalTabTitle?.let { additionalTabText ->
            // Show additional item
            toolbarGroupAdditionalItem.visibility = VISIBLE
            bindTitle(toolbarTitleAdditionalTextView, additionalTabText, additionalTitleBadgeDrawable)
            // Set click listeners
            toolbarTitleTextView?.setOnClickListener { view ->
                onBadgeDismissed(this, titleClickEvent, view)
            }
            toolbarTitleAdditionalTextView.setOnClickListener { view ->
                onBadgeDismissed(this, additionalTabClickEvent, view)
            }
        }
    }

    companion object {
        /**
         * These values serve both as start delays and as durations in the animators below.
         */
        const val DURATION_1000 = 1000L
        const val DURATION_400 = 400L
        const val DURATION_200 = 200L

        /**
         * Final stage: two animators start together after a 1000 ms delay and run 400 ms. The
         * first only drives alpha; with paddingStart 12 and a badge 88 px wide, slideDistance is
         * 100 and a value of 50 gives alpha 0.5. The second shrinks the container from its
         * measured width to the collapsed width plus twice the start padding, then shows the
         * collapsed text.
         */
        private fun startBadgeSlideAnimation(toolbarTitleView: StoreMainTopToolbar, additionalItemWidth: Int, alternativeText: String) {
            val toolbarAnimatorContainer = toolbarTitleView.toolbarAnimatorContainer
            val toolbarAdditionalBadge = toolbarTitleView.toolbarAdditionalBadge
            val showCollapsedBadge: () -> Unit = { showBadgeText(toolbarTitleView, additionalItemWidth, alternativeText) }
            // A mutable box, so the update lambda can write the current alpha.
            val initialTargetAlpha = Ref.FloatRef()
            val measuredWidth = toolbarAdditionalBadge.measuredWidth
            val slideDistance = toolbarAnimatorContainer.paddingStart + measuredWidth

            // 알파값 사라짐.
            val animator = StoreMainTopToolbar.Companion.createToolbarAnimator(
                toolbarTitleView,
                0,
                slideDistance,
                DURATION_1000,
                onUpdate = { value ->
                    initialTargetAlpha.element = 1f - value.toFloat() / slideDistance
                    toolbarAdditionalBadge.alpha = initialTargetAlpha.element
                },
                onEnd = {
                    toolbarAdditionalBadge.visibility = View.INVISIBLE
                }
            )
            toolbarTitleView.runningAnimators.add(animator)
            animator.start()

            // 컨테이너를 축약 문구 너비로 줄임.
            val animator2 = StoreMainTopToolbar.Companion.createToolbarAnimator(
                toolbarTitleView,
                toolbarAnimatorContainer.measuredWidth,
                additionalItemWidth + toolbarAnimatorContainer.paddingStart * 2,
                DURATION_1000,
                onUpdate = { value -> StoreMainTopToolbar.Companion.updateViewWidth(toolbarAnimatorContainer, value) },
                onEnd = showCollapsedBadge
            )
            toolbarTitleView.runningAnimators.add(animator2)
            animator2.start()
        }

        /**
         * Hour and minute are zeroed but seconds and milliseconds are kept; only the date matters,
         * because startBadgeAnimation compares formatted dates.
         */
        private fun onBadgeDismissed(
            toolbarTitleView: StoreMainTopToolbar,
            clickEvent: () -> Unit,
            view: View?
        ) {
            (toolbarTitleView.appPreference as UserPrefStore).todayShownPodShopUserActiveBadge =
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }.timeInMillis

            toolbarTitleView.toolbarAnimatorContainer.visibility = GONE
            toolbarTitleView.updateSelectedTab(view)
            clickEvent()
        }

        /**
         * Same as createValueAnimator with the duration fixed at 400 ms; the toolbar argument is
         * not used in building the animator.
         */
        private fun createToolbarAnimator(
            toolbarTitle: StoreMainTopToolbar,
            fromValue: Int,
            toValue: Int,
            startDelay: Long = 0,
            onUpdate: (Int) -> Unit,
            onStart: (Animator) -> Unit = {},
            onEnd: () -> Unit = {}
        ) = StoreMainTopToolbar.Companion.createValueAnimator(
            fromValue,
            toValue,
            startDelay,
            DURATION_400,
            onUpdate = onUpdate,
            onStart = onStart,
            onEnd = onEnd
        )

        /**
         * repeatCount carries the collapsed text width from startBadgeAnimation through to the
         * slide stage. For a 200 px container with paddingStart 12, halfWidth is 100 and the
         * gradient moves from x -112 to 100 after a 400 ms delay over 200 ms.
         */
        private fun animateGradientSweep(isTextTooLong: Boolean, toolbarTitleView: StoreMainTopToolbar, repeatCount: Int, alternativeText: String) {
            if (isTextTooLong) return

            val toolbarAnimatorContainer = toolbarTitleView.toolbarAnimatorContainer
            val toolbarGradientView = toolbarTitleView.toolbarGradientView
            val onEnd = { StoreMainTopToolbar.Companion.updateViewToVisible(toolbarTitleView, toolbarAnimatorContainer, toolbarGradientView, repeatCount, alternativeText) }
            val halfWidth = toolbarAnimatorContainer.measuredWidth / 2
            val initialLeft = -(halfWidth + toolbarAnimatorContainer.paddingStart)
            toolbarGradientView.x = initialLeft.toFloat()
            val startX = toolbarGradientView.x.toInt()
            val endX = startX + toolbarAnimatorContainer.measuredWidth

            val animator = StoreMainTopToolbar.Companion.createValueAnimator(
                initialLeft,
                endX + toolbarAnimatorContainer.paddingStart,
                DURATION_400,
                DURATION_200,
                onUpdate = { value -> StoreMainTopToolbar.Companion.updateViewPosition(toolbarGradientView, value) },
                onStart = { StoreMainTopToolbar.Companion.updateViewToVisible(toolbarGradientView) },
                onEnd = onEnd
            )
            toolbarTitleView.runningAnimators.add(animator)
            animator.start()
        }

        /**
         * Alpha is set to 0 first, so the fade always starts from invisible; a null listener
         * removes any listener left on the view's property animator.
         */
        private fun fadeInView(toolbarTitleView: StoreMainTopToolbar, view: View, duration: Long) {
            view.alpha = 0f
            view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(null)
        }

        /**
         * Places the badge at the start padding with a fixed pixel width, then fades it in over
         * 200 ms.
         */
        private fun showBadgeText(toolbarTitleView: StoreMainTopToolbar, targetTextWidth: Int, text: String) {
            val toolbarAnimatorContainer = toolbarTitleView.toolbarAnimatorContainer
            val toolbarAdditionalBadge = toolbarTitleView.toolbarAdditionalBadge
            toolbarAdditionalBadge.text = text
            toolbarAdditionalBadge.x = toolbarAnimatorContainer.paddingStart.toFloat()
            toolbarAdditionalBadge.visibility = VISIBLE
            toolbarAdditionalBadge.layoutParams = toolbarAdditionalBadge.layoutParams.apply {
                width = targetTextWidth
            }
            StoreMainTopToolbar.Companion.fadeInView(toolbarTitleView, toolbarAdditionalBadge, DURATION_200)
        }

        /**
         * End of the sweep: makes the gradient visible and starts the slide stage, passing the
         * collapsed width and text along.
         */
        private fun updateViewToVisible(
            toolbarTitleView: StoreMainTopToolbar,
            toolbarAnimatorContainer: androidx.constraintlayout.widget.ConstraintLayout,
            view: View,
            repeatCount: Int,
            alternativeText: String
        ) {
            view.visibility = VISIBLE
            startBadgeSlideAnimation(toolbarTitleView, repeatCount, alternativeText)
        }

        private fun updateViewPosition(view: View, xPos: Int) {
            view.x = xPos.toFloat()
        }

        private fun updateViewToVisible(gradientView: View) {
            gradientView.visibility = VISIBLE
        }

        /**
         * Builds an int animator whose values go to onUpdate; each listener has its own cancelled
         * flag, so an end callback that follows a cancel does not start the next stage.
         */
        private fun createValueAnimator(
            fromValue: Int,
            toValue: Int,
            startDelay: Long,
            duration: Long,
            onUpdate: (Int) -> Unit,
            onStart: (Animator) -> Unit,
            onEnd: () -> Unit
        ) = ValueAnimator.ofInt(fromValue, toValue).apply {
            this.duration = duration
            this.startDelay = startDelay
            addUpdateListener { animator ->
                onUpdate(animator.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                    onStart(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        /**
         * Assigning the layout params back makes the view take the new width on the next layout
         * pass.
         */
        private fun updateViewWidth(view: View, width: Int) {
            view.layoutParams = view.layoutParams.apply { this.width = width }
        }
    }
}
