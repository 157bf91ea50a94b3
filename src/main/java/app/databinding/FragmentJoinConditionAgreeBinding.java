/*
 * Binds a JoinConditionAgreeViewModel to the condition-agree layout, keeping the button's enabled
 * state, two notice labels and the country name in step with three StateFlows of the view model.
 * Every change sets a bit in mDirtyFlags, through setViewModel, invalidateAll or onFieldChange
 * from a registered flow. requestRebind later runs executeBindings, which takes and clears those
 * bits under a lock and updates only the views whose mask bits are set. The included terms-agree
 * binding receives the same view model, lifecycle owner and invalidation, and its pending work
 * counts as this binding's. Clicks on the country-code row reach the view model through
 * clickCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentJoinConditionAgreeBinding extends JoinConditionAgreeFragmentBinding implements ClickCallbackOwner {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Single listener with source ID 1, attached to the country-code row; its clicks arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final ClickCallback clickCallback;
    @NonNull
    public final TextView tvJapanNotice1;
    @NonNull
    public final TextView tvJapanNotice2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 country name, 0x2 included binding, 0x4 confirm-enabled, 0x8 Japan-selected, 0x10 view
     * model set, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twelve binding slots in total; the include rule says the view in slot 1 holds one
        // layout_condition_terms_agree include, whose binding is stored in slot 7.
        sIncludes =
                new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_condition_terms_agree"}, new int[] {7},
                new int[] { LayoutResourceIds.layout_condition_terms_agree});
        // Views that have IDs but no binding expressions are placed in slots 8 to 11, so
        // mapBindings can find them as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scroll_view, 8);
        sViewsWithIds.put(ViewIds.iv_icon, 9);
        sViewsWithIds.put(ViewIds.iv_arrow_down, 10);
        sViewsWithIds.put(ViewIds.view_blur, 11);
    }

    public FragmentJoinConditionAgreeBinding(@Nullable DataBindingComponent _bindingComponent,
                                             @NonNull View _root) {
        // mapBindings walks the view tree once, and the private constructor then unpacks the
        // resulting array by slot.
        this(_bindingComponent, _root, bindings(_bindingComponent, _root));
    }

    private FragmentJoinConditionAgreeBinding(DataBindingComponent _bindingComponent, View _root,
                                              Object[] bindings) {
        super(_bindingComponent, _root, (Button) bindings[6] /*buttonNext*/
                , (ConditionTermsAgreeBinding) bindings[7] /*includedConditionTermsAgree*/
                , (ImageView) bindings[10] /*ivArrowDown*/
                , (ImageView) bindings[9] /*ivIcon*/
                , (ConstraintLayout) bindings[2] /*layoutCountryCode*/
                , (ScrollView) bindings[8] /*scrollView*/
                , (TextView) bindings[3] /*tvCountryName*/
                , (View) bindings[11] /*viewBlur*/
        );
        // setTag(null) removes the layout tags that mapBindings used to find each view.
        this.buttonNext.setTag(null);
        // Registers the include as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedConditionTermsAgree);
        this.layoutCountryCode.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.tvJapanNotice1 = (TextView) bindings[4];
        this.tvJapanNotice1.setTag(null);
        this.tvJapanNotice2 = (TextView) bindings[5];
        this.tvJapanNotice2.setTag(null);
        this.tvCountryName.setTag(null);
        // Stores this binding as the root view's tag, so a later lookup of the binding from the
        // root finds this instance.
        setRootTag(_root);
        // listeners
        this.clickCallback = new ClickCallback(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        return mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        // Read once into a local so the reference checked for null is the one that is called. With
        // no view model the click does nothing, and sourceId is not checked because clickCallback
        // is the only callback.
        final JoinConditionAgreeViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.showDialCodeList();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final JoinConditionAgreeViewModel viewModel = this.viewModel;
        java.lang.String viewModelCountryName = null;
        boolean androidDatabindingComponentTalsaroViewModelIsConfirmEnabledGetValue2ViewModelIsConfirmEnabledGetValue2 = false;
        boolean androidDatabindingComponentTalsaroViewModelIsJapanSelectedGetValue2ViewModelIsJapanSelectedGetValue2Boolean3 = false;

        // 0x3d is the union of the three read masks below, so all flow reads are skipped when only
        // the include bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 covers the country-name flow (0x1), a new view model (0x10) or a full rebind
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                MutableStateFlow viewModelCountryNameFlow = null;
                if (viewModel != null) {
                    viewModelCountryNameFlow = viewModel.getCountryName();
                }
                // Re-registers slot 0 to the current flow, which replaces the old view model's
                // flow after a swap, and unregisters the slot when the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCountryNameFlow);
                if (viewModelCountryNameFlow != null) {
                    viewModelCountryName = (java.lang.String) viewModelCountryNameFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableStateFlow viewModelIsConfirmEnabledFlow = null;
                if (viewModel != null) {
                    viewModelIsConfirmEnabledFlow = viewModel.isConfirmEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsConfirmEnabledFlow);
                // With no view model or a null flow value, safeUnbox yields false, so the button
                // ends up disabled.
                final java.lang.Boolean viewModelIsConfirmEnabled = viewModelIsConfirmEnabledFlow != null
                        ? (java.lang.Boolean) viewModelIsConfirmEnabledFlow.getValue() : null;
                androidDatabindingComponentTalsaroViewModelIsConfirmEnabledGetValue2ViewModelIsConfirmEnabledGetValue2 = safeUnbox(viewModelIsConfirmEnabled);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableStateFlow viewModelIsJapanSelectedFlow = null;
                if (viewModel != null) {
                    viewModelIsJapanSelectedFlow = viewModel.isJapanSelected();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsJapanSelectedFlow);
                final java.lang.Boolean viewModelIsJapanSelected = viewModelIsJapanSelectedFlow != null
                        ? (java.lang.Boolean) viewModelIsJapanSelectedFlow.getValue() : null;
                final boolean androidDatabindingComponentTalsaroViewModelJapanSelectedGetValue2ViewModelIsJapanSelectedGetValue2 = safeUnbox(viewModelIsJapanSelected);
                // Negated: a flow value of true gives false here, while false or null gives true.
                // That result is what setVisibleIf receives for both notices.
                androidDatabindingComponentTalsaroViewModelIsJapanSelectedGetValue2ViewModelIsJapanSelectedGetValue2Boolean3 = safeUnbox(java.lang.Boolean.valueOf(!androidDatabindingComponentTalsaroViewModelJapanSelectedGetValue2ViewModelIsJapanSelectedGetValue2));
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.buttonNext.setEnabled(androidDatabindingComponentTalsaroViewModelIsConfirmEnabledGetValue2ViewModelIsConfirmEnabledGetValue2);
        }
        // 0x30 means a new view model or a full rebind, so the include is handed the view model
        // only on those passes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedConditionTermsAgree.setViewModel(viewModel);
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and is not
        // attached again when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutCountryCode.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvJapanNotice1, androidDatabindingComponentTalsaroViewModelIsJapanSelectedGetValue2ViewModelIsJapanSelectedGetValue2Boolean3);
            BindingAdaptersKt.setVisibleIf(this.tvJapanNotice2, androidDatabindingComponentTalsaroViewModelIsJapanSelectedGetValue2ViewModelIsJapanSelectedGetValue2Boolean3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvCountryName, viewModelCountryName);
        }
        // Runs the include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(includedConditionTermsAgree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (includedConditionTermsAgree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: dropping the other bits is harmless because every mask in
            // executeBindings also includes 0x20.
            mDirtyFlags = 0x20L;
        }
        includedConditionTermsAgree.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field IDs match the registration slots: 0, 2 and 3 are the StateFlows in
        // executeBindings, and 1 is the included binding. The method returns true only when the
        // change marks a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryName((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeIncludedConditionTermsAgree((ConditionTermsAgreeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsConfirmEnabled((MutableStateFlow) object, fieldId
                );
            case 3 :
                return onChangeViewModelIsJapanSelected((MutableStateFlow) object, fieldId
                );
        }
        return false;
    }

    private boolean onChangeViewModelCountryName(MutableStateFlow ViewModelCountryName, int fieldId) {
        // Field ID 0 means the whole object changed; any other ID is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedConditionTermsAgree(ConditionTermsAgreeBinding IncludedConditionTermsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmEnabled(MutableStateFlow ViewModelIsConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJapanSelected(MutableStateFlow ViewModelIsJapanSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe under one lifecycle.
        includedConditionTermsAgree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same ID that setViewModel notifies; any other ID returns false, so the caller
        // knows this binding has no such variable.
        if (21 == variableId) {
            setViewModel((JoinConditionAgreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinConditionAgreeViewModel ViewModel) {
        // Example: a new view model sets 0x10, which matches masks 0x31, 0x34, 0x38 and 0x30. All
        // three flows are then re-registered to the new view model and the include receives it,
        // while the click listener (0x20) stays as it is.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

}
