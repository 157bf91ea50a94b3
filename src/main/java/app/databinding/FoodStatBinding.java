/*
 * Wraps the baby-food statistics detail layout in a view binding. It holds the LinearLayout root,
 * a shadow image, two inner LinearLayouts and a title text view. inflate creates the tree,
 * optionally attaches it to a parent and calls bind. bind resolves the four children by id in
 * order and throws NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class FoodStatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imgStatBabyFoodShadow;

    @NonNull
    public final LinearLayout layoutAddStatBabyFood;

    @NonNull
    public final LinearLayout layoutStatBabyFoodList;

    @NonNull
    public final TextView tvFoodTitle;

    public FoodStatBinding(@NonNull final LinearLayout root, @NonNull final ImageView imgStatBabyFoodShadow,
            @NonNull final LinearLayout layoutAddStatBabyFood, @NonNull final LinearLayout layoutStatBabyFoodList,
            @NonNull final TextView tvFoodTitle) {
        this.root = root;
        this.imgStatBabyFoodShadow = imgStatBabyFoodShadow;
        this.layoutAddStatBabyFood = layoutAddStatBabyFood;
        this.layoutStatBabyFoodList = layoutStatBabyFoodList;
        this.tvFoodTitle = tvFoodTitle;
    }

    @NonNull
    public static FoodStatBinding bind(@NonNull final View rootView) {
        // id is updated before every lookup, so the final throw names the one that failed; if only
        // layoutStatBabyFoodList is missing, the message names that id.
        int id = ViewIds.imgStatBabyFoodShadow;
        final var imgStatBabyFoodShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgStatBabyFoodShadow != null) {
            id = ViewIds.layoutAddStatBabyFood;
            final var layoutAddStatBabyFood = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAddStatBabyFood != null) {
                id = ViewIds.layoutStatBabyFoodList;
                final var layoutStatBabyFoodList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutStatBabyFoodList != null) {
                    // The id resource is tv_food_title, and the lookup goes by that id; a view
                    // there that is not a TextView throws ClassCastException.
                    id = ViewIds.tv_food_title;
                    final var tvFoodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvFoodTitle != null) {
                        // The root itself is cast to LinearLayout rather than looked up, so the
                        // layout's top-level view must be one.
                        return new FoodStatBinding((LinearLayout) rootView, imgStatBabyFoodShadow, layoutAddStatBabyFood,
                                layoutStatBabyFoodList, tvFoodTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static FoodStatBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoodStatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // parent supplies layout params without attaching. The addView below attaches on request,
        // and that step needs a non-null parent.
        final var root = inflater.inflate(LayoutResourceIds.layout_rw_stat_detail_babyfood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw after any attach, which leaves the root inside parent.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
