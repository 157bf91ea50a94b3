package handlers

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dradalia.talsaro.R.layout as LayoutIds
import com.dradalia.talsaro.R.id as ViewIds

/**
 * Snooze 레이아웃
 *
 * ## 기능
 * - 닫기 버튼(Close)
 * - 오늘 하루 보지 않기(Hide For Today)
 *
 * @param context      Context
 * @param closeHandler 닫기 버튼 클릭 시 호출될 핸들러
 * @param neverShowAgainTodayHandler 오늘 하루 보지 않기 클릭 시 호출될 핸들러
 */
class SnoozeView(
    context: Context,
    closeHandler: () -> Unit,
    neverShowAgainTodayHandler: () -> Unit,
) : LinearLayout(context) {

    //--------------------------------------------------------------------------------
    // Views
    //--------------------------------------------------------------------------------
    private val closeText: TextView
    private val hideForTodayText: TextView

    //--------------------------------------------------------------------------------
    // setter functions
    //--------------------------------------------------------------------------------
    fun setSnoozeBg(color: Int) {
        // A value of 0 is treated as "not set" and skipped, so fully transparent black can never
        // be applied here.
        if (color == 0) return

        findViewById<ViewGroup>(ViewIds.adrop_popup_ad_snooze).setBackgroundColor(color)
    }

    fun setCloseTextColor(color: Int) {
        if (color == 0) return

        closeText.setTextColor(color)
    }

    fun setHideForTodayTextColor(color: Int) {
        if (color == 0) return

        hideForTodayText.setTextColor(color)
    }

    fun setCloseVisibility(visibility: Int) {
        closeText.visibility = visibility
    }

    fun setHideForTodayVisibility(visibility: Int) {
        hideForTodayText.visibility = visibility
    }

    fun applyStyle() {

        // This gives 16 times density, so on a density-2 screen the padding is 32 px.
        val dp16 = (16.0f * context.resources.displayMetrics.density).toInt()

        // Setting a transparent background here overrides any earlier setSnoozeBg call, so
        // applyStyle has to run before that setter.
        with(findViewById<RelativeLayout>(ViewIds.adrop_popup_ad_snooze)) {
            setBackgroundColor(Color.TRANSPARENT)
        }

        with(closeText) {
            // FFFFFF 90%
            setCloseTextColor(Color.argb(229.coerceIn(0, 255), 255, 255, 255))
            setPadding(
                /* start  = */ dp16,
                /* top    = */ 0,
                /* end    = */ dp16,
                /* bottom = */ 0
            )
        }

        with(hideForTodayText) {
            // FFFFFF 70%
            setHideForTodayTextColor(Color.argb(178.coerceIn(0, 255), 255, 255, 255))
            setPadding(
                /* start  = */ dp16,
                /* top    = */ 0,
                /* end    = */ dp16,
                /* bottom = */ 0
            )
        }
    }

    //--------------------------------------------------------------------------------
    // Click handler
    //--------------------------------------------------------------------------------
    init {
        // 레이아웃 추가 후 클릭 리스너 연결
        addView(
            LayoutInflater.from(context).inflate(
                LayoutIds.layout_adrop_popup_ad_snooze,
                this, false
            )
        )

        // These lookups need the inflated layout added first; otherwise findViewById returns null
        // and the non-null fields fail.
        closeText = findViewById<TextView>(ViewIds.adrop_popup_ad_close).apply {
            setOnClickListener { closeHandler() }
        }

        hideForTodayText = findViewById<TextView>(ViewIds.adrop_popup_ad_not_again_today).apply {
            setOnClickListener { neverShowAgainTodayHandler() }
        }
    }
}
