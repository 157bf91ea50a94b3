/*
 * Gives typed access to the image, text and container views of the item_choose_dialog_list2
 * layout, with no binding variables or observed fields. Every static inflate and bind overload
 * goes through the ViewDataBinding helpers with that single layout id. Overloads without a
 * component argument pass DataBindingUtil's default one.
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

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemChooseDialogList2Binding extends ViewDataBinding {

    public final ImageView indicatorImageView;

    public final TextView mainTextView;

    public final ConstraintLayout roundCountConstraintLayout;

    public final TextView subTextView;

    /**
     * The binding component comes last in this constructor, and the two TextViews are adjacent.
     * Swapping mainTextView and subTextView would still compile but would cross the fields.
     */
    public ItemChooseDialogList2Binding(View _root, ImageView indicatorImageView,
            TextView mainTextView, TextView subTextView,
            ConstraintLayout roundCountConstraintLayout, DataBindingComponent _bindingComponent) {
        // Zero observed-field slots, so the views update only when callers set them.
        super((Object) _bindingComponent, _root, 0);
        this.indicatorImageView = indicatorImageView;
        this.mainTextView = mainTextView;
        this.roundCountConstraintLayout = roundCountConstraintLayout;
        this.subTextView = subTextView;
    }

    @NonNull
    public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the inflate overload that takes an Object component, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseDialogList2Binding>inflateInternal(inflater, LayoutResourceIds.item_choose_dialog_list2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating without a parent leaves the root's layout_ attributes unapplied until the view
        // is added to one.
        return ViewDataBinding.<ItemChooseDialogList2Binding>inflateInternal(inflater, LayoutResourceIds.item_choose_dialog_list2, null, false, component);
    }

    public static ItemChooseDialogList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseDialogList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type for the given view.
        return (ItemChooseDialogList2Binding) ViewDataBinding.bind(component, view, LayoutResourceIds.item_choose_dialog_list2);
    }
}
