/*
 * Holds typed references to the fourteen views of the QR scan screen layout. It also offers static
 * factories that either inflate that layout or attach to a view hierarchy that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and the overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so the object returned is a concrete subclass that the data binding library
 * picks from the layout id. That subclass fills the view fields through the constructor, and they
 * are never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.button.FlashButton;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class ActivityQrScanReaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final FlashButton btnFlash;

    @NonNull
    public final ImageView btnFlip;

    @NonNull
    public final SurfaceView cameraSurface;

    @NonNull
    public final ImageView imgQRView;

    @NonNull
    public final ConstraintLayout layoutBody;

    @NonNull
    public final CommonBottomSheetLinearLayout layoutBottomSheet;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final LinearLayout layoutMenu;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutSkip;

    @NonNull
    public final TextView lblQrCaptureHint;

    @NonNull
    public final TextView lblTips;

    @NonNull
    public final View viewShadow;

    public ActivityQrScanReaderBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout btnBack, FlashButton btnFlash, ImageView btnFlip,
            SurfaceView cameraSurface, ImageView imgQRView, ConstraintLayout layoutBody,
            CommonBottomSheetLinearLayout layoutBottomSheet, RelativeLayout layoutHeader,
            LinearLayout layoutMenu, LinearLayout layoutRoot, LinearLayout layoutSkip,
            TextView lblQrCaptureHint, TextView lblTips, View viewShadow) {
        // The trailing 0 tells the base class how many observable local fields there are, so this
        // binding registers no property listeners. The Object cast selects the base constructor
        // that takes the component untyped.
        super((Object) _bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnFlash = btnFlash;
        this.btnFlip = btnFlip;
        this.cameraSurface = cameraSurface;
        this.imgQRView = imgQRView;
        this.layoutBody = layoutBody;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutHeader = layoutHeader;
        this.layoutMenu = layoutMenu;
        this.layoutRoot = layoutRoot;
        this.layoutSkip = layoutSkip;
        this.lblQrCaptureHint = lblQrCaptureHint;
        this.lblTips = lblTips;
        this.viewShadow = viewShadow;
    }

    @NonNull
    public static ActivityQrScanReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is process-wide and is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrScanReaderBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container, and the caller must add the view to one itself.
        return (ActivityQrScanReaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_base_dagger_qr_scan, null, false, component);
    }

    @NonNull
    public static ActivityQrScanReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot has no effect when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrScanReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrScanReaderBinding bind(@NonNull View view, Object component) {
        // Returns the binding for a view hierarchy inflated from the same layout id, creating it
        // if none is stored yet. The cast relies on the view coming from that layout.
        return (ActivityQrScanReaderBinding) bind(component, view, LayoutResourceIds.activity_base_dagger_qr_scan);
    }

    @NonNull
    @Deprecated
    public static ActivityQrScanReaderBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object component) {
        return (ActivityQrScanReaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_base_dagger_qr_scan, container, attachToRoot, component);
    }
}
