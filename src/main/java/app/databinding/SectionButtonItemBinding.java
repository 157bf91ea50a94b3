/*
 * Declares the data-binding base type for a section button row that shows a PollItem: a
 * ConstraintLayout root, a right-side image, a count label and a nested binding for an included
 * image-and-text layout. The constructor only stores the views it is given, and a subclass
 * implements setItem to store the item and refresh the views. Every inflate and bind overload uses
 * the same layout resource and casts the library's result to this type, filling in the default
 * binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.data.model.survey.PollItem;
import com.dradalia.talsaro.LayoutResourceIds;

public abstract class SectionButtonItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imgRight;
    @NonNull
    public final ImgWithOneTextBinding imgWithOneText;
    public final android.widget.TextView lblCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public SectionButtonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_
        , ImageView imgRight, ImgWithOneTextBinding imgWithOneText, TextView lblCount, ConstraintLayout rootView
    ) {
        // The 1 reserves one observable local field slot for change tracking.
        super((Object) bindingComponent, root_, 1);
        this.imgRight = imgRight;
        this.imgWithOneText = imgWithOneText;
        this.lblCount = lblCount;
        this.rootView = rootView;
    }

    /**
     * Implementations store the item in mItem and request a rebind.
     */
    public abstract void setItem(@Nullable com.talsaro.data.model.survey.PollItem Item);
    @Nullable
    public com.talsaro.data.model.survey.PollItem getItem() {
        // Returns the item last stored, or null before any is set.
        return mItem;
    }

    // variables
    public PollItem mItem;

    @NonNull
    public static SectionButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the library returns a binding made for another
        // layout.
        return (SectionButtonItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_section_button, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static SectionButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: no parent is given and nothing is attached.
        return (SectionButtonItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_section_button, null, false, bindingComponent);
    }

    public static SectionButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionButtonItemBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for the given view.
        return (SectionButtonItemBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResourceIds.item_section_button);
    }

}
