/*
 * Holds typed references to the views of a bottom sheet that contains a scroll view, a title and
 * five condition-agreement description texts. inflate builds the hierarchy, attaches it if asked,
 * and hands it to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every view is found. If a lookup fails, it throws with the resource name of the first
 * missing id, so a layout change that drops or renames one of these views shows up as soon as the
 * layout is inflated, not at a later use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class MemberRegisterBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvConditionAgreeDescription1;

    @NonNull
    public final TextView tvConditionAgreeDescription2;

    @NonNull
    public final TextView tvConditionAgreeDescription3;

    @NonNull
    public final TextView tvConditionAgreeDescription4;

    @NonNull
    public final TextView tvConditionAgreeDescription5;

    @NonNull
    public final TextView tvConditionAgreeTitle;

    /**
     * Performs no null checks and relies on bind having verified every view.
     */
    public MemberRegisterBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layoutContainer,
            @NonNull ScrollView scrollView, @NonNull TextView tvConditionAgreeDescription1,
            @NonNull TextView tvConditionAgreeDescription2, @NonNull TextView tvConditionAgreeDescription3,
            @NonNull TextView tvConditionAgreeDescription4, @NonNull TextView tvConditionAgreeDescription5,
            @NonNull TextView tvConditionAgreeTitle) {
        this.root = root;
        this.layoutContainer = layoutContainer;
        this.scrollView = scrollView;
        this.tvConditionAgreeDescription1 = tvConditionAgreeDescription1;
        this.tvConditionAgreeDescription2 = tvConditionAgreeDescription2;
        this.tvConditionAgreeDescription3 = tvConditionAgreeDescription3;
        this.tvConditionAgreeDescription4 = tvConditionAgreeDescription4;
        this.tvConditionAgreeDescription5 = tvConditionAgreeDescription5;
        this.tvConditionAgreeTitle = tvConditionAgreeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MemberRegisterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberRegisterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, then adds the view explicitly. parent must be
        // non-null whenever attachToParent is true, otherwise addView is called on null.
        View root = inflater.inflate(LayoutResourceIds.dialog_member_register_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberRegisterBottomSheetBinding bind(@NonNull View rootView) {
        // The root is the passed view itself, so it needs no id lookup. A root that is not a
        // ConstraintLayout throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id is reassigned before each lookup, so after a failed check it still holds the missing
        // id. For example, if description3 is absent, id equals tv_condition_agree_description3
        // when the throw is reached.
        int id = ViewIds.scroll_view;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView != null) {
            id = ViewIds.tv_condition_agree_description1;
            TextView tvConditionAgreeDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (tvConditionAgreeDescription1 != null) {
                id = ViewIds.tv_condition_agree_description2;
                TextView tvConditionAgreeDescription2 = ViewBindings.findChildViewById(rootView, id);
                if (tvConditionAgreeDescription2 != null) {
                    id = ViewIds.tv_condition_agree_description3;
                    TextView tvConditionAgreeDescription3 = ViewBindings.findChildViewById(rootView, id);
                    if (tvConditionAgreeDescription3 != null) {
                        id = ViewIds.tv_condition_agree_description4;
                        TextView tvConditionAgreeDescription4 = ViewBindings.findChildViewById(rootView, id);
                        if (tvConditionAgreeDescription4 != null) {
                            id = ViewIds.tv_condition_agree_description5;
                            TextView tvConditionAgreeDescription5 = ViewBindings.findChildViewById(rootView, id);
                            if (tvConditionAgreeDescription5 != null) {
                                id = ViewIds.tv_condition_agree_title;
                                TextView tvConditionAgreeTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvConditionAgreeTitle != null) {
                                    // rootView fills both the root and layoutContainer parameters.
                                    return new MemberRegisterBottomSheetBinding((ConstraintLayout) rootView, root, scrollView,
                                            tvConditionAgreeDescription1, tvConditionAgreeDescription2,
                                            tvConditionAgreeDescription3, tvConditionAgreeDescription4,
                                            tvConditionAgreeDescription5, tvConditionAgreeTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
