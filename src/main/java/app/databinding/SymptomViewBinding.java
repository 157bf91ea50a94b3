/*
 * Declares the binding type for a layout holding an image, a text and their ConstraintLayout
 * background, and routes each inflate and bind overload to the data binding library with that
 * layout id. Overloads without a component take DataBindingUtil's default and forward to the
 * deprecated overloads, which make the library call and cast its result to this type. No variables
 * are declared, so callers only read the three view fields.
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

import com.dradalia.talsaro.R;

public abstract class SymptomViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout symptomBackgroundConstraintLayout;
    @NonNull
    public final ImageView symptomImageView;
    @NonNull
    public final TextView symptomTextView;

    /**
     * Parameters come in root, image, text, background, component order, and the component is
     * moved to the front for super. Zero means the layout observes no fields.
     */
    public SymptomViewBinding(View _root, ImageView symptomImageView, TextView symptomTextView, ConstraintLayout symptomBackgroundConstraintLayout, DataBindingComponent _bindingComponent) {
        super((Object) _bindingComponent, _root, 0);
        this.symptomBackgroundConstraintLayout = symptomBackgroundConstraintLayout;
        this.symptomImageView = symptomImageView;
        this.symptomTextView = symptomTextView;
    }

    public static SymptomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SymptomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SymptomViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SymptomViewBinding) ViewDataBinding.bind(component, view, R.layout.view_symptom);
    }

    @Deprecated
    @NonNull
    public static SymptomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only if the library maps this layout id to an instance of this type.
        return (SymptomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_symptom, parent, attachToParent, component);
    }

    @NonNull
    public static SymptomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SymptomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SymptomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_symptom, null, false, component);
    }
}
