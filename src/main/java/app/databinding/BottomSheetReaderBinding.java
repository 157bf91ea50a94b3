/*
 * Holds the bottom-sheet reader layout's root LinearLayout and its three child views: a confirm
 * TextView, a code EditText and a label TextView. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up each child by id in a fixed order. It stops at the
 * first child that is absent and throws a NullPointerException that carries that child's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetReaderBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final TextView btnConfirm;
    
    public final EditText edtCodeReader;
    
    public final TextView lblLocatedReader;
    
    @Override
    public final LinearLayout getRoot(){
        return this.root;
    }

    public BottomSheetReaderBinding(LinearLayout root, TextView btnConfirm, EditText edtCodeReader, TextView lblLocatedReader) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.edtCodeReader = edtCodeReader;
        this.lblLocatedReader = lblLocatedReader;
    }

    /**
     * The lookups are nested so that i always holds the id of the lookup that failed. On success
     * the root is cast to LinearLayout, so a root of another type fails with ClassCastException.
     */
    public static BottomSheetReaderBinding bind(View view)
    {
        int i = com.dradalia.talsaro.ViewIds.btn_confirm;
        TextView btnConfirm;
        if(( btnConfirm = ViewBindings.findChildViewById(view, i)) != null) {
            i = com.dradalia.talsaro.ViewIds.edt_code_reader;
            EditText edtCodeReader;
            if((edtCodeReader = ViewBindings.findChildViewById(view, i)) != null) {
                i = com.dradalia.talsaro.ViewIds.lbl_located_reader;
                TextView lblLocatedReader;
                if((lblLocatedReader = ViewBindings.findChildViewById(view, i)) != null) {

                    return new BottomSheetReaderBinding((LinearLayout) view, btnConfirm, edtCodeReader, lblLocatedReader);
                }
            }
        }



        // This is reached only when a lookup returned null. For example, if btn_confirm is found
        // but edt_code_reader is not, i still holds edt_code_reader, and the message names that
        // view.
        String messageId = view.getResources().getResourceName(i);
        String message = "Missing required view with ID: " + messageId;
        throw new NullPointerException(message);
    }

    public static BottomSheetReaderBinding inflate(LayoutInflater inflater){
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static BottomSheetReaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // The view is inflated with attach set to false and then added by hand. That way bind
        // always receives the inflated item view rather than its parent. root must be non-null
        // whenever attachToRoot is true.
        View view = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.layout_attd_man_qr_reader_bottom_sheet_body, root, false);
        if(attachToRoot){
            root.addView(view);
        }
        return bind(view);
    }
}
