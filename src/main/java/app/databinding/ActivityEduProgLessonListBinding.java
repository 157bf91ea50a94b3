/*
 * View binding for a lesson list screen. The root LinearLayout holds a cancel button, a delete
 * image, an included toolbar, guide and search layouts, a search label and a custom list view.
 * Both inflate overloads inflate without attaching, add the view to the parent only when asked,
 * and then hand the result to bind. bind looks up each required child by id in a fixed order and
 * wraps the included toolbar in its own ToolbarBinding. It throws at the first child it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class ActivityEduProgLessonListBinding implements ViewBinding {

    /**
     * bind casts rootView to LinearLayout, so a layout with a different top-level type fails with
     * a ClassCastException.
     */
    @NonNull
    public final LinearLayout root;


    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView imgDelete;

    /**
     * A nested binding built from the child view with that id, not a direct view reference. The
     * toolbar's inner views are resolved by ToolbarBinding.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutGuide;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final TextView lblSearch;

    @NonNull
    public final CustomListView listView;

    public ActivityEduProgLessonListBinding(@NonNull LinearLayout root,
            @NonNull Button btnCancel,
            @NonNull ImageView imgDelete,
            @NonNull ToolbarBinding includedToolbar,
            @NonNull LinearLayout layoutGuide,
            @NonNull LinearLayout layoutSearch,
            @NonNull TextView lblSearch,
            @NonNull CustomListView listView) {

        this.root = root;
        this.btnCancel = btnCancel;
        this.imgDelete = imgDelete;
        this.includedToolbar = includedToolbar;
        this.layoutGuide = layoutGuide;
        this.layoutSearch = layoutSearch;
        this.lblSearch = lblSearch;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static ActivityEduProgLessonListBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEduProgLessonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated root instead of the parent, so bind
        // receives the right view. Attaching happens separately below.
        View root = inflater.inflate(LayoutResourceIds.activity_edu_prog_lesson_list, parent,
                false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEduProgLessonListBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched, so the exception after the block can name the
        // view that was not found.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw. Only a complete set
        // of views reaches the return.
        missingId:
        {
            id = ViewIds.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = ViewIds.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Wraps the included view at once, so the toolbar's own children are checked before
            // the remaining lookups run.
            ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

            id = ViewIds.layoutGuide;
            LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuide == null) {
                break missingId;
            }

            id = ViewIds.layoutSearch;
            LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = ViewIds.lblSearch;
            TextView lblSearch = ViewBindings.findChildViewById(rootView, id);
            if (lblSearch == null) {
                break missingId;
            }

            id = ViewIds.listView;
            CustomListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new ActivityEduProgLessonListBinding(

                    (LinearLayout) rootView, btnCancel,

                    imgDelete,

                    binding_includedToolbar,

                    layoutGuide,

                    layoutSearch,

                    lblSearch,

                    listView);
        }
        // a required child view is absent
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }


}
