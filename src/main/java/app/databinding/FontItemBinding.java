/*
 * Keeps a font preview label's typeface in step with the view model's fontPath StateFlow. A new
 * view model or a flow emission sets a bit in mDirtyFlags. executeBindings takes and clears those
 * bits, then re-registers the observer on the current flow as local field 0. It reads the flow's
 * current value and passes it to BindingAdaptersKt.setTypeface. Emissions arrive at onFieldChange
 * with local field 0, which routes them to onChangeViewModelFontPath.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.miscsub.FontSettingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FontItemBinding extends FragmentFontSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 are views found by id; slot 0 holds the root and slot 1 a tagged label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_writer_thumb, 2);
        sViewsWithIds.put(ViewIds.tv_writer_name, 3);
        sViewsWithIds.put(ViewIds.tv_date, 4);
        sViewsWithIds.put(ViewIds.iv_weather, 5);
        sViewsWithIds.put(ViewIds.rv_font_list, 6);
    }
    /**
     * Bit 0x1 marks a fontPath emission, 0x2 a new view model and 0x4 a full refresh; -1 keeps all
     * bits set until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public FontItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[2],
                (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvFontPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((FontSettingViewModel) variable);
            return true;
        } else {
            variableSet = false;
            return variableSet;
        }
    }

    @Override
    public void setViewModel(@Nullable FontSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings read fontPath from the new view model and move the
            // observer to that flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontPath((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFontPath(MutableStateFlow viewModelFontPath, int fieldId) {
        // 0 means that the whole observable changed
        if (fieldId == 0) {
            // Only fieldId 0, a change of the whole value, marks bit 0x1; returning true tells the
            // base class that a rebind is needed, and other field ids return false.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.fontPath
        MutableStateFlow viewModelFontPath = null;
        // viewModel
        FontSettingViewModel viewModel = mViewModel;
        // viewModel.fontPath.getValue()
        String viewModelFontPathValue = null;



        // Any of the three bits leads here, so an emission, a new view model and a full refresh
        // all take the same path.
        if ((dirtyFlags & 0x7L) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFontPath = viewModel.getFontPath();
            }

            // Also called with null, so clearing the view model leaves no flow registered at slot
            // 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFontPath);


            if (viewModelFontPath != null) {
                // The value is cast to String; with no view model or no flow, setTypeface receives
                // null.
                viewModelFontPathValue = ((String) viewModelFontPath.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                BindingAdaptersKt.setTypeface(this.tvFontPreview, viewModelFontPathValue);
        }
    }
}
