/*
 * Binds the favorite program settings layout to typed fields: a LinearLayout root holding an
 * included toolbar and an expandable program list. bind looks the two children up in order and
 * wraps the toolbar view in its own ToolbarBinding. Both inflate overloads inflate the layout and
 * end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class EduProgFavoriteSetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding includedToolbar;
    public final ExpandableListView programsList;

    public EduProgFavoriteSetBinding(LinearLayout linearLayout, ToolbarBinding toolbarBinding, ExpandableListView expandableListView) {
        this.root = linearLayout;
        this.includedToolbar = toolbarBinding;
        this.programsList = expandableListView;
    }

    public static EduProgFavoriteSetBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception names the first view
        // that was missing; for example, a found toolbar but an absent list reports the
        // programsList id.
        int i = ViewIds.included_toolbar;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
            i = ViewIds.programsList;
            ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(view, i);
            if (expandableListView != null) {
                // The root view itself must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new EduProgFavoriteSetBinding((LinearLayout) view, bind, expandableListView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static EduProgFavoriteSetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EduProgFavoriteSetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here; when z is true the view is added afterwards, so viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(LayoutResourceIds.activity_edu_prog_favorite_set, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
