/*
 * Routes a click on an upload row button to the matching function held by UploadAdapter, passing
 * the UploadInfo captured at construction: kind 0 edit, 1 retry, 2 stop, and anything else delete.
 * The function is read from the adapter at click time, so the one set at that moment is the one
 * called.
 */
package com.dradalia.talsaro.adapter;

import android.view.View;

import com.dradalia.talsaro.upload.UploadInfo;

// Listener for the edit, retry, stop and delete buttons
public final class UploadItemClickListener implements View.OnClickListener {
    
    public final UploadAdapter owner;
    
    public final UploadInfo uploadInfo;

    public final int actionType;
    
    public UploadItemClickListener(UploadAdapter uploadAdapter, UploadInfo uploadInfo, int kind) {
        this.actionType = kind;
        this.owner = uploadAdapter;
        this.uploadInfo = uploadInfo;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
        
            // on "Edit" clicked
            case 0:{
                this.owner.getOnClickEdit().invoke(this.uploadInfo);
                return;
            }
            
            // on "Retry" clicked
            case 1: this.owner.getOnClickRetry().invoke(this.uploadInfo); return;
            
            // on "Stop" clicked
            case 2: this.owner.getOnClickStop().invoke(this.uploadInfo); return;
            
            // on "Delete" clicked
            default: this.owner.getOnClickDelete().invoke(this.uploadInfo); return;
        }
    }
}
