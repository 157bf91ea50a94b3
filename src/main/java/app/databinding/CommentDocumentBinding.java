/*
 * Binds a comment document row that has no variables or expressions. It maps six child views by
 * id, plus the root, into a seven-slot array and hands them to the base class. After that it only
 * tracks a dirty flag. invalidateAll marks the binding dirty and asks for a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether a rebind is still
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class CommentDocumentBinding extends CommentDocumentBindingBase  {

    /**
     * -1 sets every bit, so a new binding counts as pending. Each read and write of this flag
     * happens inside a synchronized block on this.
     */
    public long mDirtyFlags = -1;

    // Child view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view.
        sViewIds.put(ViewIds.layout_comment_document, 1);
        sViewIds.put(ViewIds.cv_comment_document_icon, 2);
        sViewIds.put(ViewIds.iv_comment_document_icon, 3);
        sViewIds.put(ViewIds.tv_comment_document_contents, 4);
        sViewIds.put(ViewIds.iv_comment_document_action, 5);
        sViewIds.put(ViewIds.progress_loading, 6);
    }

    public CommentDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a 7-element array. Index 0 holds the
        // root, and 1 to 6 hold the views listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private CommentDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]

        );
        // Clears layoutContainer's tag. setRootTag then ties this binding to the root so it can be
        // looked up from the view later.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; true is returned for any id.
        return true;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
