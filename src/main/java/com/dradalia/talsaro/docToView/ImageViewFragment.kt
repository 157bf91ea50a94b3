/*
 * Shows one image page of the document viewer. The ImageInfo comes from the "image" argument set
 * by newInstance, and the view is inflated in onCreateView. onActivityCreated then sets up the
 * zoomable view and touch handling, and starts the first Glide load. ImageLoadListener moves the
 * state from loading to failed or shown, and retry starts a new load. Taps and drags go to the
 * host DocumentConvertViewActivity.
 */
package com.dradalia.talsaro.docToView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ImageViewerBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.imagezoom.ImageViewTouchBase
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.ImageInfo
import logging.LazyLogFacade

class ImageViewFragment() : Fragment() {
    /**
     * Counts ACTION_MOVE events since the last up or cancel, to tell a tap from a drag.
     */
    private var touchCount = 0
    val imageInfo: ImageInfo by lazy {
        val args = requireArguments()
        args.getSerializable("image") as ImageInfo
    }
    private lateinit var binding: ImageViewerBinding

    /**
     * Reads binding, so it must only run after onCreateView. The retry click listener is set again
     * on every call.
     */
    fun updateLoadState(isFailed: Boolean, isLoading: Boolean) {
        binding.imgRetry.visibility = if (isFailed) View.VISIBLE else View.GONE
        binding.imageProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.imgRetry.setOnClickListener {
            // Retrying shows the progress bar again and reloads the image.
            updateLoadState(false, true)
            loadImage()
        }
    }

    private fun loadImage() {
        // Caches all data on disk and fits the image to the view's centre; Int.MIN_VALUE keeps
        // the original image size. ImageLoadListener updates the load state.
        GlideHelper.with(binding.imgView.context).safeGlide { glide ->
            glide.applyDefaultRequestOptions(
                RequestOptions().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Int.MIN_VALUE)
            )
                .load(imageInfo.imageUrl)
                .listener(ImageLoadListener(this))
                .into(binding.imgView)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Very tall images are drawn with a software layer
        if (imageInfo.longLengthStandardRatio > 2.0f) {
            binding.imgView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Shows the progress bar before loadImage sends the first request.
        updateLoadState(false, true)
        LazyLogFacade.debug("ImageViewFragment") {
            "onActivityCreated(), imageUrl:${imageInfo.imageUrl}"
        }
        binding.imgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)

        binding.imgView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // An up after fewer than 10 moves counts as a tap. For example, 3 moves and
                    // then up calls onTouchImageView, but 12 moves do not. The count is reset in
                    // both cases.
                    if (touchCount < 10) {
                        val act = activity as DocumentConvertViewActivity
                        act.onTouchImageView()
                    }
                    touchCount = 0
                }

                MotionEvent.ACTION_MOVE -> {
                    ++touchCount
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture is reported as a drag. The cast throws if the host is
                    // any other activity.
                    val act = activity as DocumentConvertViewActivity
                    act.onDragImageView()
                    touchCount = 0
                }
            }
            // Returning false leaves the event unconsumed, so the zoomable image view still
            // receives it.
            false
        }

        loadImage()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ImageViewerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(image: ImageInfo): ImageViewFragment {
            return ImageViewFragment().apply {
                val args = Bundle()
                args.putSerializable("image", image)
                arguments = args
            }
        }
    }
}
