/*
 * Binds the activity_edu_prog_favorite_list layout without data variables. bind finds each
 * required child view by id under a FrameLayout root, binds the included toolbar through
 * ToolbarBinding, and keeps the results in final fields. The inflate overloads inflate the layout
 * and pass its root to bind. A missing view stops binding with an exception that names its
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class EduProgFavoriteListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView guideArrow;

    @NonNull
    public final RelativeLayout guideHeader;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final RelativeLayout layoutGuide;

    @NonNull
    public final ListView listView;

    public EduProgFavoriteListBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideArrow,
                                       @NonNull RelativeLayout guideHeader, @NonNull ToolbarBinding includedToolbar,
                                       @NonNull RelativeLayout layoutGuide, @NonNull ListView listView) {
        this.rootView = rootView;
        this.guideArrow = guideArrow;
        this.guideHeader = guideHeader;
        this.includedToolbar = includedToolbar;
        this.layoutGuide = layoutGuide;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EduProgFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EduProgFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached: the parent, when given, supplies layout parameters, and
        // attaching is done by hand below. Passing attachToParent as true requires a non-null
        // parent.
        View root = inflater.inflate(LayoutResourceIds.activity_edu_prog_favorite_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EduProgFavoriteListBinding bind(@NonNull View rootView) {
        // the first missing view breaks out with its id for the error below
        int id;
        // Example: if guideArrow is found but guideHeader is not, the second check breaks with id
        // = ViewIds.guideHeader, and the later views are never searched.
        missingId: {
            id = ViewIds.guideArrow;
            ImageView guideArrow = ViewBindings.findChildViewById(rootView, id);
            if (guideArrow == null) {
                break missingId;
            }

            id = ViewIds.guideHeader;
            RelativeLayout guideHeader = ViewBindings.findChildViewById(rootView, id);
            if (guideHeader == null) {
                break missingId;
            }

            id = ViewIds.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Only the included root is checked above; ToolbarBinding.bind resolves the toolbar's
            // own children.
            ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

            id = ViewIds.layoutGuide;
            RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuide == null) {
                break missingId;
            }

            id = ViewIds.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new EduProgFavoriteListBinding((FrameLayout) rootView, guideArrow, guideHeader,
                    binding_includedToolbar, layoutGuide, listView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
