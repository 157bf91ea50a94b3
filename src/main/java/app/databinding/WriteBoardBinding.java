/*
 * Holds the views of a writing screen: a toolbar, five included sub-layouts, a text editor with a
 * character count, a sending-type layout, three tab buttons and a bottom sheet with its own scroll
 * view. The constructor collects them through mapBindings into 34 slots, binds each included
 * layout with that layout's own bind method and passes everything to the superclass. No data is
 * bound, so executeBindings only clears the flags, and invalidateAll and hasPendingBindings only
 * track whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public final class WriteBoardBinding extends MemoWriteBinding {

    /**
     * These ids fill slots 4 to 33. Slots 0 to 3 are found by tag, and the constructor clears
     * those four tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The starting value -1 leaves every bit set until the constructor's invalidateAll replaces it
     * with 1. Either way, hasPendingBindings reports a pass as due until executeBindings resets
     * the flags to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.included_toolbar, 4);
        viewIds.put(ViewIds.included_layout_kids_name, 5);
        viewIds.put(ViewIds.included_layout_photo_selector, 6);
        viewIds.put(ViewIds.included_layout_preview_files, 7);
        viewIds.put(ViewIds.included_layout_program_list, 8);
        viewIds.put(ViewIds.included_layout_notice_talk, 9);
        viewIds.put(ViewIds.scrollMain, 10);
        viewIds.put(ViewIds.layoutSendingTypeRoot, 11);
        viewIds.put(ViewIds.layoutWriteBoard, 12);
        viewIds.put(ViewIds.edtContent, 13);
        viewIds.put(ViewIds.layoutAddFile, 14);
        viewIds.put(ViewIds.lblCharCount, 15);
        viewIds.put(ViewIds.layoutItem, 16);
        viewIds.put(ViewIds.imgWeather, 17);
        viewIds.put(ViewIds.btnSpellCheck, 18);
        viewIds.put(ViewIds.btnLoadLatestReport, 19);
        viewIds.put(ViewIds.btnCopy, 20);
        viewIds.put(ViewIds.view_bottom_sheet_empty, 21);
        viewIds.put(ViewIds.backgroundForDetailFragment, 22);
        viewIds.put(ViewIds.btnBottomSheetIcon, 23);
        viewIds.put(ViewIds.v_child_record_circle_background, 24);
        viewIds.put(ViewIds.layoutBottomSheet, 25);
        viewIds.put(ViewIds.layoutBottomSheetTitle, 26);
        viewIds.put(ViewIds.iv_child_record_title_pen, 27);
        viewIds.put(ViewIds.tv_child_record_title, 28);
        viewIds.put(ViewIds.iv_bottom_sheet_badge, 29);
        viewIds.put(ViewIds.iv_bottom_sheet_arrow, 30);
        viewIds.put(ViewIds.iv_bottom_sheet_scroll_down, 31);
        viewIds.put(ViewIds.scrollView, 32);
        viewIds.put(ViewIds.layoutDetail, 33);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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

    public WriteBoardBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is the slot count: one more than 33, the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIds));
    }

    private WriteBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. Slot 22 comes first, and the
        // tab buttons are passed from slots 20, 19 and 18, so btnCopy comes before
        // btnLoadLatestReport and btnSpellCheck. An included layout whose slot is empty is passed
        // as null instead of being bound.
        super(
                bindingComponent,
                root,
                (View) bindings[22],
                (ConstraintLayout) bindings[23],
                (TabButtonHorizontal) bindings[20],
                (TabButtonHorizontal) bindings[19],
                (TabButtonHorizontal) bindings[18],
                (EditText) bindings[13],
                (ImageView) bindings[17],
                bindings[5] != null ? KidsNameLayoutBinding.bind((View) bindings[5]) : null,
                bindings[9] != null ? NoticeTalkLayoutBinding.bind((View) bindings[9]) : null,
                bindings[6] != null ? PhotoSelectorLayoutBinding.bind((View) bindings[6]) : null,
                bindings[7] != null ? PreviewFilesBinding.bind((View) bindings[7]) : null,
                bindings[8] != null ? ProgramListLayoutBinding.bind((View) bindings[8]) : null,
                bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null,
                (ImageView) bindings[30],
                (ImageView) bindings[29],
                (ImageView) bindings[31],
                (ImageView) bindings[27],
                (RelativeLayout) bindings[14],
                (CoordinatorLayout) bindings[25],
                (LinearLayout) bindings[26],
                (FrameLayout) bindings[33],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[2],
                (CoordinatorLayout) bindings[0],
                (SendingTypeLayout) bindings[11],
                (LinearLayout) bindings[12],
                (TextView) bindings[15],
                (ScrollView) bindings[10],
                (NestedScrollView) bindings[32],
                (TextView) bindings[28],
                (View) bindings[24],
                (View) bindings[21]
        );
        // Clears the tags of the four views found by tag. Two are reached through superclass
        // fields, and the two without fields are reached by casting their slots (1 and 3)
        // directly.
        this.layoutReport.setTag(null);
        this.layoutRoot.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
