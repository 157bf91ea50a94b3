/*
 * Gives typed access to item_board_attached_media and holds a bindable MediaGridState item that
 * the layout reads. The layout has a ConstraintLayout root, layoutRoot, holding a RecyclerView of
 * previews. Instances come from inflate or bind. The default-component overloads forward to
 * deprecated ones that pass the layout id to ViewDataBinding. A concrete subclass implements
 * setItem and is expected to keep the value in mItem for getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.MediaGridState;

public abstract class BoardAttachedMediaItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final RecyclerView rvPreviewMultiMedia;

    @Bindable
    public MediaGridState mItem;

    public BoardAttachedMediaItemBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout layoutRoot, RecyclerView rvPreviewMultiMedia) {
        // One observable local field is tracked, so the base class keeps one listener slot for a
        // value the layout observes.
        super((Object) _bindingComponent, _root, 1);
        this.layoutRoot = layoutRoot;
        this.rvPreviewMultiMedia = rvPreviewMultiMedia;
    }

    public abstract void setItem(@Nullable MediaGridState item);

    @Nullable
    public MediaGridState getItem() {
        return mItem;
    }

    @NonNull
    public static BoardAttachedMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set application-wide, possibly null,
        // and this overload forwards with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoardAttachedMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoardAttachedMediaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoardAttachedMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout under root. With attachToRoot false, root only supplies layout
        // params.
        return ViewDataBinding.<BoardAttachedMediaItemBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_media, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BoardAttachedMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BoardAttachedMediaItemBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_media, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BoardAttachedMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the same layout and casts the result to this type.
        return (BoardAttachedMediaItemBinding)bind(component, view, LayoutResourceIds.item_board_attached_media);
    }
}
