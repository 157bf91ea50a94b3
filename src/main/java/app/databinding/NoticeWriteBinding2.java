/*
 * Concrete binding for a notice-writing layout. It maps 25 view slots and forwards lifecycle,
 * invalidation and execution to three included data-binding layouts. The static tables tell
 * mapBindings which slots are includes and which are found by id. The private constructor casts
 * each slot into the NoticeWriteBinding base, binds four more includes as plain view bindings, and
 * registers the three data-binding children with setContainedBinding. mDirtyFlags holds one bit
 * per child, raised by onFieldChange, plus a bit for everything else; executeBindings clears it
 * and then runs the children, because it sets no values on this layout's own views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class NoticeWriteBinding2 extends NoticeWriteBinding {

    /**
     * 25 is the slot count and matches the array length passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These includes sit inside the view in slot 2, and their roots land in slots 7, 8 and 9.
        // The name, slot and layout arrays are parallel, so their order must match entry for
        // entry.
        sIncludes.setIncludes(2, 
            new String[] {"layout_homepage", "layout_homepage_option_blur", "layout_homepage_option_push"},
            new int[] {7, 8, 9},
            new int[] {com.dradalia.talsaro.LayoutResourceIds.layout_homepage, com.dradalia.talsaro.LayoutResourceIds.layout_homepage_option_blur, com.dradalia.talsaro.LayoutResourceIds.layout_homepage_option_push});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold included layouts that the constructor binds with their own bind
        // methods rather than through sIncludes.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_select_classes, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_layout_photo_selector, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_layout_preview_files, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutScroll, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutSendingTypeRoot, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.div1, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.div2, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.edtSubject, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.edtContent, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutItem, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnSpellCheck, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnCopy, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.view_divider, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutComment, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.txtComment, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.switchComment, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.barrierComment, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.txtComment_sub, 24);
    }

    // bit 0: option blur layout, bit 1: homepage layout, bit 2: option push layout, bit 3: everything else
    public long mDirtyFlags = -1L;
    
    public NoticeWriteBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The same 25 is used here and in sIncludes; a mismatch would put slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    
    private NoticeWriteBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root
        , @NonNull final Object[] bindings
        ) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[18]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (LayoutHomepageBinding) bindings[7]
            , (HomePageOptionBlurBinding) bindings[8]
            , (HomePageOptionPushBinding) bindings[9]
            , bindings[5] != null ? PhotoSelectorLayoutBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? PreviewFilesBinding.bind((android.view.View) bindings[6]) : null
            , bindings[4] != null ? SelectClassesBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[10]
            , (com.dradalia.talsaro.widget.layout.SendingTypeLayout) bindings[11]
            , (com.dradalia.talsaro.widget.button.SwitchStatus) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[19]
            );
        // Registers each child with this binding so that the child's changes can reach
        // onFieldChange under its local field id.
        setContainedBinding(this.includedLayoutHomepage);
        setContainedBinding(this.includedLayoutHomepageOptionBlur);
        setContainedBinding(this.includedLayoutHomepageOptionPush);
        // Slots 0, 1 and 2 are not in sViewsWithIds, and their tags are cleared here before the
        // root is tagged.
        this.layoutNotice.setTag(null);
        this.layoutRootView.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 sets only bit 3. The child bits stay clear because each child is invalidated
                // separately just below.
                mDirtyFlags = 8L;
        }
        includedLayoutHomepage.invalidateAll();
        includedLayoutHomepageOptionBlur.invalidateAll();
        includedLayoutHomepageOptionPush.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The pending state is this binding's flags OR the three children's state, so one dirty
        // child alone makes this return true.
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
        // Accepts any variable id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All four bindings share one lifecycle owner, so the children observe under the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepage.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepageOptionBlur.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepageOptionPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to blur, homepage and push, the same order as dirty bits
        // 0 to 2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayoutHomepageOptionBlur((HomePageOptionBlurBinding) object, fieldId);
            case 1 :
                return onChangeIncludedLayoutHomepage((LayoutHomepageBinding) object, fieldId);
            case 2 :
                return onChangeIncludedLayoutHomepageOptionPush((HomePageOptionPushBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeIncludedLayoutHomepageOptionBlur(HomePageOptionBlurBinding IncludedLayoutHomepageOptionBlur, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged, so this binding is not
        // marked for rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutHomepage(LayoutHomepageBinding IncludedLayoutHomepage, int fieldId) {
        // Same rule as the blur handler, but it raises bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutHomepageOptionPush(HomePageOptionPushBinding IncludedLayoutHomepageOptionPush, int fieldId) {
        // Same rule again, raising bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Every bit is cleared without being tested, because running the three children below
            // is the only work.
            mDirtyFlags = 0;
        }
        // The children run in the order homepage, blur, push; this order differs from their bit
        // order but needs no match.
        executeBindingsOn(includedLayoutHomepage);
        executeBindingsOn(includedLayoutHomepageOptionBlur);
        executeBindingsOn(includedLayoutHomepageOptionPush);
    }
}
