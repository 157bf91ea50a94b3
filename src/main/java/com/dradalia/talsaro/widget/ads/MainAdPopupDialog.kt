package com.dradalia.talsaro.widget.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.lifecycle.coroutineScope
import app.databinding.MainPopupBinding
import com.bumptech.glide.load.engine.GlideException
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.ad.v2.CreativePopup
import com.dradalia.talsaro.ads.custom.PopupImageAdapter
import com.dradalia.talsaro.presentation.core.LifecycleDialog
import com.dradalia.talsaro.util.WebViewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import slideimage.PreloadImage

/**
 * The main screen's landing ad popup: the creative's image, or with preloaded slide images a pager
 * of them; a tap on an image opens its link, close dismisses.
 */
class MainAdPopupDialog(
    context: Context,
    @JvmField val popupModel: CreativePopup,
    @JvmField val preloadImages: List<PreloadImage>
) : LifecycleDialog(context) {
    companion object {
        const val TAG = "MainAdPopupDialog"
    }

    val binding = MainPopupBinding.inflate(LayoutInflater.from(context))

    // The last image load failure; a slide page that fails to load hands it to onFailed, which logs it.
    @JvmField
    var failureInfo: GlideException? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        binding.tvClose.setOnClickListener { dismiss() }
        if (preloadImages.isEmpty()) {
            // 제작물 팝업: the creative's image opens its link
            binding.viewPager.visibility = View.GONE
            binding.imageBackground.setOnClickListener { popupModel.link?.let { openUrl(it) } }
            binding.ivRefresh.setOnClickListener { loadImage() }
            loadImage()
        } else {
            // 슬라이드: each page opens its own image's link through AdClickListener
            binding.cardViewImage.visibility = View.GONE
            binding.layoutProgress.visibility = View.GONE
            val adapter = PopupImageAdapter(preloadImages.map { it.imageUrl }.toMutableList())
            adapter.setImageSlideEventListener(AdClickListener(this))
            binding.viewPager.adapter = adapter
        }
    }

    private fun loadImage() {
        binding.layoutError.visibility = View.GONE
        binding.layoutProgress.visibility = View.VISIBLE
        context.lifecycleOwner()?.lifecycle?.coroutineScope?.launch(block = MainAdPopupDialogLoadImageClosure(this))
    }

    fun loadImageFlow(): Flow<Bitmap> = callbackFlow(MainAdPopupDialogLoadImageFlowClosure(this))

    fun openUrl(url: String) {
        // The popup closes once a browser took the link.
        if (WebViewUtils.startBrowser(context, url)) {
            dismiss()
        }
    }

    fun onFailed(failureInfo: GlideException?) {
        LazyLogFacade.w(TAG, failureInfo) { "[popup][main] onFailed" }
        binding.layoutProgress.visibility = View.GONE
        binding.layoutError.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LazyLogFacade.d(TAG) { "[popup][main] onBackPressed" }
    }
}
