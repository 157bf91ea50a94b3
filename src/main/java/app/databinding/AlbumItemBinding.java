/*
 * Abstract data-binding holder for the album list item layout. The constructor stores one final
 * reference per view, and one of them is a nested binding for an included preload layout. Static
 * factories create the instances: the short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the item_album_list layout
 * id to ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class AlbumItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameters run in alphabetical order of field name, and several share a type, so a caller
     * that swaps two text views still compiles but wires the wrong view.
     */
    public AlbumItemBinding(DataBindingComponent _bindingComponent, View _root
        , app.databinding.ItemAlbumPreloadShimmerBinding includedPreloadLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutAlbumItem
        , androidx.recyclerview.widget.RecyclerView rvItem
        , androidx.appcompat.widget.AppCompatTextView tvComment
        , android.widget.TextView tvDate
        , android.widget.TextView tvTitle
        , android.view.View vDividerBottom
    ) {
        // The 1 is the base class's local field count, reserving one slot for an observed field or
        // included binding; field ids used for change tracking must stay below it.
        super((Object) _bindingComponent, _root, 1);
        this.includedPreloadLayout = includedPreloadLayout;
        this.layoutAlbumItem = layoutAlbumItem;
        this.rvItem = rvItem;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.vDividerBottom = vDividerBottom;
    }
        /**
         * Holds a binding object for an included layout rather than a view, so the preload views
         * are reached through its own fields.
         */
        @androidx.annotation.NonNull
        public final app.databinding.ItemAlbumPreloadShimmerBinding includedPreloadLayout;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutAlbumItem;
        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView rvItem;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvComment;
        @androidx.annotation.NonNull
        public final android.widget.TextView tvDate;
        @androidx.annotation.NonNull
        public final android.widget.TextView tvTitle;
        @androidx.annotation.NonNull
        public final android.view.View vDividerBottom;


    public static AlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, so with true the inflated item is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AlbumItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates item_album_list and returns the binding made for it, typed by
        // the explicit type argument.
        return androidx.databinding.ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_album_list, root, attachToRoot, component);
    }
    @Deprecated
    public static AlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters generated from a parent.
        return androidx.databinding.ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_album_list, null, false, component);
    }
    @Deprecated
    public static AlbumItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view inflated elsewhere; the base bind uses the layout id to pick the binding
        // for it.
        return (AlbumItemBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.item_album_list);
    }
}
