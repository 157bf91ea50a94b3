/*
 * Binds a LinearLayout holding five sticker buttons, inflated from the
 * item_activity_photoeditior_sticker_menu layout. An inflate method creates the layout and hands
 * its root to bind, or bind is called on an existing view. bind looks up the buttons in numeric
 * order and throws a NullPointerException naming the first one missing. The root is exposed twice,
 * as root and as layoutStickerMenu, and bind passes the same LinearLayout for both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ViewIds;

public final class ItemStickerMenuBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button btnSticker01;

    public final Button btnSticker02;

    public final Button btnSticker03;

    public final Button btnSticker04;

    public final Button btnSticker05;

    /**
     * When built by bind this refers to the same object as root, so a change made through either
     * field shows through the other.
     */
    public final LinearLayout layoutStickerMenu;

    /**
     * Nothing here checks that root and layoutStickerMenu are the same view; only bind passes one
     * view for both.
     */
    public ItemStickerMenuBinding(final LinearLayout root, final Button btnSticker01,
            final Button btnSticker02, final Button btnSticker03, final Button btnSticker04,
            final Button btnSticker05, final LinearLayout layoutStickerMenu) {
        this.root = root;
        this.btnSticker01 = btnSticker01;
        this.btnSticker02 = btnSticker02;
        this.btnSticker03 = btnSticker03;
        this.btnSticker04 = btnSticker04;
        this.btnSticker05 = btnSticker05;
        this.layoutStickerMenu = layoutStickerMenu;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemStickerMenuBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStickerMenuBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The layout id is written fully qualified rather than imported; parent is still given to
        // the inflater so layout parameters come from it, while attaching is done below.
        final View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_activity_photoeditior_sticker_menu, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStickerMenuBinding bind(final View rootView) {
        // Each lookup sets this before searching, so on the error path it holds the id whose view
        // was not found.
        int viewId;

        // A missing view breaks out of this block so its resource name can be reported.
        label_0:
        {
            viewId = ViewIds.btnSticker01;
            // findChildViewById searches below rootView and its generic result is cast on
            // assignment, so a view with this id but of an unrelated class throws
            // ClassCastException instead of reaching the null check.
            final Button btnSticker01 = ViewBindings.findChildViewById(rootView, viewId);
            if (btnSticker01 ==null) {
                break label_0;
            }


            viewId = ViewIds.btnSticker02;
            final Button btnSticker02 = ViewBindings.findChildViewById(rootView, viewId);
            if (btnSticker02 ==null) {
                break label_0;
            }


            viewId = ViewIds.btnSticker03;
            final Button btnSticker03 = ViewBindings.findChildViewById(rootView, viewId);
            if (btnSticker03 ==null) {
                break label_0;
            }


            viewId = ViewIds.btnSticker04;
            final Button btnSticker04 = ViewBindings.findChildViewById(rootView, viewId);
            if (btnSticker04 ==null) {
                break label_0;
            }


            viewId = ViewIds.btnSticker05;
            final Button btnSticker05 = ViewBindings.findChildViewById(rootView, viewId);
            if (btnSticker05 ==null) {
                break label_0;
            }


            // The root view itself is the sticker menu layout.
            final LinearLayout layoutStickerMenu = (LinearLayout) rootView;

            // rootView has already been cast to LinearLayout above, so a root of another type
            // throws ClassCastException after the five buttons are found, before this line.
            return new ItemStickerMenuBinding((LinearLayout) rootView, btnSticker01, btnSticker02, btnSticker03,
                    btnSticker04, btnSticker05, layoutStickerMenu);
        }
        // Example: if btnSticker03 is absent, the first two lookups succeed, viewId stays at
        // btnSticker03, and that id's full resource name ends the message.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
