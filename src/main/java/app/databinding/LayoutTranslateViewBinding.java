/*
 * Declares the binding type for a layout with a root container, a second container and three text
 * views, plus one item variable of type TranslationState. setItem is abstract, so how a new item
 * reaches the views is decided by the concrete binding. getItem returns whatever mItem holds,
 * which is null until something assigns it. The inflate and bind overloads without a component use
 * the default one and forward to the deprecated overloads that call the library with this layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class LayoutTranslateViewBinding extends ViewDataBinding {

    public TranslationState mItem;
    @NonNull
    public final LinearLayout layoutTranslateRoot;
    public final LinearLayout layoutTranslated;
    public final TextView tvOriginalLang;
    public final TextView tvTranslate;
    public final TextView tvTranslateText;

    public LayoutTranslateViewBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout layoutTranslateRoot, LinearLayout layoutTranslated, TextView tvOriginalLang, TextView tvTranslate, TextView tvTranslateText) {
        // Five reserves listener slots in the base class for up to five observed fields used by
        // the layout's expressions.
        super((Object) _bindingComponent, _root, 5);
        this.layoutTranslateRoot = layoutTranslateRoot;
        this.layoutTranslated = layoutTranslated;
        this.tvOriginalLang = tvOriginalLang;
        this.tvTranslate = tvTranslate;
        this.tvTranslateText = tvTranslateText;
    }

    /**
     * The concrete binding decides how a new item is stored and shown.
     */
    public abstract void setItem(TranslationState item);

    public TranslationState getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutTranslateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTranslateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutTranslateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_translate_view, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutTranslateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTranslateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is a detached inflation: with no parent, the root has no parent layout params until
        // it is added somewhere.
        return (LayoutTranslateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_translate_view, null, false, component);
    }

    public static LayoutTranslateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTranslateViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTranslateViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_translate_view);
    }
}
