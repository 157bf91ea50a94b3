/*
 * Binds the item_menu layout with plain view binding: no observed data, only typed references to a
 * checkbox, an image view, three text views and the ConstraintLayout root. inflate always inflates
 * without attaching, adds the view to the parent itself when asked, then hands the root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all five are
 * found. Otherwise it throws, naming the resource of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemSelectMenuBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatCheckBox cbSelected;
    @NonNull
    public final AppCompatImageView ivUseType;
    @NonNull
    public final AppCompatTextView tvEssential;
    @NonNull
    public final TextView tvOverlay;
    @NonNull
    public final AppCompatTextView tvUseTypeTitle;

    public ItemSelectMenuBinding(ConstraintLayout rootView, AppCompatCheckBox cbSelected, AppCompatImageView ivUseType, AppCompatTextView tvEssential, TextView tvOverlay, AppCompatTextView tvUseTypeTitle) {
        this.root = rootView;
        this.cbSelected = cbSelected;
        this.ivUseType = ivUseType;
        this.tvEssential = tvEssential;
        this.tvOverlay = tvOverlay;
        this.tvUseTypeTitle = tvUseTypeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }


    /**********************
    	Static methods
    **********************/

@NonNull
public static ItemSelectMenuBinding inflate(@NonNull LayoutInflater inflater){
// The result is detached; the caller adds it to a parent.
return inflate(inflater, null, false);
}

@NonNull
public static ItemSelectMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Passing false and calling addView separately means the inflater always returns the inflated
// root, never the parent, which bind requires; parent is still used to build the root's layout
// params.
View root = inflater.inflate(LayoutResourceIds.item_menu, parent, false);
if (attachToParent) {
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    parent.addView(root);
}
return bind(root);
}


public static ItemSelectMenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error message names the missing view
        int id;

            id = ViewIds.cb_selected;
        // The lookup searches below rootView; a view with this id but a different type makes the
        // cast throw ClassCastException instead of reaching the missing-view error.
        AppCompatCheckBox cbSelected = (AppCompatCheckBox)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cbSelected != null) {


                id = ViewIds.iv_use_type;
        AppCompatImageView ivUseType = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivUseType != null) {


                id = ViewIds.tv_essential;
        AppCompatTextView tvEssential = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvEssential != null) {


                id = ViewIds.tv_overlay;
        TextView tvOverlay = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvOverlay != null) {


                id = ViewIds.tv_use_type_title;
        AppCompatTextView tvUseTypeTitle = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseTypeTitle != null) {

                // The root must be a ConstraintLayout; any other root type makes this cast throw.
                return new ItemSelectMenuBinding((ConstraintLayout) rootView, cbSelected, ivUseType, tvEssential, tvOverlay, tvUseTypeTitle);
    }
    }
    }
    }
    }

        // Reached only when a lookup returned null, e.g. if tv_essential is absent, id still holds
        // tv_essential and getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
