/*
 * Binds the news fragment layout: a web view inside a swipe layout, two progress bars, an
 * empty-state guide and an included error-page binding. The view model is accepted under id 21 and
 * stored in the superclass field, but no view here reads it, and executeBindings only clears the
 * dirty mask. Slot 1 is not passed to the superclass and is kept in this class's frameRoot field
 * instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class FragmentNewsBinding extends NewsFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is an included view that the constructor wraps with WebviewErrorPageBinding.bind, or
    // leaves null when it is absent.
    sViewsWithIds.put(ViewIds.included_layout_webview_error_page, 2);
    sViewsWithIds.put(ViewIds.swipeRefresh, 3);
    sViewsWithIds.put(ViewIds.webView, 4);
    sViewsWithIds.put(ViewIds.loading_spinner, 5);
    sViewsWithIds.put(ViewIds.layoutGuide, 6);
    sViewsWithIds.put(ViewIds.lblEmptyMessage, 7);
    sViewsWithIds.put(ViewIds.loadingView, 8);
  }
  @NonNull
  public final android.widget.FrameLayout frameRoot;

  public FragmentNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots. Slots 0 and 1 are found by their tags, and each has its tag cleared below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , bindings[2] != null ? WebviewErrorPageBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ProgressBar) bindings[8]
        , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[3]
        , (com.dradalia.talsaro.webview.NestedWebView) bindings[4]
        );
    // layoutRoot is slot 0.
    this.layoutRoot.setTag(null);
    // Assigned after super because the field belongs to this class, not to the superclass.
    this.frameRoot = (android.widget.FrameLayout) bindings[1];
    this.frameRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; bit 0 belongs to the view model.
        mDirtyFlags = 0x2L;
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
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel ViewModel) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change notice is declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
