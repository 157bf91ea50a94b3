/*
 * Binds the roll-book class selection screen: a text view, an included toolbar, a swipe-refresh
 * container and a custom list under a ConstraintLayout root. bind resolves them in that order and
 * wraps the toolbar in its own ToolbarBinding. The inflate overloads create the layout and pass it
 * to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class ActivityRollbookSelectClassBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView allClassTextView;

    /**
     * A nested binding for the included toolbar, not the toolbar view itself.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final SwipeRefreshLayout layoutSwipe;

    @NonNull
    public final CustomListView list;

    @NonNull
    public final ConstraintLayout root;

    public ActivityRollbookSelectClassBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView allClassTextView,
            @NonNull ToolbarBinding includedToolbar, @NonNull SwipeRefreshLayout layoutSwipe,
            @NonNull CustomListView list) {
        this.root = rootView;
        this.allClassTextView = allClassTextView;
        this.includedToolbar = includedToolbar;
        this.layoutSwipe = layoutSwipe;
        this.list = list;
    }

    @NonNull
    public static ActivityRollbookSelectClassBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so the exception below names the first view that
        // was not found. For example, it reports layoutSwipe if the toolbar was found but the
        // swipe layout was not.
        int id = ViewIds.all_class_text_view;
        AppCompatTextView allClassTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (allClassTextView != null) {
            id = ViewIds.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(view, id);
            if (includedToolbar != null) {
                // The toolbar is wrapped as soon as it is found, before the remaining lookups. If
                // a later lookup fails, this binding is thrown away along with the exception.
                ToolbarBinding binding = ToolbarBinding.bind(includedToolbar);
                id = ViewIds.layoutSwipe;
                SwipeRefreshLayout layoutSwipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (layoutSwipe != null) {
                    id = ViewIds.list;
                    CustomListView list = (CustomListView) ViewBindings.findChildViewById(view, id);
                    if (list != null) {
                        // The root is cast to ConstraintLayout, so a different root type throws
                        // ClassCastException rather than the missing-view message.
                        return new ActivityRollbookSelectClassBinding((ConstraintLayout) view, allClassTextView,
                                binding, layoutSwipe, list);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityRollbookSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityRollbookSelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching. A non-null parent only supplies layout params, and
        // addView attaches the view on request, which needs a non-null parent.
        View root = inflater.inflate(LayoutResourceIds.activity_rollbook_select_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
