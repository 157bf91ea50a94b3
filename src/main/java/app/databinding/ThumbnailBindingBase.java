/*
 * Abstract data-binding base for the item_board_attached_multi_video layout: it holds four
 * ImageViews and a CardView as final fields, and a VideoItem variable. setItem is abstract, so the
 * subclass decides whether a new item is stored and when the views refresh. getItem returns
 * whatever is in the item field. Every static inflate and bind overload ends in a ViewDataBinding
 * call with this layout's id, and a missing component is filled with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.VideoItem;

public abstract class ThumbnailBindingBase extends ViewDataBinding {

    public ThumbnailBindingBase(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBackground
        , ImageView ivDownload
        , ImageView ivPlay
        , ImageView kageThumbnail
        , CardView layoutContainer
    ) {
        // 0 local observable fields, so this binding reserves no slots for observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivBackground = ivBackground;
        this.ivDownload = ivDownload;
        this.ivPlay = ivPlay;
        this.kageThumbnail = kageThumbnail;
        this.layoutContainer = layoutContainer;
    }

    public abstract void setItem(@Nullable VideoItem item);
    @Nullable
    public VideoItem getItem() { return item; }
    /**
     * Public and mutable; it stays null until something assigns it.
     */
    public VideoItem item;

    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView kageThumbnail;
    @NonNull
    public final CardView layoutContainer;

    public static ThumbnailBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ThumbnailBindingBase inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, 
        boolean attachToRoot) {        
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailBindingBase inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, 
        boolean attachToRoot, 
        @Nullable Object bindingComponent) {        
        // The cast throws ClassCastException if the binding for this layout id does not extend
        // this class.
        return (ThumbnailBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_attached_multi_video, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ThumbnailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ThumbnailBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_attached_multi_video, null, false, bindingComponent);
    }

    public static ThumbnailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ThumbnailBindingBase)bind(bindingComponent, view, LayoutResourceIds.item_board_attached_multi_video);
    }


}
