/*
 * Abstract holder for the views and included-layout bindings of the activity_notice_write layout.
 * These cover subject and content fields, copy and spell-check buttons, a comment switch with its
 * labels, dividers, scroll and container layouts, and bindings for the toolbar, class selection,
 * homepage options, photo selector and file preview includes. The constructor stores each
 * reference once. The static inflate and bind methods ask the data-binding library for the
 * concrete binding of that layout and return it as this type; the overloads without a component
 * use the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.button.SwitchStatus;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class NoticeWriteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierComment;
    @NonNull
    public final TabButtonHorizontal btnCopy;
    @NonNull
    public final TabButtonHorizontal btnSpellCheck;
    @NonNull
    public final View div1;
    @NonNull
    public final View div2;
    /**
     * edtContent and edtSubject are the editable text fields; subclasses receive them from their
     * own view lookup.
     */
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final EditText edtSubject;
    /**
     * Each included* field holds the binding object of an included layout, so that layout's views
     * are reached through it, not as direct fields here.
     */
    @NonNull
    public final LayoutHomepageBinding includedLayoutHomepage;
    @NonNull
    public final HomePageOptionBlurBinding includedLayoutHomepageOptionBlur;
    @NonNull
    public final HomePageOptionPushBinding includedLayoutHomepageOptionPush;
    @NonNull
    public final PhotoSelectorLayoutBinding includedLayoutPhotoSelector;
    @NonNull
    public final PreviewFilesBinding includedLayoutPreviewFiles;
    @NonNull
    public final SelectClassesBinding includedSelectClasses;
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutComment;
    @NonNull
    public final android.widget.FrameLayout layoutItem;
    @NonNull
    public final android.widget.LinearLayout layoutNotice;
    @NonNull
    public final android.widget.LinearLayout layoutRootView;
    @NonNull
    public final android.widget.ScrollView layoutScroll;
    @NonNull
    public final com.dradalia.talsaro.widget.layout.SendingTypeLayout layoutSendingTypeRoot;
    /**
     * switchComment sits with txtComment and txtCommentSub under layoutComment, which
     * barrierComment borders.
     */
    @NonNull
    public final SwitchStatus switchComment;
    @NonNull
    public final android.widget.TextView txtComment;
    @NonNull
    public final android.widget.TextView txtCommentSub;
    @NonNull
    public final View viewDivider;

    public NoticeWriteBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
    , Barrier barrierComment, TabButtonHorizontal btnCopy, TabButtonHorizontal btnSpellCheck, View div1, View div2, EditText edtContent, EditText edtSubject, LayoutHomepageBinding includedLayoutHomepage, HomePageOptionBlurBinding includedLayoutHomepageOptionBlur, HomePageOptionPushBinding includedLayoutHomepageOptionPush, PhotoSelectorLayoutBinding includedLayoutPhotoSelector, PreviewFilesBinding includedLayoutPreviewFiles, SelectClassesBinding includedSelectClasses, ToolbarBinding includedToolbar, androidx.constraintlayout.widget.ConstraintLayout layoutComment, FrameLayout layoutItem, LinearLayout layoutNotice, LinearLayout layoutRootView, ScrollView layoutScroll, SendingTypeLayout layoutSendingTypeRoot, SwitchStatus switchComment, TextView txtComment, TextView txtCommentSub, View viewDivider) {
        // three observed local fields
        super((Object) _bindingComponent, _root, 3);
        // References are stored exactly as passed; this constructor does no view lookup of its
        // own.
        this.barrierComment = barrierComment;
        this.btnCopy = btnCopy;
        this.btnSpellCheck = btnSpellCheck;
        this.div1 = div1;
        this.div2 = div2;
        this.edtContent = edtContent;
        this.edtSubject = edtSubject;
        this.includedLayoutHomepage = includedLayoutHomepage;
        this.includedLayoutHomepageOptionBlur = includedLayoutHomepageOptionBlur;
        this.includedLayoutHomepageOptionPush = includedLayoutHomepageOptionPush;
        this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;
        this.includedLayoutPreviewFiles = includedLayoutPreviewFiles;
        this.includedSelectClasses = includedSelectClasses;
        this.includedToolbar = includedToolbar;
        this.layoutComment = layoutComment;
        this.layoutItem = layoutItem;
        this.layoutNotice = layoutNotice;
        this.layoutRootView = layoutRootView;
        this.layoutScroll = layoutScroll;
        this.layoutSendingTypeRoot = layoutSendingTypeRoot;
        this.switchComment = switchComment;
        this.txtComment = txtComment;
        this.txtCommentSub = txtCommentSub;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static NoticeWriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates through the default component to the overload that inflates with no parent and
        // no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeWriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated view, and the view becomes a
        // child of root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated @NonNull
    public static NoticeWriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // activity_notice_write selects both the layout to inflate and the binding the library
        // creates for it. The result is cast to this abstract type.
        return androidx.databinding.ViewDataBinding.<NoticeWriteBinding>inflateInternal(inflater, LayoutResourceIds.activity_notice_write, root, attachToRoot, component);
    }@Deprecated @NonNull
    public static NoticeWriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and no attaching, so the
        // returned view tree has no parent.
        return androidx.databinding.ViewDataBinding.<NoticeWriteBinding>inflateInternal(inflater, LayoutResourceIds.activity_notice_write, null, false, component);
    }
    public static NoticeWriteBinding bind(@NonNull android.view.View view) {
        // For a view tree already inflated from this layout, this builds the binding with the
        // default component instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static NoticeWriteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the library choose the binding for this layout, and the cast then
        // narrows the result to this type.
        return (NoticeWriteBinding) androidx.databinding.ViewDataBinding.bind(component, view, LayoutResourceIds.activity_notice_write);
    }
}
