/*
 * Declares the data binding class for a notice list item, exposing twenty-one views of the item
 * layout plus the binding of an included shimmer layout. It declares no bindable variables, so it
 * only gives typed access to the views. The static inflate and bind overloads produce instances
 * for the item_notice_list layout and cast them to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemNoticeListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final ImageView imgComment;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgSent;

    @NonNull
    public final ImageView imgThumb;

    /**
     * Unlike the other fields, this holds a whole binding for an included layout, so its own views
     * are reached through it and not through this class.
     */
    @NonNull
    public final ShimmerLayoutBinding includedNoticePreloadLayout;

    @NonNull
    public final ConstraintLayout layoutNoticeType;

    @NonNull
    public final ConstraintLayout layoutOptions;

    @NonNull
    public final ConstraintLayout layoutThumb;

    @NonNull
    public final ConstraintLayout layoutTitle;

    /**
     * layoutcontents and linearLayout, further down, are both LinearLayouts, and the lowercase c
     * is part of this field's name as declared.
     */
    @NonNull
    public final LinearLayout layoutcontents;

    @NonNull
    public final TextView lblAttchedFile;

    @NonNull
    public final TextView lblCommentCount;

    @NonNull
    public final TextView lblContent;

    @NonNull
    public final TextView lblDate;

    @NonNull
    public final TextView lblExpireTime;

    @NonNull
    public final TextView lblNoticeType;

    @NonNull
    public final TextView lblPinType;

    @NonNull
    public final TextView lblSurveyType;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View vDividerBottom;

    /**
     * Each argument is assigned to the field of the same name, in the order the fields are
     * declared.
     */
    public ItemNoticeListBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView btnMore, ImageView imgComment, ImageView imgPlay, ImageView imgSent,
        ImageView imgThumb, ShimmerLayoutBinding includedNoticePreloadLayout,
        ConstraintLayout layoutNoticeType, ConstraintLayout layoutOptions,
        ConstraintLayout layoutThumb, ConstraintLayout layoutTitle, LinearLayout layoutcontents,
        TextView lblAttchedFile, TextView lblCommentCount, TextView lblContent, TextView lblDate,
        TextView lblExpireTime, TextView lblNoticeType, TextView lblPinType, TextView lblSurveyType,
        TextView lblTitle, LinearLayout linearLayout, View vDividerBottom) {
        // The final argument reserves one observable-field slot for change tracking, even though
        // this class declares no variables.
        super((Object) _bindingComponent, _root, 1);
        this.btnMore = btnMore;
        this.imgComment = imgComment;
        this.imgPlay = imgPlay;
        this.imgSent = imgSent;
        this.imgThumb = imgThumb;
        this.includedNoticePreloadLayout = includedNoticePreloadLayout;
        this.layoutNoticeType = layoutNoticeType;
        this.layoutOptions = layoutOptions;
        this.layoutThumb = layoutThumb;
        this.layoutTitle = layoutTitle;
        this.layoutcontents = layoutcontents;
        this.lblAttchedFile = lblAttchedFile;
        this.lblCommentCount = lblCommentCount;
        this.lblContent = lblContent;
        this.lblDate = lblDate;
        this.lblExpireTime = lblExpireTime;
        this.lblNoticeType = lblNoticeType;
        this.lblPinType = lblPinType;
        this.lblSurveyType = lblSurveyType;
        this.lblTitle = lblTitle;
        this.linearLayout = linearLayout;
        this.vDividerBottom = vDividerBottom;
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one from DataBindingUtil is used; the
        // four-argument overload is marked deprecated, so new callers should use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true; a null root with
        // attachToRoot false gives a detached item view.
        return (ItemNoticeListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_notice_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form with no parent and no attaching, so no parent's layout
        // parameters are applied to the item root.
        return (ItemNoticeListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_notice_list, null, false, component);
    }

    public static ItemNoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast fails if the view's layout maps
        // to a different binding class.
        return (ItemNoticeListBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.item_notice_list);
    }
}
