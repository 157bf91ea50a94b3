/*
 * Concrete binding for a web view screen whose view fields are declared in WebViewBridgeBinding.
 * It maps six ids to array slots and passes the views found to the superclass, two of them wrapped
 * as include bindings. With no expressions to evaluate, executeBindings only resets the dirty
 * flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class WebViewFragmentBinding extends WebViewBridgeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 1);
        sViewsWithIds.put(ViewIds.included_layout_error, 2);
        sViewsWithIds.put(ViewIds.line, 3);
        sViewsWithIds.put(ViewIds.swipe_refresh, 4);
        sViewsWithIds.put(ViewIds.web_view, 5);
        sViewsWithIds.put(ViewIds.loading_spinner, 6);
    }

    public WebViewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a seven-slot array, with slot 0 for the
        // root and slots 1 to 6 assigned by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the error page binding before the toolbar binding, the reverse of
        // their slot numbers. Each is null when its included view is absent.
        super(bindingComponent, root
                , bindings[2] != null ? WebviewErrorPageBinding.bind((View) bindings[2]) : null
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
                , (View) bindings[3]
                , (ProgressBar) bindings[6]
                , (CustomSwipeRefreshLayout) bindings[4]
                , (NestedWebView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows them to one bit
        // and requests a rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
