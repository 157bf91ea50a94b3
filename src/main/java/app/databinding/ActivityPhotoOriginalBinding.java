/*
 * Abstract base for the binding of the photo-viewing layout. It holds the zoomable image view, a
 * back button and a line view as final fields. Its static factories inflate or bind the
 * activity_photo_original layout through ViewDataBinding and cast the result to this type. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoOriginalBinding extends ViewDataBinding {
    @NonNull
    public final com.dradalia.talsaro.widget.imageview.CustomZoomableImageView imageView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View viewLine;

    public ActivityPhotoOriginalBinding(DataBindingComponent _bindingComponent, View _root
        , com.dradalia.talsaro.widget.imageview.CustomZoomableImageView imageView
        , android.widget.ImageView ivBack
        , android.view.View viewLine
    ) {
        // The trailing 0 tells ViewDataBinding this layout has no observable local fields to
        // track.
        super((java.lang.Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActivityPhotoOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component registered as default in
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhotoOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return (ActivityPhotoOriginalBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photo_original, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhotoOriginalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // No parent is supplied, so the view is inflated detached and gets no layout params from a
        // parent.
        return (ActivityPhotoOriginalBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photo_original, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoOriginalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhotoOriginalBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view that is already inflated; it must be the root of the
        // activity_photo_original layout.
        return (ActivityPhotoOriginalBinding) ViewDataBinding.bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_photo_original);
    }
}
