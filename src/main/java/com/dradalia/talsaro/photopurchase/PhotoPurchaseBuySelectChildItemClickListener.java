/*
 * After a list click, enables the Next label only when the activity reports a selected child, so
 * the step cannot advance with nothing chosen.
 */
package com.dradalia.talsaro.photopurchase;

import app.databinding.PhotoPurchaseBuyselectChildBinding;

import android.view.View;
import android.widget.AdapterView;

public final class PhotoPurchaseBuySelectChildItemClickListener implements AdapterView.OnItemClickListener {
    public final PhotoPurchaseBuySelectChildActivity activity;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int stable = PhotoPurchaseBuySelectChildActivity.$stable;
        // The clicked position and id are not used; the selection is read back from the activity,
        // so the label reflects whatever the activity holds at click time.
        PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity = this.activity;
        ((PhotoPurchaseBuyselectChildBinding) photoPurchaseBuySelectChildActivity.getBinding()).lblNext.setEnabled(photoPurchaseBuySelectChildActivity.getSelectedChild() != null);
    }

    public PhotoPurchaseBuySelectChildItemClickListener(PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity) {
        this.activity = photoPurchaseBuySelectChildActivity;
    }
}
