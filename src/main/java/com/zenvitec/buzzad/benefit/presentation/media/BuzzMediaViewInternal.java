/*
 * Shows one ad creative inside a single inner frame, swapping what fills it between a reusable
 * image component and a reusable video component. setCreative picks the component from the
 * creative's runtime class, sizes it by aspect ratio and screen orientation, puts it in the frame,
 * and reloads the image only when its URL changes. setDrawable puts a resource image in place of
 * any creative. Later updates for the native ad, reward listener and campaign interactor are
 * passed to whichever component is current. Clicks on a video creative go to the video component;
 * all other clicks go to the presenter.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.CreativeImage;
import com.zenvitec.buzzad.benefit.core.models.CreativeNative;
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener;
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent;
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig;
import com.zenvitec.buzzad.benefit.presentation.video.custom.VideoPlayerOverlayView;
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository;
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase;
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase;
import com.zenvitec.buzzad.benefit.utils.DeviceUtils;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

public class BuzzMediaViewInternal extends FrameLayout implements MediaContract.View {
    /**
     * The only child added directly to this view; components are added to and removed from it, so
     * swapping media never touches this view's own children.
     */
    public final FrameLayout componentFrame;
    /**
     * Created lazily and kept across creatives, so later image creatives reuse the same instance.
     */
    public MediaImageView imageView;
    public NativeAd nativeAd;
    public Creative creative;
    public RewardEventListener rewardEventListener;
    public MediaViewComponent component;
    public MediaContract.Presenter presenter;
    /**
     * URL of the image last loaded into the current component, compared in setCreative to skip
     * reloading the same image; setDrawable sets it to null to force the next load.
     */
    public String imageUrl;
    public Creative.Type creativeType;
    /**
     * Kept across creatives so a later video creative can reuse the instance through
     * updateCreative instead of rebuilding it.
     */
    public VideoMediaViewComponent videoComponent;
    public VideoEventListener videoEventListener;
    public VideoPlayerOverlayView customVideoPlayerOverlayView = null;
    public final BuzzCoviAgent coviAgent = new BuzzCoviAgent();
    /**
     * Passed to every newly built video component in getOrCreateVideoSdkView as its callback.
     */
    public final MediaViewCallback listener = new MediaViewCallback(this);

    public BuzzMediaViewInternal(Context context) {
        this(context, null);
    }

    public BuzzMediaViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuzzMediaViewInternal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built with the same attributes and style as this view, so it takes on the XML styling
        // given to the outer view.
        componentFrame = new FrameLayout(context, attrs, defStyleAttr);
        super.addView(componentFrame);
    }

    public void addViewToComponentFrame(View view) {
        componentFrame.addView(view);
    }

    /**
     * Does nothing until a presenter is set. The video component handles the click only when the
     * creative is a video creative and that component exists; otherwise the presenter does.
     */
    public void onClicked(boolean isPostback) {
        if (presenter != null) {
            if (creative instanceof CreativeVideoSdkCovi && videoComponent != null) {
                videoComponent.onClicked(isPostback);
            } else {
                presenter.onClicked(isPostback);
            }
        }
    }

    /**
     * The video component gets alpha scaled to 0..1, e.g. 128 becomes about 0.5. An image
     * component applies the raw 0..255 value itself, and returning true tells the framework the
     * view handled alpha. Any other component falls back to the default handling.
     */
    @Override
    public boolean onSetAlpha(int alpha) {
        if (videoComponent != null) {
            videoComponent.setAlpha(alpha / 255f);
        }

        if (component instanceof MediaImageView) {
            ((MediaImageView) component).setImageAlpha(alpha);
        } else {
            return super.onSetAlpha(alpha);
        }
        return true;
    }

    public void removeViewFromComponentFrame(View view) {
        componentFrame.removeView(view);
    }

    public void setAutoPlayEnabled(boolean shouldAutoPlay) {
        if (videoComponent != null) {
            videoComponent.setAutoPlayEnabled(shouldAutoPlay);
        }
    }

    public void setCreative(@Nullable Creative creative) {
        // The previous component is taken out first, so the frame holds at most one component when
        // this method adds the new one.
        removeViewFromComponentFrame((View) component);

        // A null creative shows the empty image component as a plain image, keeps the current
        // imageUrl and loads nothing.
        if (creative == null) {
            this.creative = null;
            this.creativeType = null;
            this.component = getOrCreateImageView();

            // In landscape the image fills the frame height and its width follows from the aspect
            // ratio, instead of the portrait default of full width with derived height.
            if (!DeviceUtils.isScreenOrientationPortrait(getResources())) {
                component.setAspectRatioType(MediaViewComponent.AspectRatioType.HEIGHT_FIXED);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(params);
            }

            addViewToComponentFrame((View) component);
            component.setCreativeType(Creative.Type.IMAGE);
            component.setVisibility(View.VISIBLE);
            return;
        }

        // Stays at this initial value for a video creative, because that branch sets no image URL.
        String url = "";
        this.creative = creative;
        // Set before the branch below, because getOrCreateVideoSdkView reads this.creative and
        // casts it to the video type.
        this.creativeType = creative.getType();

        if (creative instanceof CreativeNative) {
            CreativeNative nativeCreative = (CreativeNative) creative;
            url = nativeCreative.getImageUrl();
            component = getOrCreateImageView();
            // Used when the creative reports no positive width. Otherwise the ratio is height over
            // width, e.g. 500 / 1000 gives 0.5, and with WIDTH_FIXED the height is derived from
            // the width.
            double ratio = 0.5224999785423279;
            if (nativeCreative.getWidth() > 0) {
                ratio = nativeCreative.getHeight() / (double) nativeCreative.getWidth();
            }
            component.setAspectRatio(ratio);
            component.setAspectRatioType(MediaViewComponent.AspectRatioType.WIDTH_FIXED);
        } else if (creative instanceof CreativeVideoSdkCovi) {
            CreativeVideoSdkCovi videoCreative = (CreativeVideoSdkCovi) creative;
            // If the video SDK is not integrated, this leaves videoComponent unchanged, which may
            // be null; the null check below then logs and stops.
            setVideoMediaViewComponent(videoCreative);
            component = videoComponent;
        } else if (creative instanceof CreativeImage) {
            CreativeImage imageCreative = (CreativeImage) creative;
            url = imageCreative.getImageUrl();
            component = getOrCreateImageView();

            if (!DeviceUtils.isScreenOrientationPortrait(getResources())) {
                component.setAspectRatioType(MediaViewComponent.AspectRatioType.HEIGHT_FIXED);

                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(params);
            }
        } else {
            // Any other creative type returns at this point, after the old component has been
            // removed and the new creative stored.
            return;
        }

        // Reached only when the video branch produced no component; both image branches always
        // supply one.
        if (component == null) {
            BuzzLog.e("MediaView", "MediaViewComponent is not created.");
            return;
        }

        addViewToComponentFrame((View) component);
        component.setCreativeType(creativeType);
        // The image loads only when its URL differs from the last one loaded, so rebinding the
        // same creative does not reload it.
        if (imageUrl == null || !imageUrl.equals(url)) {
            component.loadMediaImage(url);
            imageUrl = url;
        }
        component.setVisibility(View.VISIBLE);
    }

    /**
     * The current component is removed from the frame and the image view takes its place. imageUrl
     * is cleared so the next setCreative always reloads its image.
     */
    public void setDrawable(@Nullable Integer drawableRes) {
        creativeType = null;
        imageUrl = null;

        if (component != null) {
            removeViewFromComponentFrame((View) component);
        }

        // The image component shows the drawable whatever was displayed before, video included.
        component = getOrCreateImageView();
        addViewToComponentFrame((View) component);
        AppCompatImageView imageView = this.imageView;
        if (imageView != null) {
            if (drawableRes == null) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageResource(drawableRes);
                // Gets the same fixed ratio and WIDTH_FIXED sizing that setCreative uses for a
                // native creative without a width.
                this.imageView.setAspectRatio(0.5224999785423279);
                this.imageView.setAspectRatioType(MediaViewComponent.AspectRatioType.WIDTH_FIXED);
            }
        }
        component.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(MediaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setScaleValue(float xValue, float yValue) {
        if (videoComponent != null) {
            videoComponent.setScaleValue(xValue, yValue);
        }
    }

    public void setVideoEventListener(@Nullable VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    public void setVideoPlayerOverlayView(@Nullable VideoPlayerOverlayView view) {
        this.customVideoPlayerOverlayView = view;
    }

    public void setVideoUIConfig(@Nullable VideoUIConfig videoUIConfig) {
        if (videoComponent != null) {
            videoComponent.updateVideoUiConfig(videoUIConfig);
        }
    }

    public void updateCampaignInteractor(CampaignInteractor campaignInteractor) {
        if (component != null) {
            component.updateCampaignInteractor(campaignInteractor);
        }
    }

    public void updateNativeAd(NativeAd nativeAd) {
        // Compared by identity, so passing the same instance again does not update the component.
        if (this.nativeAd != nativeAd) {
            this.nativeAd = nativeAd;
            if (component != null) {
                component.updateNativeAd(nativeAd);
            }
        }
    }

    public void updateRewardEventListener(RewardEventListener rewardEventListener) {
        this.rewardEventListener = rewardEventListener;
        if (component != null) {
            component.updateRewardEventListener(rewardEventListener);
        }
    }

    /**
     * Returns the created ImageView. If ImageView does not exists, it is created first.
     *
     * @return MediaImageView
     *
     */
    private MediaImageView getOrCreateImageView() {
        if (imageView == null) {
            imageView = new MediaImageView(getContext());
            // The default is full width and content height; the landscape branches of setCreative
            // change these same params in place.
            imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return imageView;
    }

    @Nullable
    private VideoPlayerOverlayView getCustomVideoPlayerOverlayView() {
        if (customVideoPlayerOverlayView != null) {
            // Detaches the overlay from any previous parent, so the caller can add it elsewhere
            // without the framework rejecting a child that already has a parent.
            if (customVideoPlayerOverlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customVideoPlayerOverlayView.getParent()).removeView(customVideoPlayerOverlayView);
            }
        }
        return customVideoPlayerOverlayView;
    }

    /**
     * If the videoSdk view does not exists, create it first.
     *
     * @return VideoMediaViewComponent
     */
    private VideoMediaViewComponent getOrCreateVideoSdkView() {
        // An existing video component is reused and given the new creative; a new one, with its
        // use cases, is built only when none exists.
        if (videoComponent != null && videoComponent instanceof VideoSdkCoviMediaViewComponent) {
            BuzzLog.d("MediaView", "videoView is exist. creative: " + creative.title);
            videoComponent.updateCreative((CreativeVideoSdkCovi) creative);
        } else {
            // Core services come from the process-wide BuzzAdBenefitBase instance, which must be
            // set up before a video creative is shown.
            BuzzAdBenefitCore core = BuzzAdBenefitBase.getInstance().getCore();
            AuthManager authManager = core.getAuthManager();
            VideoEventDispatcher videoEventDispatcher = core.getVideoEventDispatcher();
            NativeAdPool nativeAdPool = NativeAdPool.getInstance();

            RequestClickAndFetchVideoSdkRewardInfoUseCase requestClickAndFetchVideoSdkRewardInfoUseCase = new RequestClickAndFetchVideoSdkRewardInfoUseCase(
                    getContext().getApplicationContext(),
                    videoEventDispatcher,
                    authManager,
                    new VideoRewardInfoNativeAdPoolRepository<>(nativeAdPool)
            );
            RequestRewardPostbackUseCase requestRewardPostbackUseCase = new RequestRewardPostbackUseCase(
                    videoEventDispatcher
            );
            // The casts here assume the creative is a video creative, which setCreative ensures
            // before it reaches this code.
            VideoSdkCoviMediaViewComponent videoSdkComponent = new VideoSdkCoviMediaViewComponent(
                    getContext(),
                    (CreativeVideoSdkCovi) creative,
                    requestClickAndFetchVideoSdkRewardInfoUseCase,
                    requestRewardPostbackUseCase,
                    listener
            );
            videoComponent = videoSdkComponent;
            // Unlike the image component, the video component fills the frame in both directions.
            videoSdkComponent.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        BuzzLog.d("MediaView", "getOrCreateVideoSdkView is called. creative: " + creative.title);
        return videoComponent;
    }

    @Override
    public BuzzMediaViewInternal getMediaView() {
        return this;
    }

    private void setVideoMediaViewComponent(CreativeVideoSdkCovi video) {
        // The video component is created or updated only when the video SDK reports that it is
        // integrated.
        if (coviAgent.isIntegrated()) {
            videoComponent = getOrCreateVideoSdkView();
        } else {
            BuzzLog.e("MediaView", "BuzzCovi is not integrated.");
        }
    }
}
