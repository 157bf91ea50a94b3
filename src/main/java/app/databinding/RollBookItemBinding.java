/*
 * View binding for the item_rollbook_in_out_request layout: a LinearLayout root, also exposed as
 * groupItem, holding two images and three text labels. bind casts the root first. It then looks up
 * the children in the nested order imgAlarm, imgKidPhoto, lblInTime, lblName, lblOutTime and stops
 * at the first one that is absent. inflate creates the view detached and routes it through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class  RollBookItemBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final LinearLayout groupItem;
    
    public final ImageView imgAlarm;
    
    public final ImageView imgKidPhoto;
    
    public final TextView lblInTime;
    
    public final TextView lblName;
    
    public final TextView lblOutTime;
    
    @Override
    public final LinearLayout getRoot(){
        return this.root;
    }

    /**
     * root and groupItem are separate parameters, but bind passes the same LinearLayout for both.
     */
    public RollBookItemBinding(LinearLayout root, LinearLayout groupItem, ImageView imgAlarm, ImageView imgKidPhoto, TextView lblInTime, TextView lblName, TextView lblOutTime) {
        this.root = root;
        this.groupItem = groupItem;
        this.imgAlarm = imgAlarm;
        this.imgKidPhoto = imgKidPhoto;
        this.lblInTime = lblInTime;
        this.lblName = lblName;
        this.lblOutTime = lblOutTime;
    }

    public static RollBookItemBinding bind(View view)
    {
        // The cast happens before any lookup. A root of another type therefore fails with
        // ClassCastException before any missing child can be reported.
        LinearLayout rootView = (LinearLayout) view;
        int i = com.dradalia.talsaro.ViewIds.imgAlarm;
        ImageView imgAlarm;
        if(( imgAlarm = ViewBindings.findChildViewById(view, i)) != null) {
            i = com.dradalia.talsaro.ViewIds.imgKidPhoto;
            ImageView imgKidPhoto;
            if((imgKidPhoto = ViewBindings.findChildViewById(view, i)) != null) {
                i = com.dradalia.talsaro.ViewIds.lblInTime;
                TextView lblInTime;
                if((lblInTime = ViewBindings.findChildViewById(view, i)) != null) {
                    i = com.dradalia.talsaro.ViewIds.lblName;
                    TextView lblName;
                    if((lblName = ViewBindings.findChildViewById(view, i)) != null) {
                        i = com.dradalia.talsaro.ViewIds.lblOutTime;
                        TextView lblOutTime;
                        if((lblOutTime = ViewBindings.findChildViewById(view, i)) != null) {

                            return new RollBookItemBinding(rootView, rootView, imgAlarm, imgKidPhoto, lblInTime, lblName, lblOutTime);
                        }
                    }
                }
            }
        }



        // i holds the id of the lookup that failed. For example, if imgAlarm and imgKidPhoto are
        // found but lblInTime is not, the message names lblInTime. A later child such as
        // lblOutTime is never checked in that case.
        String messageId = view.getResources().getResourceName(i);
        String message = "Missing required view with ID: " + messageId;
        throw new NullPointerException(message);
    }

    public static RollBookItemBinding inflate(LayoutInflater inflater){
        // The cast to ViewGroup picks the three-argument overload for a null parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static RollBookItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // The view is inflated detached and added by hand, so bind sees the item view itself. root
        // must be non-null when attachToRoot is true.
        View view = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_rollbook_in_out_request, root, false);
        if(attachToRoot){
            root.addView(view);
        }
        return bind(view);
    }
}
