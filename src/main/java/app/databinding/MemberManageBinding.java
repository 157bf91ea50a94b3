/*
 * Holds the three tab buttons, the underline page indicator and the ViewPager of a layout, and
 * binds no data to them. The constructor fills a 6-slot array through mapBindings, passes the
 * views to the superclass in the order it expects and calls invalidateAll. After that,
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.UnderlinePageIndicator;

import com.dradalia.talsaro.ViewIds;

public final class MemberManageBinding extends FragmentLayoutBinding {

    public long dirtyFlags = -1L;

    /**
     * These ids fill slots 1 to 5. Slot 0, the root LinearLayout, is found by its tag, which the
     * constructor clears after mapping.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.btnMember, 1);
        viewIds.put(ViewIds.btnApproval, 2);
        viewIds.put(ViewIds.btnInviting, 3);
        viewIds.put(ViewIds.indicator, 4);
        viewIds.put(ViewIds.pager, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) { return false; }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dirtyFlag, @Nullable Object obj, int dirtyFlags) {
        return false;
    }

    public MemberManageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MemberManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the buttons from slots 2, 3 and 1, in that order. So btnApproval
        // comes first, then btnInviting, then btnMember.
        super(
                bindingComponent,
                root,
                (Button) bindings[2],
                (Button) bindings[3],
                (Button) bindings[1],
                (UnderlinePageIndicator) bindings[4],
                (ViewPager) bindings[5]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
