/*
 * Abstract data-binding holder for the fever standards screen layout. It exposes the layout's
 * guidelines, barriers, border and background views, text views and a nested toolbar binding as
 * final fields set once in the constructor. Instances come from the static factories: the short
 * inflate and bind overloads supply DataBindingUtil's default component and forward to deprecated
 * overloads that pass the fragment_fever_standards layout id to ViewDataBinding. The base class
 * gets a local field count of zero, so this holder reserves no slots for observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FeverStandardsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Twenty-seven views follow root in alphabetical order of field name. Many are TextViews, so a
     * caller that passes them out of order still compiles but wires the wrong view to each field.
     */
    public FeverStandardsBinding(DataBindingComponent _bindingComponent, View _root
        , android.view.View backgroundView
        , android.view.View bottomEmptyView
        , androidx.constraintlayout.widget.Guideline contentAdultGuideline
        , androidx.constraintlayout.widget.Guideline contentChildGuideline
        , androidx.constraintlayout.widget.Guideline contentEndGuideline
        , androidx.constraintlayout.widget.Guideline contentStartGuideline
        , android.view.View highFeverBorderView
        , androidx.constraintlayout.widget.Barrier highFeverBottomBarrier
        , android.widget.TextView highFeverRangeForAdultTextView
        , android.widget.TextView highFeverRangeForChildTextView
        , android.widget.TextView highFeverTextView
        , android.view.View mildFeverBorderView
        , androidx.constraintlayout.widget.Barrier mildFeverBottomBarrier
        , android.widget.TextView mildFeverRangeForAdultTextView
        , android.widget.TextView mildFeverRangeForChildTextView
        , android.widget.TextView mildFeverTextView
        , android.view.View normalTemperatureBorderView
        , androidx.constraintlayout.widget.Barrier normalTemperatureBottomBarrier
        , android.widget.TextView normalTemperatureRangeForAdultTextView
        , android.widget.TextView normalTemperatureRangeForChildTextView
        , android.widget.TextView normalTemperatureTextView
        , androidx.constraintlayout.widget.Barrier standardsBottomBarrier
        , android.widget.TextView standardsDifferenceTextView
        , android.widget.TextView standardsForAdultTextView
        , android.widget.TextView standardsForChildTextView
        , android.widget.TextView standardsTextView
        , app.databinding.TitleBarBinding toolbarBinding
    ) {
        // Zero local fields: unlike the album item, which passes 1, this layout keeps no base
        // class slot for change tracking, not even for the included toolbar binding.
        super((Object) _bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
        this.bottomEmptyView = bottomEmptyView;
        this.contentAdultGuideline = contentAdultGuideline;
        this.contentChildGuideline = contentChildGuideline;
        this.contentEndGuideline = contentEndGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.highFeverBorderView = highFeverBorderView;
        this.highFeverBottomBarrier = highFeverBottomBarrier;
        this.highFeverRangeForAdultTextView = highFeverRangeForAdultTextView;
        this.highFeverRangeForChildTextView = highFeverRangeForChildTextView;
        this.highFeverTextView = highFeverTextView;
        this.mildFeverBorderView = mildFeverBorderView;
        this.mildFeverBottomBarrier = mildFeverBottomBarrier;
        this.mildFeverRangeForAdultTextView = mildFeverRangeForAdultTextView;
        this.mildFeverRangeForChildTextView = mildFeverRangeForChildTextView;
        this.mildFeverTextView = mildFeverTextView;
        this.normalTemperatureBorderView = normalTemperatureBorderView;
        this.normalTemperatureBottomBarrier = normalTemperatureBottomBarrier;
        this.normalTemperatureRangeForAdultTextView = normalTemperatureRangeForAdultTextView;
        this.normalTemperatureRangeForChildTextView = normalTemperatureRangeForChildTextView;
        this.normalTemperatureTextView = normalTemperatureTextView;
        this.standardsBottomBarrier = standardsBottomBarrier;
        this.standardsDifferenceTextView = standardsDifferenceTextView;
        this.standardsForAdultTextView = standardsForAdultTextView;
        this.standardsForChildTextView = standardsForChildTextView;
        this.standardsTextView = standardsTextView;
        this.toolbarBinding = toolbarBinding;
    }
        /**
         * Typed only as View, so only View methods such as visibility or background are reachable
         * without a cast.
         */
        @androidx.annotation.NonNull
        public final android.view.View backgroundView;
        @androidx.annotation.NonNull
        public final android.view.View bottomEmptyView;
        /**
         * ConstraintLayout guidelines are invisible positioning lines held here so code can
         * reposition them; moving a guideline shifts every view constrained to it.
         */
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Guideline contentAdultGuideline;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Guideline contentChildGuideline;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Guideline contentEndGuideline;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Guideline contentStartGuideline;
        @androidx.annotation.NonNull
        public final android.view.View highFeverBorderView;
        /**
         * A ConstraintLayout barrier takes the position of the furthest edge among the views it
         * references, so it moves whenever any of those views changes size.
         */
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Barrier highFeverBottomBarrier;
        @androidx.annotation.NonNull
        public final android.widget.TextView highFeverRangeForAdultTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView highFeverRangeForChildTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView highFeverTextView;
        @androidx.annotation.NonNull
        public final android.view.View mildFeverBorderView;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Barrier mildFeverBottomBarrier;
        @androidx.annotation.NonNull
        public final android.widget.TextView mildFeverRangeForAdultTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView mildFeverRangeForChildTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView mildFeverTextView;
        @androidx.annotation.NonNull
        public final android.view.View normalTemperatureBorderView;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Barrier normalTemperatureBottomBarrier;
        @androidx.annotation.NonNull
        public final android.widget.TextView normalTemperatureRangeForAdultTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView normalTemperatureRangeForChildTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView normalTemperatureTextView;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.Barrier standardsBottomBarrier;
        @androidx.annotation.NonNull
        public final android.widget.TextView standardsDifferenceTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView standardsForAdultTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView standardsForChildTextView;
        @androidx.annotation.NonNull
        public final android.widget.TextView standardsTextView;
        /**
         * Binding object for the included title bar, so its views are reached through its own
         * fields rather than directly here.
         */
        @androidx.annotation.NonNull
        public final app.databinding.TitleBarBinding toolbarBinding;


    public static FeverStandardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated screen
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeverStandardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching the root to the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeverStandardsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeverStandardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates fragment_fever_standards and returns the binding created for
        // it, typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FeverStandardsBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_fever_standards, root, attachToRoot, component);
    }
    @Deprecated
    public static FeverStandardsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false means no layout parameters from a parent are applied to the
        // inflated root.
        return androidx.databinding.ViewDataBinding.<FeverStandardsBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_fever_standards, null, false, component);
    }
    @Deprecated
    public static FeverStandardsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the base bind create the binding for a view inflated elsewhere, and
        // the result is cast to this type.
        return (FeverStandardsBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.fragment_fever_standards);
    }
}
