/*
 * Holds the views of the dialog_expandable_list layout: cancel and OK labels, a title, an
 * ExpandableListView, an info row with a plain View and a text label, and an included
 * NoticeTalkGuideBinding. Its static inflate and bind overloads all pass to ViewDataBinding with
 * that layout resource, using the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class NoticeTalkGuideBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final NoticeTalkGuideBinding layoutNoticeTalkGuide;
    @NonNull
    public final TextView lblTitle;
    @NonNull
    public final ExpandableListView list1;
    @NonNull
    public final LinearLayout openBoardInfo;
    @NonNull
    public final View openBoardInfoLine;
    @NonNull
    public final TextView tvOpenBoardInfo;

    /**
     * Every field is final and set once here; the 0 tells the base class there are no observable
     * local fields.
     */
    public NoticeTalkGuideBindingBase(DataBindingComponent _bindingComponent, View _root
        , TextView btnCancel
        , TextView btnOk
        , NoticeTalkGuideBinding layoutNoticeTalkGuide
        , TextView lblTitle
        , ExpandableListView list1
        , LinearLayout openBoardInfo
        , View openBoardInfoLine
        , TextView tvOpenBoardInfo
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.layoutNoticeTalkGuide = layoutNoticeTalkGuide;
        this.lblTitle = lblTitle;
        this.list1 = list1;
        this.openBoardInfo = openBoardInfo;
        this.openBoardInfoLine = openBoardInfoLine;
        this.tvOpenBoardInfo = tvOpenBoardInfo;
    }

    @NonNull
    public static NoticeTalkGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeTalkGuideBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeTalkGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on the dialog_expandable_list resource producing a binding of this type.
        return (NoticeTalkGuideBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.dialog_expandable_list, null, false, bindingComponent);
    }

    @NonNull
    public static NoticeTalkGuideBindingBase bind(@NonNull View view) {
        // Binds an already inflated view tree; the cast in the deprecated overload assumes it came
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeTalkGuideBindingBase bind(View view, Object bindingComponent) {
        return (NoticeTalkGuideBindingBase)bind(bindingComponent, view, LayoutResourceIds.dialog_expandable_list);
    }

    @Deprecated
    public static NoticeTalkGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only supplies layout params; with true the
        // inflated view is also added to root.
        return (NoticeTalkGuideBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.dialog_expandable_list, root, attachToRoot, bindingComponent);
    }
}
