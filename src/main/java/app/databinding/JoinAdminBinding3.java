/*
 * Gives typed access to the activity_join_admin_new layout: a root ConstraintLayout, an included
 * toolbar and a RecyclerView. inflate builds the view tree without attaching, adds it to the
 * parent only if asked, and then calls bind. bind looks up each child by id and throws as soon as
 * one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class JoinAdminBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public JoinAdminBinding3(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding includedToolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinAdminBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinAdminBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching. parent must not be null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_join_admin_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinAdminBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.included_toolbar;
            // The included toolbar is fetched as a plain View and then wrapped by
            // ToolbarBinding.bind, which resolves the toolbar's own children.
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // This runs before the RecyclerView check, so the toolbar is already bound when a
            // missing RecyclerView triggers the exception.
            ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new JoinAdminBinding3((ConstraintLayout) rootView, binding_includedToolbar,
                    recyclerView);
        }
        // id still holds the lookup that failed. For example, if the toolbar was found but the
        // list was not, it is R.id.recyclerView, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
