/*
 * Handles a dialog button press by reporting the player-error code to the owning PlayerAdView.
 */
package com.dradalia.talsaro.ads.views.view;

import android.content.DialogInterface;

import com.dradalia.talsaro.ads.AdError;

public final /* synthetic */ class PlayerErrorDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ PlayerAdView adView;

    public /* synthetic */ PlayerErrorDialogListener(PlayerAdView playerAdView) {
        this.adView = playerAdView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int errorCode = AdError.ERROR_ON_PLAYER_ERROR.getCode();
        this.adView.onPlayerAdError(errorCode);
    }
}
