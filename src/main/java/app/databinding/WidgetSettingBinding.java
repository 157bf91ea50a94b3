/*
 * View binding for widget_setting_layout. It finds four children by id under a LinearLayout root
 * and keeps them in final fields. inflate always inflates without attaching, adds the root to the
 * parent itself only when asked, and then hands the view to bind. bind works inside a labeled
 * block: reaching the constructor call requires every lookup to succeed, and any break leads to a
 * NullPointerException naming the failed id. A layout missing one of these ids therefore fails at
 * bind time rather than on first use of the field.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource R.layout.widget_setting_layout.
 */
public final class WidgetSettingBinding implements ViewBinding {
    /**
     * The view which is bound by this binding class.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivRightIcon;

    /**
     * Child found by the id layout_root, distinct from root, which is the view passed to bind
     * itself.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public WidgetSettingBinding(@NonNull LinearLayout root, @NonNull ImageView ivRightIcon,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.ivRightIcon = ivRightIcon;
        this.layoutRoot = layoutRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller must add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView attaches the same way yet still returns
        // the inflated root rather than the parent; attachToParent true therefore requires a
        // non-null parent.
        View root = inflater.inflate(LayoutResourceIds.widget_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        missingId: {
            id = ViewIds.iv_right_icon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = ViewIds.layout_root;
            LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = ViewIds.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new WidgetSettingBinding((LinearLayout) rootView, ivRightIcon, layoutRoot,
                    tvSubTitle, tvTitle);
        }
        // Reached only through a break, so id holds the lookup that failed; getResourceName turns
        // it into the package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
