/*
 * Shows a horizontal banner carousel on a RecyclerView with pager snapping and either dot or "n /
 * total" indicators. setAdapter wires the layout manager, the snap helper and the indicators. With
 * more than one item, it also adds an IndicatorScrollListener and jumps to position 1. autoScroll
 * posts a delayed MSG_AUTO_SCROLL to an AutoScrollHandler on the main looper, and stopAutoScroll
 * clears every message from that handler, including when the user starts dragging. A
 * RotationLifecycleObserver is registered with the view tree lifecycle owner only while the view
 * is attached.
 */
package com.dradalia.talsaro.widget.layout

import mainview.AutoScrollHandler
import mainview.IndicatorScrollListener
import mainview.RotationLifecycleObserver
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfiniteRotationBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.PodBannerAdapter

class InfiniteRotationView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : RelativeLayout(context, attributeSet, style) {
    companion object {
        /**
         * This is the only message autoScroll posts, always after autoScrollInterval.
         */
        private const val MSG_AUTO_SCROLL = 1
    }

    /**
     * The drawable for each dot, taken from the indicator_type_dot_src attribute, with a white
     * navigation dot as the default.
     */
    private var indicatorDotRes = 0 // id
    /**
     * Inflated with attachToParent true, so the list and both indicators are children of this
     * layout from construction.
     */
    internal val binding = InfiniteRotationBinding.inflate(LayoutInflater.from(context), this, true)
    private val lifecycleObserver = RotationLifecycleObserver(this)
    internal val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val handler = AutoScrollHandler(this, Looper.getMainLooper())
    private var showIndicatorNumber = false

    /** 롤링 주기(ms) **/
    var autoScrollInterval: Long = 3000

    /** 자동롤링 중지 토글 **/
    var pauseAutoScroll = false
        set(value) {
            field = value
            // Only false triggers an action here: it restarts the delay through autoScroll.
            // Setting true clears no pending message.
            if (value.not()) autoScroll()
        }

    /**
     * R.styleable.InfiniteRotationView
     */
    init {
        // A null attributeSet is allowed here, and both attributes then fall back to their
        // defaults.
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.InfiniteRotationView)
        try {
            indicatorDotRes = ta.getResourceId(R.styleable.InfiniteRotationView_indicator_type_dot_src, R.drawable.ncut_navi_white_xml)
            showIndicatorNumber = ta.getBoolean(R.styleable.InfiniteRotationView_indicator_type_number, false)
        } finally {
            ta.recycle()
        }

        // Hides both indicators until an adapter arrives, so calls to autoScroll before setAdapter
        // do nothing.
        setupIndicators(0)
    }

    /**
     * 롤링 시작
     */
    fun autoScroll() {
        // Rotation runs only while an indicator is visible, which setupIndicators allows only for
        // more than one item. Stopping first keeps at most one message pending. An interval of 0
        // or less just stops.
        if (binding.indicator.isVisible || binding.indicatorNumber.isVisible) {
            stopAutoScroll()
            autoScrollInterval.takeIf { it > 0 }?.let {
                handler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, it) // start with delay
            }
        }
    }

    private fun setupIndicators(indicatorCount: Int) {
        binding.indicator.isVisible = false
        binding.indicatorNumber.isVisible = false
        (indicatorCount > 1).takeIf { it }?.let {
            if (showIndicatorNumber) {
                binding.indicatorNumber.isVisible = true
                binding.indicatorNumber.text = "0 / $indicatorCount"
            } else {
                binding.indicator.isVisible = true

                // Adds one dot per item. Dots from earlier calls are not removed here.
                for (i in 0 until indicatorCount) {
                    val icon = ImageView(context, null, com.viewpagerindicator.R.attr.vpiIconPageIndicatorStyle)
                    icon.setImageResource(indicatorDotRes)
                    binding.indicator.addView(icon)
                }
                binding.indicator.getChildAt(0).isSelected = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a lifecycle owner in the view tree, no observer is registered, and removal on
        // detach is skipped the same way.
        this.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        this.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    /**
     * Assigned only in setAdapter when itemCount is above 1. Reading it before that throws.
     */
    private lateinit var onScrollListener: IndicatorScrollListener

    fun setAdapter(adapter: PodBannerAdapter) {
        adapter.also {
            binding.rvInfiniteRotation.layoutManager = layoutManager
            binding.rvInfiniteRotation.adapter = it
            binding.rvInfiniteRotation.setHasFixedSize(true)
            PagerSnapHelper().attachToRecyclerView(binding.rvInfiniteRotation)
            // The indicators count items.size, while the scroll setup depends on itemCount. Both
            // values are passed to the listener.
            setupIndicators(it.items.size)

            if (it.itemCount > 1) {
                // The callback stops auto scrolling once the user starts dragging the list.
                onScrollListener = IndicatorScrollListener(this, binding.indicator, binding.indicatorNumber, it.itemCount, it.items.size, layoutManager, { newState -> if (newState == RecyclerView.SCROLL_STATE_DRAGGING) stopAutoScroll() })
                binding.rvInfiniteRotation.addOnScrollListener(onScrollListener)
                // Starts at position 1 and syncs the indicator to that same position.
                binding.rvInfiniteRotation.scrollToPosition(1)
                onScrollListener.updateIndicator(1)
            }
        }
    }

    fun stopAutoScroll() {
        // A null token removes every pending callback and message on this handler, not just
        // MSG_AUTO_SCROLL.
        handler.removeCallbacksAndMessages(null)
    }

    var selectedIndexListener: ((Int) -> Unit)? = null
}
