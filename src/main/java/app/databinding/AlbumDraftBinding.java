/*
 * Wraps the album draft layout's views. inflate loads the layout and bind looks up its one
 * required child, whose own views are bound by ItemBoardDraftBinding. When that child is absent,
 * bind fails with a NullPointerException that names the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AlbumDraftBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ItemBoardDraftBinding layoutBoard;

    public AlbumDraftBinding(ConstraintLayout rootView, ItemBoardDraftBinding layoutBoard) {
        this.rootView = rootView;
        this.layoutBoard = layoutBoard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AlbumDraftBinding inflate(LayoutInflater inflater) {
        return AlbumDraftBinding.inflate(inflater, null, false);
    }

    public static AlbumDraftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout's own root comes back for bind;
        // attaching afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.item_album_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlbumDraftBinding bind(View rootView0) {
        int id;
        // Leaving this block by break means a lookup failed, and id still holds the id that was
        // not found.
        missingId: {
            // This id is on the include's root. ItemBoardDraftBinding.bind then resolves its own
            // children and may throw for them.
            id = ViewIds.layout_board;
            View layoutBoard1 = ViewBindings.findChildViewById(rootView0, id);
            if (layoutBoard1 == null) {
                break missingId;
            }
            final ItemBoardDraftBinding layoutBoard = ItemBoardDraftBinding.bind(layoutBoard1);

            // rootView0 must be a ConstraintLayout, or this cast fails.
            return new AlbumDraftBinding((ConstraintLayout) rootView0, layoutBoard);
        }
        String missingId = rootView0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
