/*
 * Shows a thumbnail fetched from the CDN and lets the user open a video from the CDN in another
 * app. Its view model is bound into the layout, and the activity sends each event from the view
 * model to an ExperienceVideoEventCollector built around this activity. playVideo() turns the
 * media volume down to zero and then starts an ACTION_VIEW intent for the video URL. The screen
 * slides up from the bottom when it opens and slides back down when it closes.
 */
package com.dradalia.talsaro.presentation.kinolink

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import app.url.ServiceUrls
import app.databinding.AbstractKinolinkPlayerBinding

class ExperienceVideoActivity : ExperienceVideoActivityBase() {

    private val viewModel by viewModels<ExperienceVideoViewModel>()

    override val bindingInflater: (LayoutInflater) -> AbstractKinolinkPlayerBinding get() = AbstractKinolinkPlayerBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the slide-out in onBackPressed; the 0 means the activity being covered plays
        // no animation.
        overridePendingTransition(AnimResourceIds.slide_in_from_bottom, 0)
    }

    override fun initializeViews() {
        viewModel.let {
            binding.viewModel = it
            binding.includedToolbar.toolbar.apply {
                val color = ColorResourceIds.tool_bar_font_common
                // A title of 0 and a close icon are passed in place of a titled toolbar with a
                // back arrow.
                updateUIToolbar(this, 0, color, color, DrawableResourceIds.vic_close_toolbar3)
            }
            // Glide ties the image request to this activity's lifecycle; the URL is the CDN base
            // followed by a path stored as a string resource.
            Glide.with(this)
                .load(ServiceUrls.cdn + getString(StringResourceIds.kinolink_experence_image_link))
                .into(binding.ivThumbnail)
        }
    }

    override fun initializeListener() {

    }

    override suspend fun uiEventCollect() {
        super.uiEventCollect()
        // The collector gets this activity, so it can call back into it, for example to play the
        // video.
        viewModel.uiEvent.collect(ExperienceVideoEventCollector(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super has finished the activity, so the slide-down plays as the screen
        // leaves.
        overridePendingTransition(0, AnimResourceIds.slide_out_to_bottom)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The toolbar's home button goes through onBackPressed, so it gets the same exit animation
        // as the back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.selectOptionsItem(item)
        }
    }

    fun playVideo() {
        // Mute the media stream before handing the video to an external player.
        val audioManager = getSystemService(AUDIO_SERVICE) as? AudioManager?
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND)

        // If no app can handle the intent, startActivity throws; the exception is logged as a
        // warning and the screen stays open.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.parse(
                    ServiceUrls.cdn + getString(StringResourceIds.kinolink_experence_video_link)
                ),
                "video/*"
            )

            startActivity(intent)
        } catch (e: Exception) {
            LazyLogFacade.warn(TAG, e) { e.message.orEmpty() }
        }
    }
}
