/*
 * Keeps references to the views of one item_as_activity_report_list row, so code can fill the row
 * without id lookups. Instances come from inflate, which builds the tree from that layout, or from
 * bind, which wraps a view already built from it. Both routes pass
 * LayoutResourceIds.item_as_activity_report_list to a ViewDataBinding helper. It declares no
 * binding variables, so callers update the row by writing to the view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemAsActivityReportListBinding extends ViewDataBinding {
    @NonNull
    public final TextView div;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgThumb;

    /**
     * An included layout, held as its own binding object rather than as a View.
     */
    @NonNull
    public final ItemAlbumPreloadShimmerBinding includedPreloadLayout;

    @NonNull
    public final FrameLayout layoutAttached;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutSubject;

    @NonNull
    public final TextView lblAuthor;

    @NonNull
    public final TextView lblContent;

    @NonNull
    public final TextView lblDate;

    @NonNull
    public final TextView lblSubject;

    /**
     * Stores each reference exactly as passed, in declaration order; no view lookup happens here.
     */
    public ItemAsActivityReportListBinding(DataBindingComponent _bindingComponent, View _root,
        TextView div, ImageView imgPlay, ImageView imgThumb,
        ItemAlbumPreloadShimmerBinding includedPreloadLayout, FrameLayout layoutAttached,
        ConstraintLayout layoutRoot, ConstraintLayout layoutSubject, TextView lblAuthor,
        TextView lblContent, TextView lblDate, TextView lblSubject) {
        // The trailing 1 sizes the base class's table of observable local fields.
        super((Object) _bindingComponent, _root, 1);
        this.div = div;
        this.imgPlay = imgPlay;
        this.imgThumb = imgThumb;
        this.includedPreloadLayout = includedPreloadLayout;
        this.layoutAttached = layoutAttached;
        this.layoutRoot = layoutRoot;
        this.layoutSubject = layoutSubject;
        this.lblAuthor = lblAuthor;
        this.lblContent = lblContent;
        this.lblDate = lblDate;
        this.lblSubject = lblSubject;
    }

    /**
     * When a parent is given and attachToRoot is false, LayoutInflater uses the parent only to
     * build the row root's layout parameters and does not add the row.
     */
    @NonNull
    public static ItemAsActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout parameters declared on the row's root are not
     * applied.
     */
    @NonNull
    public static ItemAsActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated forms take the component explicitly; each of them calls inflateInternal with this
     * row's layout id.
     */
    @NonNull
    @Deprecated
    public static ItemAsActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAsActivityReportListBinding>inflateInternal(inflater,LayoutResourceIds.item_as_activity_report_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemAsActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAsActivityReportListBinding>inflateInternal(inflater,LayoutResourceIds.item_as_activity_report_list, null, false, component);
    }

    public static ItemAsActivityReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up through ViewDataBinding.bind with this row's layout id and casts the
     * result.
     */
    @Deprecated
    public static ItemAsActivityReportListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemAsActivityReportListBinding)bind(component, view, LayoutResourceIds.item_as_activity_report_list);
    }
}
