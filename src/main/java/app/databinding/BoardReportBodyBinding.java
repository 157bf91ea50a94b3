/*
 * Declares the view references and bound variables for the item_board_report_body data-binding
 * layout, while a concrete subclass supplies the setters and the binding work. Every bind and
 * inflate overload ends in the ViewDataBinding helpers bind or inflateInternal with that layout
 * id. Each uses the default DataBindingComponent unless a component is passed. The four variables
 * item, linkify, stat and translateItem are public fields read back by the getters, and writing
 * them goes through abstract setters.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.report.ReportItemState;
import com.dradalia.talsaro.presentation.report.ReportStatList;
import com.dradalia.talsaro.presentation.widget.TranslationState;
import com.dradalia.talsaro.widget.textview.TeacherFontTextView;

public abstract class BoardReportBodyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCarnationBg;

    @NonNull
    public final LinearLayout layoutBoard;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * This is the binding of an included layout, not a plain view, so its own children are reached
     * through that binding's fields.
     */
    @NonNull
    public final LayoutTranslateViewBinding layoutTranslate;

    @NonNull
    public final RecyclerView rvReportStat;

    @NonNull
    public final TeacherFontTextView tvContent;

    /**
     * Bound variables start null, and the getters return these fields as last assigned.
     */
    public ReportItemState item;

    public Linkify linkify;

    public ReportStatList stat;

    public TranslationState translateItem;

    public BoardReportBodyBinding(DataBindingComponent _bindingComponent, View _root, ImageView imgCarnationBg,
                                  LinearLayout layoutBoard,
                                  LinearLayout layoutContent,
                                  LayoutTranslateViewBinding layoutTranslate,
                                  RecyclerView rvReportStat, TeacherFontTextView tvContent) {
        // ViewDataBinding sizes its table of observed local fields from the third argument, here
        // 5.
        super((Object) _bindingComponent, _root, 5);
        this.imgCarnationBg = imgCarnationBg;
        this.layoutBoard = layoutBoard;
        this.layoutContent = layoutContent;
        this.layoutTranslate = layoutTranslate;
        this.rvReportStat = rvReportStat;
        this.tvContent = tvContent;
    }

    public static BoardReportBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is passed through unchanged, and when attachToRoot is true the inflated view is added
     * to it.
     */
    public static BoardReportBodyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ReportItemState getItem() {
        return item;
    }
    public abstract void setItem(@Nullable ReportItemState item);

    public Linkify getLinkify() {
        return linkify;
    }
    public abstract void setLinkify(@Nullable Linkify linkify);

    public ReportStatList getStat() {
        return stat;
    }
    public abstract void setStat(@Nullable ReportStatList stat);

    public TranslationState getTranslateItem() {
        return translateItem;
    }
    public abstract void setTranslateItem(@Nullable TranslationState translateItem);

    @Deprecated
    public static BoardReportBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the data-binding mapper for item_board_report_body, then
        // casts the result to this type.
        return (BoardReportBodyBinding)bind(component, view, LayoutResourceIds.item_board_report_body);
    }

    @Deprecated
    public static BoardReportBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BoardReportBodyBinding)inflateInternal(inflater, LayoutResourceIds.item_board_report_body, root, attachToRoot, component);
    }

    @NonNull
    public static BoardReportBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoardReportBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return (BoardReportBodyBinding)inflateInternal(inflater, LayoutResourceIds.item_board_report_body,
                null, false, component);
    }
}
