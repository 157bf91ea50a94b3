/*
 * Binds a layout that includes three data-bound layouts (homepage, blur option, push option) and
 * two view-binding layouts (toolbar, photo selector). The static tables tell
 * ViewDataBinding.mapBindings where each of 24 views lands in the bindings array, and the private
 * constructor hands those slots to ActionSheetBinder, registers the three included bindings and
 * schedules a first rebind. Afterwards dirtyFlags records which include changed: onFieldChange
 * sets a bit, hasPendingBindings reads it, and executeBindings clears it and runs the children's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PostComposeBinding extends ActionSheetBinder {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks the push include, 0x2 the blur include, 0x4 the homepage include and 0x8 a full
   * invalidation; starting at -1 sets every bit until invalidateAll in the constructor replaces it
   * with 0x8.
   */
  public long dirtyFlags = -1L;

  static {
    // Slot 2 is the container of the three included layouts, which fill slots 5, 6 and 7 in the
    // order of the name and resource arrays; the 24 must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(2, new String[]{"layout_homepage", "layout_homepage_option_blur", "layout_homepage_option_push"},
        new int[]{5, 6, 7},
        new int[]{LayoutResourceIds.layout_homepage, LayoutResourceIds.layout_homepage_option_blur, LayoutResourceIds.layout_homepage_option_push});
    // Maps view ids to bindings-array slots 3, 4 and 8 to 23; the constructor casts each slot to
    // the type expected at that position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.included_toolbar, 3);
    sViewsWithIds.put(ViewIds.included_layout_photo_selector, 4);
    sViewsWithIds.put(ViewIds.layoutScroll, 8);
    sViewsWithIds.put(ViewIds.layoutSendingTypeRoot, 9);
    sViewsWithIds.put(ViewIds.layoutSelectKid, 10);
    sViewsWithIds.put(ViewIds.rv_kids_photo, 11);
    sViewsWithIds.put(ViewIds.lblSelectKid, 12);
    sViewsWithIds.put(ViewIds.lblEctCount, 13);
    sViewsWithIds.put(ViewIds.imgSelectKid, 14);
    sViewsWithIds.put(ViewIds.barrierTopViews, 15);
    sViewsWithIds.put(ViewIds.barrierBottomViews, 16);
    sViewsWithIds.put(ViewIds.edtSubject, 17);
    sViewsWithIds.put(ViewIds.edtContent, 18);
    sViewsWithIds.put(ViewIds.btnSpellCheck, 19);
    sViewsWithIds.put(ViewIds.btnCopy, 20);
    sViewsWithIds.put(ViewIds.layoutDeleteFile, 21);
    sViewsWithIds.put(ViewIds.txtDeleteFile, 22);
    sViewsWithIds.put(ViewIds.imgDeleteFile, 23);
  }

  public PostComposeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private PostComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 hold the roots of the toolbar and photo selector includes, which are wrapped
    // with their own ViewBinding bind only when mapBindings found them, otherwise null is passed.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (androidx.constraintlayout.widget.Barrier) bindings[15]
        , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[20]
        , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[19]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[17]
        , (androidx.appcompat.widget.SwitchCompat) bindings[23]
        , (android.widget.ImageView) bindings[14]
        , (LayoutHomepageBinding) bindings[5]
        , (HomePageOptionBlurBinding) bindings[6]
        , (HomePageOptionPushBinding) bindings[7]
        , (bindings[4] != null) ? PhotoSelectorLayoutBinding.bind((android.view.View) bindings[4]) : null
        , (bindings[3] != null) ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ScrollView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.dradalia.talsaro.widget.layout.SendingTypeLayout) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[22]
        );
    setContainedBinding(this.includedLayoutHomepage);
    setContainedBinding(this.includedLayoutHomepageOptionBlur);
    setContainedBinding(this.includedLayoutHomepageOptionPush);
    this.layoutAddView.setTag(null);
    this.layoutRoot.setTag(null);
    ((android.widget.LinearLayout) bindings[2]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites rather than ORs, so any earlier change bits collapse into the single
    // full-invalidation bit 0x8.
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    includedLayoutHomepage.invalidateAll();
    includedLayoutHomepageOptionBlur.invalidateAll();
    includedLayoutHomepageOptionPush.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first under the lock; the includes are then asked in turn, and the
    // first with pending work ends the search.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayoutHomepage.hasPendingBindings()) {
        return true;
    }
    if (includedLayoutHomepageOptionBlur.hasPendingBindings()) {
        return true;
    }
    if (includedLayoutHomepageOptionPush.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 stand for the push, blur and homepage includes; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayoutHomepageOptionPush((HomePageOptionPushBinding) object, fieldId);
      case 1 :
        return onChangeIncludedLayoutHomepageOptionBlur((HomePageOptionBlurBinding) object, fieldId);
      case 2 :
        return onChangeIncludedLayoutHomepage((LayoutHomepageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayoutHomepageOptionPush(HomePageOptionPushBinding IncludedLayoutHomepageOptionPush, int fieldId) {
    // Only fieldId 0 counts as a change; for example, a push include reporting field 0 when
    // dirtyFlags is 0x0 leaves it at 0x1 and returns true, while any other field id leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedLayoutHomepageOptionBlur(HomePageOptionBlurBinding IncludedLayoutHomepageOptionBlur, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedLayoutHomepage(LayoutHomepageBinding IncludedLayoutHomepage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change raised during their execution sets
      // a fresh bit that hasPendingBindings will see.
      this.dirtyFlags = 0;
    }
    // executeBindingsOn children
    ViewDataBinding.executeBindingsOn(includedLayoutHomepage);
    ViewDataBinding.executeBindingsOn(includedLayoutHomepageOptionBlur);
    ViewDataBinding.executeBindingsOn(includedLayoutHomepageOptionPush);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded to each include so their observers follow the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    includedLayoutHomepage.setLifecycleOwner(lifecycleOwner);
    includedLayoutHomepageOptionBlur.setLifecycleOwner(lifecycleOwner);
    includedLayoutHomepageOptionPush.setLifecycleOwner(lifecycleOwner);
  }
}
