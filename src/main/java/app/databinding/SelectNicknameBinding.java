/*
 * Inflates the nickname selection layout, or wraps one that is already inflated, and holds typed
 * references to its LinearLayout root, a card, an image, an included toolbar, a label, a list and
 * a scroll container. Both inflate overloads end in bind, which looks up the children by id in a
 * fixed order. The toolbar's root view is wrapped in its own ToolbarBinding before the search
 * continues. The first id that cannot be found ends the labelled block, and its resource name is
 * thrown in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SelectNicknameBinding implements ViewBinding {

    @NonNull
    public final CardView cvExampleNickName;

    @NonNull
    public final AppCompatImageView imgPhoto;

    /**
     * Holds a binding for the included toolbar layout rather than a view. Its root is the view
     * found under the included_toolbar id.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final TextView lblExamNickname;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout rootView;

    public SelectNicknameBinding(@NonNull LinearLayout rootView, @NonNull CardView cvExampleNickName,
            @NonNull AppCompatImageView imgPhoto, @NonNull ToolbarBinding includedToolbar,
            @NonNull TextView lblExamNickname, @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.cvExampleNickName = cvExampleNickName;
        this.imgPhoto = imgPhoto;
        this.includedToolbar = includedToolbar;
        this.lblExamNickname = lblExamNickname;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root. A given parent
        // only supplies layout params, and it must be non-null when attachToParent is true,
        // because addView is then called on it.
        View root = inflater.inflate(LayoutResourceIds.activity_select_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectNicknameBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so after a break it names the missing view.
        int id;

        missingId: {
            id = ViewIds.cvExampleNickName;
            CardView cvExampleNickName = ViewBindings.findChildViewById(rootView, id);
            if (cvExampleNickName == null) {
                break missingId;
            }

            id = ViewIds.imgPhoto;
            AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = ViewIds.included_toolbar;
            // Typed as a plain View because it is only handed to ToolbarBinding.bind.
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Wraps the found view right away; the label, list and scroll view lookups continue
            // only after this returns.
            ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

            id = ViewIds.lblExamNickname;
            TextView lblExamNickname = ViewBindings.findChildViewById(rootView, id);
            if (lblExamNickname == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Casts the root, so a root that is not a LinearLayout fails with a ClassCastException
            // even when every child was found.
            return new SelectNicknameBinding((LinearLayout) rootView, cvExampleNickName, imgPhoto,
                    binding_includedToolbar, lblExamNickname, recyclerView, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
