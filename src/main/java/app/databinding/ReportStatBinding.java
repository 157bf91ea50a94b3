/*
 * Fills a body view: it shows item text and its visibility, toggles rvReportStat from the stat
 * object, and passes translation state on to an included translation view. Each setter stores its
 * variable, sets that variable's bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings then reads and clears the bits, re-reads only the StateFlows whose bits are set,
 * and re-registers them so their emissions come back through onFieldChange. Last, it writes the
 * views. The included layoutTranslate binding is invalidated, given its item and executed along
 * with this one, and it shares this binding's lifecycle owner.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AutoLinkBindingAdapter;
import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.report.ReportItemState;
import com.dradalia.talsaro.presentation.report.ReportStatList;
import com.dradalia.talsaro.presentation.widget.TranslationState;
import com.dradalia.talsaro.widget.textview.TeacherFontTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The item, stat, translateItem and linkify fields assigned here are inherited from
 * BoardReportBodyBinding; this class supplies how they reach the views.
 */
public final class ReportStatBinding extends BoardReportBodyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, matching the 6 passed to mapBindings and the indices 0 to 5 unpacked in the
    // private constructor. At the view in slot 0, layout_translate_view is included and its
    // binding goes to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_translate_view"},
            new int[] {3},
            new int[] {LayoutResourceIds.layout_translate_view});
    // Views found by id rather than by tag: layout_content goes to slot 4 and imgCarnation_bg to
    // slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_content, 4);
    sViewsWithIds.put(ViewIds.imgCarnation_bg, 5);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x200, and every mask
   * in executeBindings contains that bit, so the first pass writes all views.
   */
  public long mDirtyFlags = -1L;

  public ReportStatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReportStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (LayoutTranslateViewBinding) bindings[3]
        , (RecyclerView) bindings[2]
        , (TeacherFontTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, since they are now held as
    // fields.
    this.layoutBoard.setTag(null);
    // Makes layoutTranslate a child of this binding, so its rebind requests are routed through
    // this one.
    setContainedBinding(this.layoutTranslate);
    this.rvReportStat.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the initial-binding bit is needed, because 0x200 alone triggers every branch. The
        // included binding is invalidated as well, so both rebuild everything in the next pass.
        mDirtyFlags = 512L;
    }
    layoutTranslate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if any bit is still set here, or if the included binding has pending work of
    // its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTranslate.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ReportItemState item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTranslate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setLinkify(@Nullable Linkify linkify) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.linkify = linkify;
  }

  @Override
  public void setStat(@Nullable ReportStatList stat) {
    this.stat = stat;
    synchronized(this) {
        // Bit 0x40 appears only in mask 0x241, so a new stat refreshes the visibility of
        // rvReportStat and nothing else.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setTranslateItem(@Nullable TranslationState translateItem) {
    this.translateItem = translateItem;
    synchronized(this) {
        // Bit 0x80 appears in 0x284 and 0x280, so a new translateItem re-reads its visibility flow
        // and is handed to layoutTranslate.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setItem((ReportItemState) variable);
    }
    else if (18 == variableId) {
      setStat((ReportStatList) variable);
    }
    else if (20 == variableId) {
      setTranslateItem((TranslationState) variable);
    }
    else if (11 == variableId) {
      setLinkify((Linkify) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 is the
    // stat visibility, 2 the translate visibility, 3 the item visibility and 4 the item content.
    // Each handler sets that flow's bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLayoutRootVisible((MutableStateFlow) object, fieldId);
      case 1 :
        return onChangeLayoutTranslate((LayoutTranslateViewBinding) object, fieldId);
      case 2 :
        return onChangeViewModelTranslateItemLayoutRootVisible((MutableStateFlow) object, fieldId);
      case 3 :
        return onChangeViewModelContentVisible((MutableStateFlow) object, fieldId);
      case 4 :
        return onChangeViewModelContent((MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLayoutRootVisible(MutableStateFlow ViewModelLayoutRootVisible, int fieldId) {
    // Only field id 0 counts as a change and returns true so a rebind follows; any other id leaves
    // the bits untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutTranslate(LayoutTranslateViewBinding LayoutTranslate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTranslateItemLayoutRootVisible(MutableStateFlow ViewModelTranslateItemLayoutRootVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentVisible(MutableStateFlow ViewModelContentVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContent(MutableStateFlow ViewModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen in one locked step, so a bit set by another thread during this
    // pass is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelContentVisibleGet = false;
    java.lang.String viewModelContentGet = null;
    ReportItemState item = this.item;
    boolean viewModelLayoutRootVisibleGet = false;
    ReportStatList stat = this.stat;
    TranslationState translateItem = this.translateItem;
    boolean viewModelTranslateItemLayoutRootVisibleGet = false;

    if ((dirtyFlags & 0x238L) != 0) {
        if ((dirtyFlags & 0x228L) != 0) {
            // read item.contentVisible
            MutableStateFlow itemContentVisible = null;
            // read item != null
            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemContentVisible = item.getContentVisible();
            }
            // Points slot 3 at the current item's flow and drops any earlier one. With a null item
            // the slot is cleared, and safeUnbox turns the missing value into false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemContentVisible);
            viewModelContentVisibleGet = ViewDataBinding.safeUnbox(itemContentVisible != null
                    ? (Boolean) itemContentVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // read item.content
            MutableStateFlow itemContent = null;
            if (item != null) {
                itemContent = item.getContent();
            }
            // A null item or flow leaves the text null, and that null is what setText writes to
            // tvContent.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemContent);
            if (itemContent != null) {
                viewModelContentGet = (String) itemContent.getValue();
            }
        }
    }

    if ((dirtyFlags & 0x241L) != 0) {
        // read stat.layoutRootVisible
        MutableStateFlow statLayoutRootVisible = null;
        // read stat != null
        boolean statJavaLangObjectNull = false;
        statJavaLangObjectNull = (stat) != (null);
        if (statJavaLangObjectNull) {
            statLayoutRootVisible = stat.getLayoutRootVisible();
        }
        // From now on slot 0 watches the current stat's flow, so its later emissions set 0x1
        // through onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statLayoutRootVisible);
        viewModelLayoutRootVisibleGet = ViewDataBinding.safeUnbox(statLayoutRootVisible != null
                ? (Boolean) statLayoutRootVisible.getValue() : null);
    }

    if ((dirtyFlags & 0x284L) != 0) {
        // read translateItem.layoutRootVisible
        MutableStateFlow translateItemLayoutRootVisible = null;
        if (translateItem != null) {
            translateItemLayoutRootVisible = translateItem.getLayoutRootVisible();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, translateItemLayoutRootVisible);
        viewModelTranslateItemLayoutRootVisibleGet = ViewDataBinding.safeUnbox(translateItemLayoutRootVisible != null
                ? (Boolean) translateItemLayoutRootVisible.getValue() : null);
    }

    if ((dirtyFlags & 0x284L) != 0) {
        BindingAdaptersKt.setVisibleIf(this.layoutTranslate.getRoot(), viewModelTranslateItemLayoutRootVisibleGet);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        // The included binding gets translateItem before executeBindingsOn runs at the end, so it
        // shows the new value in this same pass.
        this.layoutTranslate.setItem(translateItem);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        BindingAdaptersKt.setVisibleIf(this.rvReportStat, viewModelLayoutRootVisibleGet);
    }
    if ((dirtyFlags & 0x230L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // Runs only on the initial pass, so the auto-link mask is set once rather than on every
        // content change.
        AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvContent, 15);
    }
    if ((dirtyFlags & 0x228L) != 0) {
        BindingAdaptersKt.setVisibleIf(this.tvContent, viewModelContentVisibleGet);
    }
    // Runs the included binding's pending work after this binding's own views are written.
    executeBindingsOn(layoutTranslate);
  }
  /* dirty flags
        0x1L: stat.layoutRootVisible
        0x2L: layoutTranslate
        0x4L: translateItem.layoutRootVisible
        0x8L: item.contentVisible
        0x10L: item.content
        0x20L: item
        0x40L: stat
        0x80L: translateItem
        0x200L: initial binding
  */
}
