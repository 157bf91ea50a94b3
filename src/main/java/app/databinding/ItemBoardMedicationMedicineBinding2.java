/*
 * Binds a medication item layout to a DosageItemState, showing six of its string state flows in
 * six text views. setItem, the onChange handlers and invalidateAll OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock. For each
 * field whose own bit, the item bit or the invalidate bit is set, it re-reads the flow from the
 * item, re-registers it under that field's local id and copies its value into the matching text
 * view. The other mapped views are only stored in base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIds;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardMedicationMedicineBinding2 extends ItemBoardMedicationMedicineBinding {

  /**
   * Views with ids but no expressions, mapped to slots 7 to 14 of the bindings array; slots 1 to 6
   * hold the six text views written in executeBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits as listed in the flag mapping below; it starts at -1 until the
   * constructor's invalidateAll sets it to 128.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ll_medicine_type, 7);
    sViewsWithIds.put(ViewIds.tv_medicine_type_title, 8);
    sViewsWithIds.put(ViewIds.tv_dosage_title, 9);
    sViewsWithIds.put(ViewIds.tv_injection_title, 10);
    sViewsWithIds.put(ViewIds.tv_injection_time_title, 11);
    sViewsWithIds.put(ViewIds.tv_way_to_keep_title, 12);
    sViewsWithIds.put(ViewIds.tv_memo_title, 13);
    sViewsWithIds.put(ViewIds.barrier, 14);
  }

  public ItemBoardMedicationMedicineBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: root at 0, the six bound text views at 1 to 6 and the eight id-only views at 7 to
    // 14; the null means the layout has no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ItemBoardMedicationMedicineBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvDosage.setTag(null);
    this.tvInjection.setTag(null);
    this.tvInjectionTime.setTag(null);
    this.tvMedicineType.setTag(null);
    this.tvMemo.setTag(null);
    this.tvWayToKeep.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 128 is flag 7 (0x80), and every field mask in executeBindings contains 0xc0. For example
        // 0x80 & 0xc1 = 0x80, which is nonzero, so all six fields are refreshed.
        mDirtyFlags = 128L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the item variable id, the same one passed to notifyPropertyChanged in setItem; any
    // other id returns false.
    if (9 == variableId) {
      setItem((com.dradalia.talsaro.presentation.medication.DosageItemState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dradalia.talsaro.presentation.medication.DosageItemState Item) {
    this.item = Item;
    synchronized(this) {
        // Flag 6 (0x40) lies in all six field masks, so a new item re-reads and re-registers all
        // six flows.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 5 are the slots the six flows are registered under in executeBindings; id n
    // sets dirty bit 1 << n in its handler.
    switch (localFieldId) {
      case 0 :
        return onChangeItemInjectionTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 1 :
        return onChangeItemWayToKeep((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 2 :
        return onChangeItemMemo((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 3 :
        return onChangeItemDosage((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 4 :
        return onChangeItemInjection((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 5 :
        return onChangeItemMedicineType((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemInjectionTime(kotlinx.coroutines.flow.MutableStateFlow ItemInjectionTime, int fieldId) {
    // Field id 0 stands for any new value of the flow. It sets only this field's bit, so the next
    // pass rewrites just one text view; returning true requests that pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemWayToKeep(kotlinx.coroutines.flow.MutableStateFlow ItemWayToKeep, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemMemo(kotlinx.coroutines.flow.MutableStateFlow ItemMemo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDosage(kotlinx.coroutines.flow.MutableStateFlow ItemDosage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemInjection(kotlinx.coroutines.flow.MutableStateFlow ItemInjection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemMedicineType(kotlinx.coroutines.flow.MutableStateFlow ItemMedicineType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a change that arrives during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dradalia.talsaro.presentation.medication.DosageItemState item = this.item;
    java.lang.String itemInjectionTimeGetValue = null;
    java.lang.String itemDosageGetValue = null;
    kotlinx.coroutines.flow.MutableStateFlow itemWayToKeep = null;
    kotlinx.coroutines.flow.MutableStateFlow itemDosage = null;
    kotlinx.coroutines.flow.MutableStateFlow itemInjectionTime = null;
    java.lang.String itemInjectionGetValue = null;
    kotlinx.coroutines.flow.MutableStateFlow itemInjection = null;
    kotlinx.coroutines.flow.MutableStateFlow itemMedicineType = null;
    java.lang.String itemWayToKeepGetValue = null;
    kotlinx.coroutines.flow.MutableStateFlow itemMemo = null;
    java.lang.String itemMedicineTypeGetValue = null;
    java.lang.String itemMemoGetValue = null;

    // 0xff covers all eight flags, so this outer test skips the reads only when nothing is
    // pending.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is the injection time bit 0x1 plus item 0x40 and invalidateAll 0x80. After only the
        // memo flow emits, dirtyFlags is 0x4, 0x4 & 0xc1 is 0, and this block is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (item != null) {
                    // read item.injectionTime
                    itemInjectionTime = item.getInjectionTime();
                }
            // Registering under local id 0 routes later emissions of this flow to
            // onChangeItemInjectionTime; with a null item the flow is null and nothing stays
            // registered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemInjectionTime);


                if (itemInjectionTime != null) {
                    // read item.injectionTime.value
                    itemInjectionTimeGetValue = (String) itemInjectionTime.getValue();
                }
        }
        // The next five blocks follow the same pattern: way to keep 0x2 with local id 1, memo 0x4
        // with 2, dosage 0x8 with 3, injection 0x10 with 4, and medicine type 0x20 with 5.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (item != null) {
                    // read item.wayToKeep
                    itemWayToKeep = item.getWayToKeep();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemWayToKeep);


                if (itemWayToKeep != null) {
                    // read item.wayToKeep.value
                    itemWayToKeepGetValue = (String) itemWayToKeep.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (item != null) {
                    // read item.memo
                    itemMemo = item.getMemo();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemMemo);


                if (itemMemo != null) {
                    // read item.memo.value
                    itemMemoGetValue = (String) itemMemo.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (item != null) {
                    // read item.dosage
                    itemDosage = item.getDosage();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemDosage);


                if (itemDosage != null) {
                    // read item.dosage.value
                    itemDosageGetValue = (String) itemDosage.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (item != null) {
                    // read item.injection
                    itemInjection = item.getInjection();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemInjection);


                if (itemInjection != null) {
                    // read item.injection.value
                    itemInjectionGetValue = (String) itemInjection.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (item != null) {
                    // read item.medicineType
                    itemMedicineType = item.getMedicineType();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemMedicineType);


                if (itemMedicineType != null) {
                    // read item.medicineType.value
                    itemMedicineTypeGetValue = (String) itemMedicineType.getValue();
                }
        }
    }
    // Each write uses the same mask as its read, so a text view is set only when its value was
    // freshly read and is never blanked by the null default.
    if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDosage, itemDosageGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInjection, itemInjectionGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInjectionTime, itemInjectionTimeGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineType, itemMedicineTypeGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemo, itemMemoGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWayToKeep, itemWayToKeepGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.injectionTime
      flag 1 (0x2L): item.wayToKeep
      flag 2 (0x4L): item.memo
      flag 3 (0x8L): item.dosage
      flag 4 (0x10L): item.injection
      flag 5 (0x20L): item.medicineType
      flag 6 (0x40L): item
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
