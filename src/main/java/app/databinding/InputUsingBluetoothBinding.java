/*
 * Data-binding holder for the view_input_using_bluetooth layout. It exposes three text views, a
 * ConstraintLayout and a Lottie animation view, and has no bound variables. The constructor only
 * stores the references, and no view state is set here. The inflate and bind overloads go through
 * the data-binding library to the same layout id, and the overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.LayoutResourceIds;

abstract public class InputUsingBluetoothBinding extends ViewDataBinding {
    @NonNull
    public final TextView convertingInputMethodTextView;
    @NonNull
    public final ConstraintLayout inputBodyTemperatureWithBluetoothConstraintLayout;
    /**
     * Comes from the Lottie library. This binding never starts or stops the animation, so callers
     * control playback.
     */
    @NonNull
    public final LottieAnimationView receivingBluetoothLottieAnimationView;
    @NonNull
    public final TextView receivingBluetoothTextView;
    @NonNull
    public final TextView temperatureTextView;

    public InputUsingBluetoothBinding(DataBindingComponent _bindingComponent, View _root,
            TextView convertingInputMethodTextView,
            ConstraintLayout inputBodyTemperatureWithBluetoothConstraintLayout,
            LottieAnimationView receivingBluetoothLottieAnimationView,
            TextView receivingBluetoothTextView, TextView temperatureTextView) {
        // The local observable field count is zero, so no field changes are tracked for this view.
        super((Object) _bindingComponent, _root, 0);
        this.convertingInputMethodTextView = convertingInputMethodTextView;
        this.inputBodyTemperatureWithBluetoothConstraintLayout = inputBodyTemperatureWithBluetoothConstraintLayout;
        this.receivingBluetoothLottieAnimationView = receivingBluetoothLottieAnimationView;
        this.receivingBluetoothTextView = receivingBluetoothTextView;
        this.temperatureTextView = temperatureTextView;
    }

    @NonNull
    public static InputUsingBluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null, which the component-taking overload accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InputUsingBluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
        // root only contributes layout params.
        return ViewDataBinding.<InputUsingBluetoothBinding>inflateInternal(inflater, LayoutResourceIds.view_input_using_bluetooth, root, attachToRoot, component);
    }

    @NonNull
    public static InputUsingBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InputUsingBluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root to a container.
        return ViewDataBinding.<InputUsingBluetoothBinding>inflateInternal(inflater, LayoutResourceIds.view_input_using_bluetooth, null, false, component);
    }

    public static InputUsingBluetoothBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputUsingBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id, so the view must have been inflated from
        // view_input_using_bluetooth.
        return (InputUsingBluetoothBinding)bind(component, view, LayoutResourceIds.view_input_using_bluetooth);
    }
}
