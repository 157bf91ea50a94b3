/*
 * Binds the fragment_image_setting layout with plain view binding, without data expressions or
 * dirty flags. inflate builds the view tree and passes it to bind. bind looks up five child views
 * by id and either returns a binding that holds them next to the root LinearLayout, or throws
 * naming the first view it could not find.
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

public final class FragmentImageSettingBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgCrop;

    @NonNull
    public final ImageView imgOrig;

    @NonNull
    public final LinearLayout layoutCropType;

    @NonNull
    public final LinearLayout layoutOrigType;

    @NonNull
    public final TextView lblCrop;

    public FragmentImageSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCrop,
            @NonNull ImageView imgOrig, @NonNull LinearLayout layoutCropType,
            @NonNull LinearLayout layoutOrigType, @NonNull TextView lblCrop) {
        this.rootView = rootView;
        this.imgCrop = imgCrop;
        this.imgOrig = imgOrig;
        this.layoutCropType = layoutCropType;
        this.layoutOrigType = layoutOrigType;
        this.lblCrop = lblCrop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the call returns the layout's own root rather than
        // parent; attachToParent then adds that root by hand. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutResourceIds.fragment_image_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageSettingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break it still names the view that was missing.
        int id;
        // Each lookup sets id before searching, and any null result breaks out of this block
        // before the constructor runs. For example, if imgOrig is absent, id equals
        // ViewIds.imgOrig when control reaches the error below. The label shares its name with the
        // local String, which Java allows because labels have their own namespace.
        missingId: {
            id = ViewIds.imgCrop;
            ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
            if (imgCrop == null) {
                break missingId;
            }

            id = ViewIds.imgOrig;
            ImageView imgOrig = ViewBindings.findChildViewById(rootView, id);
            if (imgOrig == null) {
                break missingId;
            }

            id = ViewIds.layoutCropType;
            LinearLayout layoutCropType = ViewBindings.findChildViewById(rootView, id);
            if (layoutCropType == null) {
                break missingId;
            }

            id = ViewIds.layoutOrigType;
            LinearLayout layoutOrigType = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrigType == null) {
                break missingId;
            }

            id = ViewIds.lblCrop;
            TextView lblCrop = ViewBindings.findChildViewById(rootView, id);
            if (lblCrop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws a
            // ClassCastException here.
            return new FragmentImageSettingBinding((LinearLayout) rootView, imgCrop, imgOrig,
                    layoutCropType, layoutOrigType, lblCrop);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
