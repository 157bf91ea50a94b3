/*
 * Holds the typed views of activity_editable_preview and creates instances either by binding an
 * existing root or by inflating the layout. Every static factory funnels into ViewDataBinding.bind
 * or inflateInternal with this layout id, and the non-deprecated factories pass in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;

/**
 * Abstract binding for activity_editable_preview: the toolbar and the attached video and image
 * sections, each with its title, count and list. AttachedMediaBinding is its implementation.
 */
public abstract class ActivityEditablePreviewBinding extends ViewDataBinding {

    /**
     * The included toolbar layout appears here as its own binding, not as a raw view.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final ConstraintLayout llAttachedImage;

    @NonNull
    public final ConstraintLayout llAttachedVideo;

    /**
     * Nothing here sets an adapter or layout manager on rvImage or rvVideo.
     */
    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvVideoCount;

    public ActivityEditablePreviewBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding includedToolbar,
            ConstraintLayout llAttachedImage, ConstraintLayout llAttachedVideo, RecyclerView rvImage, RecyclerView rvVideo,
            TextView tvImage, TextView tvImageCount, TextView tvVideo, TextView tvVideoCount) {
        // Zero local fields, so no observable value is watched.
        super((Object) _bindingComponent, _root, 0);
        // The fields are final, so each view reference is fixed at construction and stays tied to
        // this root.
        this.includedToolbar = includedToolbar;
        this.llAttachedImage = llAttachedImage;
        this.llAttachedVideo = llAttachedVideo;
        this.rvImage = rvImage;
        this.rvVideo = rvVideo;
        this.tvImage = tvImage;
        this.tvImageCount = tvImageCount;
        this.tvVideo = tvVideo;
        this.tvVideoCount = tvVideoCount;
    }

    /**
     * The view must be the root of an inflated activity_editable_preview, since it is bound as
     * that layout.
     */
    public static ActivityEditablePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, parent only supplies layout params for the root; with true, the
     * root is also added to parent.
     */
    @NonNull
    public static ActivityEditablePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditablePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding produced for this layout id extends this class.
        return (ActivityEditablePreviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_editable_preview);
    }

    @Deprecated
    @NonNull
    public static ActivityEditablePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityEditablePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_editable_preview, parent, attachToParent, component);
    }

    /**
     * No parent is given, so the root's own layout width and height attributes are not applied
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityEditablePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditablePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument inflate with a null parent and attachToParent set to
        // false.
        return (ActivityEditablePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_editable_preview, null, false, component);
    }
}
