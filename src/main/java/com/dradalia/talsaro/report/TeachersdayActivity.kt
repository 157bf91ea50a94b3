/*
 * Shows a teachers' day popup with the current year in its period label, a video thumbnail and
 * close, "don't show", write and play buttons. onCreate parses a fixed JSON VideoInfo, draws its
 * thumbnail and stores the object in the play button's tag, and onClick later reads that tag back.
 * Each button is routed through the one onClick: play opens the video by its source_type, "don't
 * show" stores a timestamp before closing, and write returns RESULT_OK to the caller. Opening the
 * popup, playing and writing each send an analytics event carrying the same session identifiers.
 */
package com.dradalia.talsaro.report

import analytics.GoogleAnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.VideoInfo
import databinding.ActivityTeachersdayBinding
import dialog.ErrorDialogs
import dialog.PermissionPrompt
import util.ImageOptions
import java.util.Calendar
import androidx.datastore.preferences.core.Preferences
import session.UserSession
import u2.c_2

class TeachersdayActivity : MaterialDialogs<ActivityTeachersdayBinding>(), View.OnClickListener {

    /**
     * A null info returns silently; a blank URL shows an error dialog instead.
     */
    private fun playVideo(activity: Activity, info: VideoInfo?) {
        if (info == null) {
            return
        }

        val streamingUrl = info.streamingUrl
        // blank URLs (control characters and spaces only) cannot be played
        if (streamingUrl == null || streamingUrl.trim { it <= ' ' }.isEmpty()) {
            ErrorDialogs.show(this, R.string.cant_play_video, 3)
            return
        }
        // A source_type other than "youtube" or "kage" starts nothing, but the play event below is
        // still tracked.
        if (info.source_type == "youtube") {
            // YouTube links go to any app that handles ACTION_VIEW for the URL rather than the
            // in-app player.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(streamingUrl)))
        } else if (info.source_type == "kage") {
            val intent = Intent(activity, PreviewMovieActivity::class.java)
            intent.putExtra("uri", streamingUrl)
            intent.putExtra("already_upload", true)
            intent.putExtra("isAllowedDownload", false)
            // The preview screen starts only when StartActivityAction is invoked, which is left to
            // PermissionPrompt.
            PermissionPrompt.showIfNecessary(activity, R.string.play, StartActivityAction(activity, intent))
        }

        GoogleAnalyticsTracker.trackEvent("popupTeachersday", "play", "ns_no:" + UserSession.centerNo + "|ns_name:" + UserSession.myCenterName + "|mb_no:" + UserSession.myId + "|mb_id:" + UserSession.myUserName)

    }

    /**
     * Wraps a startActivity call as a function object so it can be run later by the permission
     * prompt.
     */
    private class StartActivityAction(private val activity: Activity, private val intent: Intent) : () -> Unit {
        override fun invoke() {
            activity.startActivity(intent)
        }
    }

    private fun showVideoThumbnail(info: VideoInfo) {
        val kageVideo = binding.kageVideo
        c_2.with(this)
                .load(info.thumbnailOriginal)
                .apply(ImageOptions.DIOThumbPhoto)
                .into(kageVideo.kageThumbnail)
        kageVideo.kageThumbnail.visibility = View.VISIBLE
        // imageAlpha runs from 0 to 255, so 69 leaves the backdrop at about 27% opacity behind the
        // play icon.
        kageVideo.imgThumbBack.imageAlpha = 69
        kageVideo.imgThumbBack.visibility = View.VISIBLE
        kageVideo.imgPlay.visibility = View.VISIBLE
        kageVideo.imgPlay.setOnClickListener(this)
        // The VideoInfo travels to onClick through the view tag rather than a field.
        kageVideo.imgPlay.tag = info
    }

    private fun submitWrite() {
        GoogleAnalyticsTracker.trackEvent("popupTeachersday", "write", "ns_no:" + UserSession.centerNo + "|ns_name:" + UserSession.myCenterName + "|mb_no:" + UserSession.myId + "|mb_id:" + UserSession.myUserName)

        setResult(Activity.RESULT_OK)
        finish()
    }

    lateinit var pref: Preferences

    override fun onClick(v: View) {
        // Ignores taps that arrive while the popup is closing, so an action cannot run twice.
        if (isFinishing) {
            return
        }

        when (v) {
            binding.btnClose -> onBackPressed()
            binding.btnDontShow -> {
                // Saves the dismissal time in milliseconds under the teachersday popup key.
                pref.putLong("anniversaryPopupTime_teachersday", System.currentTimeMillis())
                pref.commit()
                onBackPressed()
            }
            binding.btnWrite, binding.btnWrite2 -> submitWrite()
            binding.kageVideo.imgPlay -> {
                val videoInfo = binding.kageVideo.imgPlay.tag
                // The safe cast turns a missing or foreign tag into null, which playVideo then
                // ignores.
                playVideo(this, videoInfo as? VideoInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate; outside touches do not close the popup, so it closes only
        // through its buttons.
        setFinishOnTouchOutside(false)

        super.onCreate(savedInstanceState)

        val calendar = Calendar.getInstance()
        // The current year is passed as the format argument of the period string.
        binding.lblEventPeriod.text = getString(R.string.teachersday_message_02, calendar[Calendar.YEAR])

        val videoInfo = sampleVideo
        showVideoThumbnail(videoInfo)

        binding.btnDontShow.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnWrite.setOnClickListener(this)
        binding.btnWrite2.setOnClickListener(this)
        GoogleAnalyticsTracker.trackEvent("popupTeachersday", "view", "ns_no:" + UserSession.centerNo + "|ns_name:" + UserSession.myCenterName + "|mb_no:" + UserSession.myId + "|mb_id:" + UserSession.myUserName)
    }

    /**
     * The getter parses the JSON again on every access; its "kage" source_type sends playback to
     * the PreviewMovieActivity branch.
     */
    private val sampleVideo: VideoInfo
        get() = CommonClass.fromJSon(VideoInfo::class.java, "{\n" +
                "\"high\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/video_high.mp4\",\n" +
                "\"low\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/video_low.mp4\",\n" +
                "\"preview\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/pre1.jpg\",\n" +
                "\"preview_small\": \"https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/pre1_small.jpg\",\n" +
                "\"source_type\": \"kage\",\n" +
                "\"access_key\": \"OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px\",\n" +
                "\"file_size\": 53980328,\n" +
                "\"mFileType\": 0,\n" +
                "\"original_file_name\": \"\",\n" +
                "\"sequence\": 0\n" +
                "}")
}
