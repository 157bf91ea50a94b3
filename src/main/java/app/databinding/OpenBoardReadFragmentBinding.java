/*
 * Abstract data-binding class for the open-board read screen. It holds references to a content
 * list, a comment-writing layout, an emoticon bottom sheet, an included schedule-edit binding and
 * two helper views. Every one of these is declared nullable, so callers should null-check each
 * before use. The bound OpenBoardReadViewModel lives in mViewModel, is set through the subclass's
 * setViewModel, and is read back with getViewModel. Static factories inflate or bind the fragment
 * layout, with the short overloads filling in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel;

/**
 * LayoutBinder for [R.layout.fragment_open_board_read]
 *
 */
public abstract class OpenBoardReadFragmentBinding extends ViewDataBinding {
    @Nullable
    public final androidx.constraintlayout.widget.Barrier barrierBottomViews;
    @Nullable
    public final com.dradalia.talsaro.widget.comment.CommentWriteLayout layoutCommentWrite;
    @Nullable
    public final com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet layoutEmoticonBottomSheet;
    /**
     * A nested binding for an included layout, not a view; its own fields give the included views.
     */
    @Nullable
    public final app.databinding.LayoutScheduleEditBinding layoutScheduleEdit;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @Nullable
    public final View viewEditLayoutShadow;

    public OpenBoardReadFragmentBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View root
        , androidx.constraintlayout.widget.Barrier barrierBottomViews, com.dradalia.talsaro.widget.comment.CommentWriteLayout layoutCommentWrite, com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet layoutEmoticonBottomSheet, app.databinding.LayoutScheduleEditBinding layoutScheduleEdit, androidx.recyclerview.widget.RecyclerView rvContent, View viewEditLayoutShadow) {
        // Reserves 2 local observable field slots for what the subclass's binding observes.
        super((Object) _bindingComponent, root, 2);
        this.barrierBottomViews = barrierBottomViews;
        this.layoutCommentWrite = layoutCommentWrite;
        this.layoutEmoticonBottomSheet = layoutEmoticonBottomSheet;
        this.layoutScheduleEdit = layoutScheduleEdit;
        this.rvContent = rvContent;
        this.viewEditLayoutShadow = viewEditLayoutShadow;
    }

    @Nullable
    public OpenBoardReadViewModel getViewModel() {
        // Null until setViewModel has stored a view model.
        return mViewModel;
    }

    /**
     * The subclass stores the view model in mViewModel and schedules a rebind, so expression-bound
     * views refresh.
     */
    public abstract void setViewModel(@Nullable OpenBoardReadViewModel vm);
    @Nullable
    public OpenBoardReadViewModel mViewModel;
    @NonNull
    public static OpenBoardReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent, so the fragment view comes back detached.
        return OpenBoardReadFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenBoardReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the layout root's own attributes decide its size until it is attached.
        return (OpenBoardReadFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.fragment_open_board_read,
            null, false, _bindingComponent);
    }

    @NonNull
    public static OpenBoardReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is nullable here, but it must be non-null when attachToRoot is true.
        return OpenBoardReadFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenBoardReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // All inflate overloads end here, with the same fragment layout id.
        return (OpenBoardReadFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.fragment_open_board_read,
            root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public static OpenBoardReadFragmentBinding bind(@NonNull View view) {
        // Declared nullable, so callers should check the result.
        return OpenBoardReadFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static OpenBoardReadFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from the fragment layout, matching it by that layout id.
        return (OpenBoardReadFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutResourceIds.fragment_open_board_read);
    }

}
