/*
 * Shows one gifticon image enlarged in a full-screen Activity. Callers start it through
 * startActivity, which puts the URL in a nested Bundle. onCreate reads the URL back through the
 * same two keys and passes it to the injected ImageLoader. Tapping the close text or anywhere on
 * the root finishes the Activity.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.databinding.BstActivityGifticonBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * 기프티콘을 확대하여 보여주는 Activity
 */
class GifticonActivity : DestroyableAppCompatActivity() {
    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: BstActivityGifticonBinding

    override val buzzBoosterActivityTag = BuzzBoosterActivityTag.GIFTICON

    override val buzzBoosterPage = Page.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        // imageLoader is lateinit, so injection has to run before the image is loaded below, or
        // reading the property would throw.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = BstActivityGifticonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Makes the container clip the image to the container's outline shape.
        binding.imageViewContainer.clipToOutline = true

        // This is null when the Activity is launched without the nested bundle or without the key
        // inside it.
        val imageUrl =
            intent?.getBundleExtra(GIFTICON_DETAIL_ACTIVITY_BUNDLE)
                ?.getString(IMAGE_URL)
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, imageUrl)

        binding.closeTextView.setOnClickListener { finish() }
        // Any tap on the root, not only on the close text, dismisses the screen.
        binding.root.setOnClickListener { finish() }
    }

    companion object {
        private const val GIFTICON_DETAIL_ACTIVITY_BUNDLE = "GIFTICON_DETAIL_ACTIVITY_BUNDLE"
        const val TAG = "GifticonDialogFragment"

        private const val IMAGE_URL = "IMAGE_URL"

        @JvmStatic
        fun startActivity(
            context: Context,
            imageUrl: String,
        ) {
            val intent =
                Intent(context, GifticonActivity::class.java).apply {
                    val bundle = Bundle().apply { putString(IMAGE_URL, imageUrl) }
                    putExtra(GIFTICON_DETAIL_ACTIVITY_BUNDLE, bundle)
                }
            context.startActivity(intent)
        }
    }
}
