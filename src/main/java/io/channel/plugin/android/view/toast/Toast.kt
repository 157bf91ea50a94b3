/*
 * Shows a custom message view with an optional emoji or drawable icon through the platform toast,
 * placed near the top of the screen. On API 30 and above, a new call cancels the visible toast and
 * parks the new one in nextToast. The hidden callback of the visible toast then posts
 * showNextToast to the main thread. Below API 30, every toast is shown at once.
 */
package io.channel.plugin.android.view.toast

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.dordavel.channel.plugin.android.databinding.ChViewBezierToastBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.manager.cacheOrigin
import com.dordavel.channel.plugin.android.util.AssetUtils
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class Toast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): BaseView<ChViewBezierToastBinding>(context, attrs, defStyleAttr) {

    sealed class Icon

    class Emoji(val emojiName: String): Icon()

    class Image(@DrawableRes val iconId: Int, val tint: ColorSpec?): Icon()

    override fun initBinding() =
        ChViewBezierToastBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        /**
         * Set only by the shown callback on API 30 and above, and cleared when a toast hides or a
         * new one is requested.
         */
        private var currentToast: android.widget.Toast? = null
        private var nextToast: android.widget.Toast? = null

        fun show(context: Context, message: String, icon: Icon? = null) {
            // Checked before the cancel below, so a toast that is visible or already waiting makes
            // the new one wait.
            val shouldEnqueue = currentToast != null || nextToast != null
            currentToast?.cancel()
            currentToast = null

            val systemToast = android.widget.Toast(context)
            val customToast = Toast(context)

            customToast.text = message
            customToast.icon = icon
            systemToast.setView(customToast)
            // Top and horizontally centred, 10dp down from the top edge.
            systemToast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, Utils.dpToPx(10f).toInt())
            systemToast.duration = android.widget.Toast.LENGTH_LONG

            if (Build.VERSION.SDK_INT >= 30) {
                systemToast.addCallback(object : android.widget.Toast.Callback() {
                    override fun onToastHidden() {
                        currentToast = null
                        // Handing off through the main looper runs showNextToast on the main
                        // thread.
                        Handler(Looper.getMainLooper()).post {
                            showNextToast()
                        }
                    }
                    override fun onToastShown() {
                        currentToast = systemToast
                    }
                })
            }

            if (Build.VERSION.SDK_INT < 30 || !shouldEnqueue) {
                systemToast.show()
            } else {
                // Any toast already waiting is replaced, so only the latest request is shown next.
                nextToast = systemToast
            }
        }

        fun showMessage(context: Context, message: String) {
            show(context, message, null)
        }

        private fun showNextToast() {
            nextToast?.show()
            // Cleared after showing, so a later hidden callback does not show the same toast
            // again.
            nextToast = null
        }
    }

    /**
     * The setter updates the icon view before storing the value: null hides the view, Image sets
     * the drawable and applies a tint only when one is given, and Emoji loads from the same URL
     * template that ChToggleIconButton uses.
     */
    private var icon: Icon? = null
        set(value) {
            with(binding.chIconBezierToast) {
                if (value == null) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    when(value) {
                        is Image -> {
                            setImageResource(value.iconId)
                            value.tint?.let {
                                setTint(it)
                            }
                        }
                        is Emoji -> {
                            val emojiName = value.emojiName
                            val url = String.format(
                                "https://cf.channel.io/asset/emoji/images/44/%s.png",
                                AssetUtils.urlEncode(emojiName)
                            )

                            GlideManager.with(this@Toast.context)
                                .load(url)
                                .centerCrop()
                                .dontAnimate()
                                .cacheOrigin()
                                .into(this)
                        }
                    }
                }
            }

            field = value
        }

    /**
     * There is no backing field; reads and writes go straight to the title TextView.
     */
    private var text: CharSequence
        get() = binding.chTextBezierToastTitle.text
        set(value) {
            binding.chTextBezierToastTitle.text = value
        }
}
