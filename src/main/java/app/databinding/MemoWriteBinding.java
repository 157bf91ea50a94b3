/*
 * Exposes the views of the memo writing layout as final fields that the constructor sets once.
 * These include the editor, the tab buttons, the bottom sheet parts, the scroll containers and
 * nested bindings for included sub-layouts. Static inflate methods build the tree from that layout
 * resource, and the bind methods wrap an existing one. The short overloads supply
 * DataBindingUtil's default component. The class holds no variables or binding logic of its own,
 * so a concrete subclass returned through inflateInternal or bind must provide the abstract
 * ViewDataBinding methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class MemoWriteBinding extends ViewDataBinding {

    public final View backgroundForDetailFragment;


    public final ConstraintLayout btnBottomSheetIcon;


    /**
     * Typed as the custom TabButtonHorizontal rather than a framework button, and the same goes
     * for btnLoadLatestReport and btnSpellCheck, so their API is that class's.
     */
    public final TabButtonHorizontal btnCopy;


    public final TabButtonHorizontal btnLoadLatestReport;


    public final TabButtonHorizontal btnSpellCheck;


    public final EditText edtContent;


    public final ImageView imgWeather;


    /**
     * This field, the four included fields below it and includedToolbar are typed as bindings
     * rather than views; reach the views inside each included layout through that binding's own
     * fields.
     */
    public final KidsNameLayoutBinding includedLayoutKidsName;


    public final NoticeTalkLayoutBinding includedLayoutNoticeTalk;


    public final PhotoSelectorLayoutBinding includedLayoutPhotoSelector;


    public final PreviewFilesBinding includedLayoutPreviewFiles;


    public final ProgramListLayoutBinding includedLayoutProgramList;


    public final ToolbarBinding includedToolbar;


    public final ImageView ivBottomSheetArrow;


    public final ImageView ivBottomSheetBadge;


    public final ImageView ivBottomSheetScrollDown;


    public final ImageView ivChildRecordTitlePen;


    public final RelativeLayout layoutAddFile;


    public final CoordinatorLayout layoutBottomSheet;


    public final LinearLayout layoutBottomSheetTitle;


    public final FrameLayout layoutDetail;


    public final LinearLayout layoutItem;


    public final LinearLayout layoutReport;


    /**
     * layoutRoot and layoutBottomSheet share the CoordinatorLayout type, so tell them apart by
     * field name and not by type.
     */
    public final CoordinatorLayout layoutRoot;


    /**
     * A custom layout held directly as a view, unlike the included sub-layouts above, which are
     * held as bindings.
     */
    public final SendingTypeLayout layoutSendingTypeRoot;


    public final LinearLayout layoutWriteBoard;


    public final TextView lblCharCount;


    /**
     * There are two separate scroll containers, scrollMain as a plain ScrollView and scrollView as
     * a NestedScrollView, so scroll calls must target the intended field.
     */
    public final ScrollView scrollMain;


    public final NestedScrollView scrollView;


    public final TextView tvChildRecordTitle;


    public final View vChildRecordCircleBackground;


    public final View viewBottomSheetEmpty;


    /**
     * Each parameter is assigned to the field of the same name, so callers must keep this exact
     * order; several share a type, such as five ImageView and four LinearLayout parameters, and a
     * swap would still compile.
     */
    public MemoWriteBinding(
            DataBindingComponent bindingComponent,
            View root,
            View backgroundForDetailFragment,
            ConstraintLayout btnBottomSheetIcon,
            TabButtonHorizontal btnCopy,
            TabButtonHorizontal btnLoadLatestReport,
            TabButtonHorizontal btnSpellCheck,
            EditText edtContent,
            ImageView imgWeather,
            KidsNameLayoutBinding includedLayoutKidsName,
            NoticeTalkLayoutBinding includedLayoutNoticeTalk,
            PhotoSelectorLayoutBinding includedLayoutPhotoSelector,
            PreviewFilesBinding includedLayoutPreviewFiles,
            ProgramListLayoutBinding includedLayoutProgramList,
            ToolbarBinding includedToolbar,
            ImageView ivBottomSheetArrow,
            ImageView ivBottomSheetBadge,
            ImageView ivBottomSheetScrollDown,
            ImageView ivChildRecordTitlePen,
            RelativeLayout layoutAddFile,
            CoordinatorLayout layoutBottomSheet,
            LinearLayout layoutBottomSheetTitle,
            FrameLayout layoutDetail,
            LinearLayout layoutItem,
            LinearLayout layoutReport,
            CoordinatorLayout layoutRoot,
            SendingTypeLayout layoutSendingTypeRoot,
            LinearLayout layoutWriteBoard,
            TextView lblCharCount,
            ScrollView scrollMain,
            NestedScrollView scrollView,
            TextView tvChildRecordTitle,
            View vChildRecordCircleBackground,
            View viewBottomSheetEmpty) {
        // Zero local observable fields, since no variables are declared here for the base class to
        // watch.
        super((Object) bindingComponent, root, 0);

        this.backgroundForDetailFragment = backgroundForDetailFragment;


        this.btnBottomSheetIcon = btnBottomSheetIcon;


        this.btnCopy = btnCopy;


        this.btnLoadLatestReport = btnLoadLatestReport;


        this.btnSpellCheck = btnSpellCheck;


        this.edtContent = edtContent;


        this.imgWeather = imgWeather;


        this.includedLayoutKidsName = includedLayoutKidsName;


        this.includedLayoutNoticeTalk = includedLayoutNoticeTalk;


        this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;


        this.includedLayoutPreviewFiles = includedLayoutPreviewFiles;


        this.includedLayoutProgramList = includedLayoutProgramList;


        this.includedToolbar = includedToolbar;


        this.ivBottomSheetArrow = ivBottomSheetArrow;


        this.ivBottomSheetBadge = ivBottomSheetBadge;


        this.ivBottomSheetScrollDown = ivBottomSheetScrollDown;


        this.ivChildRecordTitlePen = ivChildRecordTitlePen;


        this.layoutAddFile = layoutAddFile;


        this.layoutBottomSheet = layoutBottomSheet;


        this.layoutBottomSheetTitle = layoutBottomSheetTitle;


        this.layoutDetail = layoutDetail;


        this.layoutItem = layoutItem;


        this.layoutReport = layoutReport;


        this.layoutRoot = layoutRoot;


        this.layoutSendingTypeRoot = layoutSendingTypeRoot;


        this.layoutWriteBoard = layoutWriteBoard;


        this.lblCharCount = lblCharCount;


        this.scrollMain = scrollMain;


        this.scrollView = scrollView;


        this.tvChildRecordTitle = tvChildRecordTitle;


        this.vChildRecordCircleBackground = vChildRecordCircleBackground;


        this.viewBottomSheetEmpty = viewBottomSheetEmpty;


    }





    public static MemoWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemoWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates from the memo write layout resource; the cast fails with ClassCastException if
        // that layout is not bound to this type.
        return (MemoWriteBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_memo_write, root, attachToRoot, bindingComponent);
    }


    public static MemoWriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemoWriteBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false return the tree detached, so the caller must add it to a
        // container.
        return (MemoWriteBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_memo_write, null, false, bindingComponent);
    }

    public static MemoWriteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemoWriteBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view tree instead of inflating one; the view should be the root
        // inflated from the memo write layout for the lookup and cast to succeed.
        return (MemoWriteBinding) bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_memo_write);
    }
}
