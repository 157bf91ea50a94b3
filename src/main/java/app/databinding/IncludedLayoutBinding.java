/*
 * Abstract data binding base for layout_native_ad that keeps final references to the ad's views.
 * These are the content container, title and body text, icon and image, the media frame with the
 * ad SDK's media view inside it, the call to action button and text, the sponsored label, the
 * bottom line view and three constraint barriers. The constructor takes the views in one fixed
 * order and assigns each field once. The static factories all end in
 * ViewDataBinding.inflateInternal or bind with the layout_native_ad id. Their results are cast
 * explicitly because these calls pass no type argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.dradalia.talsaro.LayoutResourceIds;

/**
 * Base binding for the native ad layout (layout_native_ad), which the AdFit banner and the native
 * ad layouts include as includedLayout; it holds view references only and declares no variables.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {

    /**
     * None of these fields carry nullability annotations, unlike the other bindings here; each is
     * assigned once in the constructor.
     */
    public final ConstraintLayout adContentConstraintLayout;
    public final TextView adContentTextView;
    public final ImageView adIconImageView;
    public final ImageView adImageView;
    /**
     * Barrier is a ConstraintLayout helper that positions itself at an edge of the views it
     * references. The three barriers are kept here as references only.
     */
    public final Barrier adMediaStartBarrier;
    /**
     * adMediaView is the FrameLayout container, and adMediaViewInner is the ad SDK's media view
     * type held inside it.
     */
    public final FrameLayout adMediaView;
    public final AdFitMediaView adMediaViewInner;
    public final TextView adTitleTextView;
    public final Button callToActionButton;
    public final TextView callToActionTextView;
    public final Barrier contentBottomBarrier;
    public final View contentBottomLineView;
    public final Barrier headerBottomBarrier;
    public final TextView sponsoredTextView;

    /**
     * Parameters are in the order LayoutNativeAdBinding reads them from its bindings array.
     */
    public IncludedLayoutBinding(DataBindingComponent component, View view, ConstraintLayout adContentConstraintLayout, TextView adContentTextView, ImageView adIconImageView, ImageView adImageView, Barrier adMediaStartBarrier, FrameLayout adMediaView, AdFitMediaView adMediaViewInner, TextView adTitleTextView, Button callToActionButton, TextView callToActionTextView, Barrier contentBottomBarrier, View contentBottomLineView, Barrier headerBottomBarrier, TextView sponsoredTextView) {
        // The count 0 means no observable local fields are tracked, so this base never receives
        // field change callbacks.
        super((Object) component, view, 0);
        this.adContentConstraintLayout = adContentConstraintLayout;
        this.adContentTextView = adContentTextView;
        this.adIconImageView = adIconImageView;
        this.adImageView = adImageView;
        this.adMediaStartBarrier = adMediaStartBarrier;
        this.adMediaView = adMediaView;
        this.adMediaViewInner = adMediaViewInner;
        this.adTitleTextView = adTitleTextView;
        this.callToActionButton = callToActionButton;
        this.callToActionTextView = callToActionTextView;
        this.contentBottomBarrier = contentBottomBarrier;
        this.contentBottomLineView = contentBottomLineView;
        this.headerBottomBarrier = headerBottomBarrier;
        this.sponsoredTextView = sponsoredTextView;
    }

    public static IncludedLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the deprecated four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludedLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding found for the layout id. The cast is only valid
        // because the id is layout_native_ad.
        return (IncludedLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.layout_native_ad, viewGroup, attachToRoot, component);
    }

    public static IncludedLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload, which inflates with no parent and never
        // attaches.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludedLayoutBinding inflate(LayoutInflater layoutInflater, Object component) {
        // With a null parent and attachToRoot false, the view is detached, and its root layout
        // params are not resolved against a container.
        return (IncludedLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.layout_native_ad, (ViewGroup) null, false, component);
    }

    public static IncludedLayoutBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludedLayoutBinding bind(View view, Object component) {
        // The view must be the root of layout_native_ad, or the lookup or the cast fails.
        return (IncludedLayoutBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.layout_native_ad);
    }
}
