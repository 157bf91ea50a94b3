/*
 * Binds one report statistic row to a ReportFormStateHolder, whose three StateFlows supply the
 * value text, a string resource id for the name, and the separator's visibility. setItem and the
 * flow callbacks arriving through onFieldChange mark dirty bits. executeBindings reads the flags
 * once, re-registers the dirty flows and writes only the views those bits cover. setItem and
 * invalidateAll both request a rebind, so the writes happen on the library's next binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.presentation.report.ReportFormStateHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportStatItemBinding2 extends ReportStatItemBinding {
  // Bits 0-2 mark the value, name and separator flows, bit 3 the item, bit 4 a full rebind.
  public long mDirtyFlags;

  @NonNull
  public final View separatorView;

  public ReportStatItemBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
    // No id table is passed: with null, mapBindings places views by their binding tags into four
    // slots, with the root at 0 and the separator at 1.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
  }

  private ReportStatItemBinding2(DataBindingComponent component, View view, Object[] tempBindings) {
    super(component, view, (TextView) tempBindings[2], (TextView) tempBindings[3]);
    // The -1 is replaced straight away by invalidateAll, which leaves only the full-rebind bit
    // 0x10 set.
    this.mDirtyFlags = -1L;
    ((LinearLayout) tempBindings[0]).setTag(null);
    this.separatorView = (View) tempBindings[1];
    this.separatorView.setTag(null);
    this.tvStatItem.setTag(null);
    this.tvStatValue.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setItem((ReportFormStateHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReportFormStateHolder Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps registration slots 0, 1 and 2 to bits 0x1, 0x2 and 0x4. Any other slot, or any fieldId
    // other than 0, is reported as unhandled and sets nothing.
    long flag;
    if (localFieldId == 0) {
      flag = 0x1L;
    } else if (localFieldId == 1) {
      flag = 0x2L;
    } else if (localFieldId == 2) {
      flag = 0x4L;
    } else {
      return false;
    }
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ReportFormStateHolder item = mItem;
    boolean sep = false;
    String valueText = null;
    int nameInt = 0;
    if ((0x1fL & dirtyFlags) != 0) {
      // Each mask combines one flow bit with the item bit and the full-rebind bit: 0x19 is
      // 0x1|0x8|0x10, 0x1a uses 0x2 and 0x1c uses 0x4. If only the value flow emits, the flags are
      // 0x1 and just tvStatValue is rewritten.
      if ((dirtyFlags & 0x19L) != 0) {
        MutableStateFlow valueFlow = null;
        if (item != null) {
          valueFlow = item.getValue();
        }
        // Registering slot 0 to the current flow, or to null when there is no item, makes later
        // emissions arrive in onFieldChange with localFieldId 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, valueFlow);
        if (valueFlow != null) {
          valueText = (String) valueFlow.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        MutableStateFlow nameFlow = null;
        if (item != null) {
          nameFlow = item.getName();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nameFlow);
        // safeUnbox turns a missing flow or a null value into 0 here, and into false for the
        // separator below.
        nameInt = ViewDataBinding.safeUnbox(nameFlow != null ? (Integer) nameFlow.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        MutableStateFlow sepVisibleFlow = null;
        if (item != null) {
          sepVisibleFlow = item.getSepVisible();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sepVisibleFlow);
        sep = ViewDataBinding.safeUnbox(sepVisibleFlow != null ? (Boolean) sepVisibleFlow.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingAdaptersKt.setVisibleIf(this.separatorView, sep);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The int overload of setText treats nameInt as a string resource id.
      this.tvStatItem.setText(nameInt);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.tvStatValue, valueText);
    }
  }
}
