/*
 * Abstract binding base for the activity_photo_chooser layout. It holds the layout's two
 * LinearLayouts and two TextViews as final fields and offers static bind and inflate entry points.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart resolves the binding for the layout id and casts it to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class PhotoChooserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutSelect;
    @NonNull
    public final android.widget.LinearLayout rootlayout;
    @NonNull
    public final android.widget.TextView selectMultiPhoto;
    @NonNull
    public final android.widget.TextView takePicture;

    public PhotoChooserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, 
             android.widget.LinearLayout layoutSelect
            , android.widget.LinearLayout rootlayout
            , android.widget.TextView selectMultiPhoto
            , android.widget.TextView takePicture
            ) {
        // A local field count of 0 means no observable can be registered for this layout.
        super((Object) bindingComponent, root, 0
        );
        this.layoutSelect = layoutSelect;
        this.rootlayout = rootlayout;
        this.selectMultiPhoto = selectMultiPhoto;
        this.takePicture = takePicture;
    }


    @NonNull
    public static PhotoChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoChooserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree by the layout id, so the view is expected to come from
        // activity_photo_chooser.
        return (PhotoChooserBinding)bind(bindingComponent, view, LayoutResourceIds.activity_photo_chooser);
    }

    @NonNull
    public static PhotoChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal both inflates the layout and creates the binding; attachToRoot decides
        // whether the new views join root.
        return (PhotoChooserBinding)inflateInternal(inflater, LayoutResourceIds.activity_photo_chooser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with no root and no attachment.
        return (PhotoChooserBinding)inflateInternal(inflater, LayoutResourceIds.activity_photo_chooser, null, false, bindingComponent);
    }


}
