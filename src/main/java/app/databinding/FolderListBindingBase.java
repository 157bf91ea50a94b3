/*
 * Base binding for the activity_image_file_expl layout, exposing its guide image, included title
 * bar, guide layout and folder RecyclerView as fields. It declares no variables and passes 0 local
 * fields to ViewDataBinding, so nothing is observed. The static methods only inflate or bind the
 * layout, using DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class FolderListBindingBase extends ViewDataBinding {
    public final ImageView imgGuideNoArticle;

    /**
     * This is the binding of an included layout, not a plain view, so the title bar's own views
     * are reached through it.
     */
    public final ItemActivityPhotoTitlebarBinding includedTitleBar;

    public final LinearLayout layoutGuide;

    public final RecyclerView rvFolderList;

    public FolderListBindingBase(DataBindingComponent _bindingComponent, View _root,
            ImageView imgGuideNoArticle, ItemActivityPhotoTitlebarBinding includedTitleBar,
            LinearLayout layoutGuide, RecyclerView rvFolderList) {
        // 0 local fields means no observable is ever registered, so no change can set dirty flags
        // through onFieldChange.
        super((Object) _bindingComponent, _root, 0);
        this.imgGuideNoArticle = imgGuideNoArticle;
        this.includedTitleBar = includedTitleBar;
        this.layoutGuide = layoutGuide;
        this.rvFolderList = rvFolderList;
    }

    public static FolderListBindingBase inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, which inflates activity_image_file_expl and returns
        // the matching binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FolderListBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolderListBindingBase inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FolderListBindingBase>inflateInternal(inflater, LayoutResourceIds.activity_image_file_expl, root, attachToRoot, component);
    }

    @Deprecated
    public static FolderListBindingBase inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FolderListBindingBase>inflateInternal(inflater, LayoutResourceIds.activity_image_file_expl, null, false, component);
    }

    public static FolderListBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolderListBindingBase bind(View view, Object component) {
        // Returns the binding for a view already inflated from activity_image_file_expl and casts
        // it to this base type.
        return (FolderListBindingBase)ViewDataBinding.bind(component, view, LayoutResourceIds.activity_image_file_expl);
    }
}
