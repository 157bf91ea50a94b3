/*
 * Exposes the views of the activity_scheduled_comment_detail layout as final fields, including two
 * included layouts held as their own bindings. It declares no view model variable, so it provides
 * only view access. Instances are obtained through the static inflate and bind methods, which
 * route through the data binding library with this layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ScheduledCommentDetailBinding extends ViewDataBinding {

    public final View divider;
    /**
     * Included toolbar, held as a binding; layoutOriginalBoard below is held the same way, and its
     * views are reached through it.
     */
    public final ToolbarBinding includedToolbar;
    public final ImageView ivEmoticonImage;
    public final View layoutHorizontalBorder;
    public final ConstraintLayout layoutItem;
    public final OriginalBoardBinding layoutOriginalBoard;
    public final RecyclerView rvCommentAttached;
    public final ScrollView scrollview;
    public final TextView tvConfirm;
    public final TextView tvContents;
    public final TextView tvDate;
    public final TextView tvSeeOriginal;
    public final TextView tvTitle;


    public ScheduledCommentDetailBinding(DataBindingComponent component, View view, View divider, ToolbarBinding includedToolbar, ImageView ivEmoticonImage, View layoutHorizontalBorder, ConstraintLayout layoutItem, OriginalBoardBinding layoutOriginalBoard, RecyclerView rvCommentAttached, ScrollView scrollview, TextView tvConfirm, TextView tvContents, TextView tvDate, TextView tvSeeOriginal, TextView tvTitle) {
        // Passes zero locally observed fields, so the base class registers nothing to watch.
        super((Object) component, view, 0);
        this.divider = divider;
        this.includedToolbar = includedToolbar;
        this.ivEmoticonImage = ivEmoticonImage;
        this.layoutHorizontalBorder = layoutHorizontalBorder;
        this.layoutItem = layoutItem;
        this.layoutOriginalBoard = layoutOriginalBoard;
        this.rvCommentAttached = rvCommentAttached;
        this.scrollview = scrollview;
        this.tvConfirm = tvConfirm;
        this.tvContents = tvContents;
        this.tvDate = tvDate;
        this.tvSeeOriginal = tvSeeOriginal;
        this.tvTitle = tvTitle;
    }

    public static ScheduledCommentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduledCommentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Inflates the layout, adds it to viewGroup when attachToRoot is true, and casts the
        // library's binding to this type.
        return (ScheduledCommentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.activity_scheduled_comment_detail, viewGroup, attachToRoot, component);
    }

    public static ScheduledCommentDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduledCommentDetailBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Parentless inflation: the view is not attached and has no parent layout params until the
        // caller adds it.
        return (ScheduledCommentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.activity_scheduled_comment_detail, (ViewGroup) null, false, component);
    }

    public static ScheduledCommentDetailBinding bind(View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduledCommentDetailBinding bind(View view, Object component) {
        // The layout id selects the binding class that the library constructs for the view.
        return (ScheduledCommentDetailBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.activity_scheduled_comment_detail);
    }
}
