/*
 * Wraps fragment_main_menu_store with plain view binding: a LinearLayout root, a fragment
 * container, an included top toolbar layout and a StoreMainTopToolbar view. inflate builds the
 * tree and gives it to bind. bind looks up each view by id in turn, wraps the included layout in
 * its own MainTopToolbarBinding and builds the instance. Any missing view stops the process with
 * an exception naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.StoreMainTopToolbar;

public final class StoreFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final MainTopToolbarBinding includedMainTopToolbar;

    @NonNull
    public final StoreMainTopToolbar mainTopToolbar;

    public StoreFragmentBinding(@NonNull LinearLayout root,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull MainTopToolbarBinding includedMainTopToolbar,
            @NonNull StoreMainTopToolbar mainTopToolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.includedMainTopToolbar = includedMainTopToolbar;
        this.mainTopToolbar = mainTopToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent supplies layout parameters while adding happens
        // explicitly below. If attachToParent is true and parent is null, addView fails.
        View root = inflater.inflate(LayoutResourceIds.fragment_main_menu_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the exception below names the view that was missing.
        // For example, when the container and the included toolbar exist but main_top_toolbar does
        // not, the message names main_top_toolbar.
        missingId: {
            id = ViewIds.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.included_main_top_toolbar;
            View includedMainTopToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedMainTopToolbar == null) {
                break missingId;
            }
            // The included layout gets its own binding, built from the include's root view; its
            // lookups run here, before main_top_toolbar is searched.
            MainTopToolbarBinding binding_includedMainTopToolbar = MainTopToolbarBinding.bind(includedMainTopToolbar);

            id = ViewIds.main_top_toolbar;
            StoreMainTopToolbar mainTopToolbar = (StoreMainTopToolbar) ViewBindings.findChildViewById(rootView, id);
            if (mainTopToolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new StoreFragmentBinding((LinearLayout) rootView, fragmentContainer,
                    binding_includedMainTopToolbar, mainTopToolbar);

        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
