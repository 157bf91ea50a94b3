/*
 * Shows a full-screen ending ad over a locally stored background image, with an auto-starting
 * video player for valid video ads. The ad comes from the JSON "item" extra, and an impression
 * plus an analytics view event are sent each time the popup is created. Each resume sets the video
 * up again, and each pause closes the popup with RESULT_CANCELED. A second back press within two
 * seconds exits with RESULT_OK, and a tap on the background opens the creative's link.
 */
package com.dradalia.talsaro;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classnote.android.release.R;
import com.dradalia.talsaro.network.model.ad.v2.PopupModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.widget.AutoVideoPlayer;

import java.io.File;

import manager.AdEvents;

import logging.LogFacade;
import util.StringHelper;

public class EndingInterstitialAdsPopup extends BaseActivity2 implements View.OnClickListener, AutoVideoPlayer.VideoStatusListener {
    private PopupModel popupModel;


    public ImageView imgClose;
    public ImageView imgBackground;
    public AutoVideoPlayer autoVideoPlayer;

    /**
     * Starts at 0, so the first back press always shows the toast rather than exiting.
     */
    private long lastBackPressTime;
    /**
     * Set when the activity object is built, and used to ignore back presses in the first second.
     */
    private long createdTime = System.currentTimeMillis();

    private String backgroundPath;

    /**
     * Intent extra keys for the locally stored background and video thumbnail paths.
     */
    public static final String BACKGROUND_STORED_PATH = "background_path";
    public static final String THUMBNAIL_STORED_PATH = "thumbnail_path";

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onVolume(float value, boolean mute) {
        // Each mute or unmute change sends one analytics event tagged with the popup id.
        if (mute) {
            reportGaEvent("popup", "mute", "endingVideo|serialNumber:" + popupModel.getId(), 0L);
        } else {
            reportGaEvent("popup", "sound", "endingVideo|serialNumber:" + popupModel.getId(), 0L);
        }
    }

    @Override
    public void onPlay(boolean start, boolean resume) {
        // start marks the first playback and sends the ad-view report, while resume marks a
        // restart after a pause, which gets no play event.
        if (start) {
            AdEvents.getInstance().apiReportAdView(this, popupModel);
            LogFacade.i(TAG, "updatePopupPlay");
        }
        if (!resume) {
            reportGaEvent("popup", "play", "endingVideo|serialNumber:" + popupModel.getId(), 0L);
        }
    }

    @Override
    public void onCompleted(MediaPlayer mp) {
    }

    private void setupVideo() {
        // The player is shown only when the model is a video and its video passes validation,
        // otherwise it is hidden.
        if (popupModel.isVideo() && popupModel.validateVideo()) {

            autoVideoPlayer.setUrl(popupModel.getCreative().getVideo().getUrl());
            autoVideoPlayer.autoStart(true);
            autoVideoPlayer.setVideoStatusListener(this);
            // prefer the locally stored thumbnail, fall back to the model's one
            final String path = getIntent().getStringExtra(THUMBNAIL_STORED_PATH);
            if (path != null && !path.isEmpty()) {
                autoVideoPlayer.setVideoThumbnail(new File(path));
            } else {
                autoVideoPlayer.setVideoThumbnail(popupModel.getVideoThumbnail());
            }


            autoVideoPlayer.setVisibility(View.VISIBLE);
        } else {
            autoVideoPlayer.setVisibility(View.GONE);
        }
    }

    private boolean isVideoPopup() {
        return popupModel.isVideo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so it is already in place when the base setup runs.
        ignoreLoginCheck = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ending_interstitial_ads);

        imgClose = (ImageView) findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);


        imgBackground = (ImageView) findViewById(R.id.imgBackground);
        imgBackground.setOnClickListener(this);

        autoVideoPlayer = (AutoVideoPlayer) findViewById(R.id.autoVideoPlayer);

        String model = getIntent().getStringExtra("item");

        if (StringHelper.isNotNull(model)) {
            popupModel = CommonClass.fromJSon(PopupModel.class, model);

            // A JSON string that fails to parse still leaves a non-null empty model for the later
            // getId calls.
            if (popupModel == null) {
                popupModel = new PopupModel();
            }
        }

        backgroundPath = getIntent().getStringExtra(BACKGROUND_STORED_PATH);


        final RequestOptions options = new RequestOptions().centerCrop();
        // The background is always read from the stored file path and centre-cropped to fill the
        // view.
        Glide.with(this).load(new File(backgroundPath)).apply(options).into(imgBackground);

        AdEvents.getInstance().apiReportAdImp(this, popupModel);
        reportGaEvent("popup", "view", (isVideoPopup() ? "endingVideo" : "endingImage") + "|serialNumber:" + popupModel.getId(), 0L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        autoVideoPlayer.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onClick(imgClose); // leaving the screen closes the popup
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the player gets its URL, listener and thumbnail again after
        // each pause.
        setupVideo();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() < createdTime + 1000) { // ignore user touch at the beginning
            return;
        }

        // With the popup open for 3 s, a press at 3.0 s shows the toast, and a second press at 4.5
        // s exits because it falls within 2000 ms.
        if (System.currentTimeMillis() < lastBackPressTime + 2000) {
            reportGaEvent("popup", "exit", (isVideoPopup() ? "endingVideo" : "endingImage") + "|serialNumber:" + popupModel.getId(), 0L);

            setResult(RESULT_OK);
            finish();
        } else {
            showToast(R.string.back_button_twice_to_exit);
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgClose) {
            // Closing reports the ad type and id, then returns RESULT_CANCELED to the caller.
            reportGaEvent("popup", "close", (!isVideoPopup() ? "endingImage" : "endingVideo") + "|serialNumber:" + popupModel.getId(), 0L);
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == imgBackground) {
            String link = null;
            if (popupModel.getCreative() != null) {
                link = popupModel.getCreative().getLink();
            }
            // Only when startBrowser returns true is a click reported and the popup finished. A
            // null link is passed through when the creative is missing.
            final boolean built = AdEvents.getInstance().startBrowser(this, link);

            if (built) {
                AdEvents.getInstance().apiReportAdClick(this, popupModel);
                finish();
            }

            // The analytics click event is sent whether or not the browser opened.
            reportGaEvent("popup", "click", (!isVideoPopup() ? "endingImage" : "endingVideo") + "|serialNumber:" + popupModel.getId(), 0L);
        }
    }
}
