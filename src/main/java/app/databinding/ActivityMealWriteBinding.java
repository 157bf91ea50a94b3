/*
 * Binds the meal-writing screen to a MealWriteViewModel, whose only bound value is the
 * sfButtonText StateFlow shown as the confirm button's text. setViewModel stores the model and
 * flags a rebind. executeBindings reads the flow from the model, registers it in observer slot 0
 * and copies its current value into btnConfirm. When the flow emits, onFieldChange routes slot 0
 * to onChangeViewModelSfButtonText, which sets a dirty bit so the next pass refreshes the text.
 * The remaining views are only collected and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.meal.ItemMealWriteView;
import com.dradalia.talsaro.meal.MealWriteViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivityMealWriteBinding extends MealWriteBinding {

    /**
     * Slots 3 to 12 are found through these view ids; slots 0 to 2 are views the layout marks for
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_toolbar, 3);
        sViewsWithIds.put(R.id.included_header, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.layout_meal_write_container, 6);
        sViewsWithIds.put(R.id.meal_write_morning, 7);
        sViewsWithIds.put(R.id.meal_write_morning_snack, 8);
        sViewsWithIds.put(R.id.meal_write_lunch, 9);
        sViewsWithIds.put(R.id.meal_write_afternoon_snack, 10);
        sViewsWithIds.put(R.id.meal_write_dinner, 11);
        sViewsWithIds.put(R.id.view_support_scroll_dummy, 12);
    }

    /**
     * Bits: 0x1 button text flow emitted, 0x2 view model replaced, 0x4 full refresh.
     */
    public long dirtyFlags;

    public ActivityMealWriteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityMealWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are included layouts wrapped in their own binding classes, and become null
        // when no view sits in that slot.
        super(bindingComponent, root
                , (AppCompatButton) bindings[2]
                , bindings[4] != null ? MealListHeaderBinding.bind((View) bindings[4]) : null
                , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
                , (LinearLayout) bindings[6]
                , (ItemMealWriteView) bindings[10]
                , (ItemMealWriteView) bindings[11]
                , (ItemMealWriteView) bindings[9]
                , (ItemMealWriteView) bindings[7]
                , (ItemMealWriteView) bindings[8]
                , (ScrollView) bindings[5]
                , (View) bindings[12]
        );
        this.btnConfirm.setTag(null);
        // Slots 0 and 1 are not kept as fields; only their binding tags are cleared.
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        ConstraintLayout mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        this.setRootTag(root);
        // Overwritten by invalidateAll on the next line.
        this.dirtyFlags = -1L;
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment of bit 0x4, which falls inside the 0x7 mask executeBindings checks,
            // so the next pass redoes everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the slot executeBindings registers the sfButtonText flow in.
                return onChangeViewModelSfButtonText(((kotlinx.coroutines.flow.MutableStateFlow) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSfButtonText(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfButtonText, int fieldId) {
        // Returning true tells the base class the value changed so it schedules a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable MealWriteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        // 21 is the same variable id setVariable dispatches on.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((MealWriteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSfButtonTextGetValueJavaLangObjectNull = null;
        com.dradalia.talsaro.meal.MealWriteViewModel viewModel = this.mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfButtonText = null;

        // 0x7 covers all three bits, so any change re-reads the flow; a new view model may return
        // a different flow, and the registration has to follow it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfButtonText
                    viewModelSfButtonText = viewModel.getSfButtonText();
                }
                // Re-registers slot 0 on every pass so the binding observes whichever flow the
                // current model returns; with a null model the flow passed here is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfButtonText);

                // The value is cast to String; a null model or flow leaves the text null, and
                // setText then shows no text on the button.
                if (viewModelSfButtonText != null) {
                    // read viewModel.sfButtonText.getValue()
                    viewModelSfButtonTextGetValueJavaLangObjectNull = (String) viewModelSfButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, viewModelSfButtonTextGetValueJavaLangObjectNull);
        }
    }
}
