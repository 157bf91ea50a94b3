/*
 * Binds the item_expandablelist_header layout, exposing two image views, three text views and a
 * root LinearLayout as final fields that the constructor sets once. Each convenience inflate or
 * bind overload forwards to a deprecated overload with DataBindingUtil's default component. That
 * overload inflates or binds item_expandablelist_header through ViewDataBinding and casts the
 * result to this type. The constructor's parameter order differs from the field order, with the
 * component last.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ClassCheckBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgCheckAll;
    @NonNull
    public final android.widget.ImageView imgExpanded;
    @NonNull
    public final android.widget.TextView lblClass;
    @NonNull
    public final android.widget.TextView lblCount;
    @NonNull
    public final android.widget.TextView lblNoKids;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Arguments are positional: rootLayout comes before the three labels and the component comes
     * last, so two views of the same type passed in swapped order would still compile.
     */
    public ClassCheckBindingBase(android.view.View _root, android.widget.ImageView imgCheckAll, android.widget.ImageView imgExpanded, android.widget.LinearLayout rootLayout, android.widget.TextView lblClass, android.widget.TextView lblCount, android.widget.TextView lblNoKids, DataBindingComponent _bindingComponent) {
        // A local field count of 0 means nothing in this layout is observed for changes.
        super((Object) _bindingComponent, _root, 0);
        this.imgCheckAll = imgCheckAll;
        this.imgExpanded = imgExpanded;
        this.lblClass = lblClass;
        this.lblCount = lblCount;
        this.lblNoKids = lblNoKids;
        this.rootLayout = rootLayout;
    }


    /**********************
    	Static methods
    **********************/

@NonNull
public static ClassCheckBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot){
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ClassCheckBindingBase inflate(@NonNull android.view.LayoutInflater inflater){
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static ClassCheckBindingBase bind(@NonNull android.view.View view){
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@Nullable
@SuppressWarnings("deprecation")
public static ClassCheckBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
// The cast assumes the library maps this layout to a subclass of this type; this overload is the
// only one annotated @Nullable.
return (ClassCheckBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_expandablelist_header, root, attachToRoot, bindingComponent);
}

@Deprecated
public static ClassCheckBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component){
// No parent is passed, so the header comes back detached and the caller attaches it.
return (ClassCheckBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_expandablelist_header, null, false, component);
}

@Deprecated
public static ClassCheckBindingBase bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Builds the binding over an existing header view instead of inflating a new one.
    return (ClassCheckBindingBase) ViewDataBinding.bind(bindingComponent, view, LayoutResourceIds.item_expandablelist_header);
}

}
