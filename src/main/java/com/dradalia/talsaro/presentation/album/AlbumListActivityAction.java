/*
 * A single Function1 stands in for several AlbumListActivity callbacks, and the kind fixed at
 * construction chooses which one invoke runs. Kinds 0 to 3 pass an API result to static success or
 * failure handlers. Kinds 4 to 6 navigate or close the screen, and any other kind sets result 15
 * and finishes.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Intent;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumListActivityAction implements Function1 {

    /**
     * Picks the branch in invoke; each kind must be paired with the argument type its branch casts
     * to, or invoke throws ClassCastException.
     */
    public final int kind;

    public final AlbumListActivity activity;

    public AlbumListActivityAction(AlbumListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AlbumListActivity albumListActivity = this.activity;
        switch (kind) {
            case 0:
                // Kinds 0 and 2 expect an ApiSuccess, and kinds 1 and 3 expect an ApiFailure.
                return AlbumListActivity$apiAlbumList$1.onSuccess$lambda$6(albumListActivity, (ApiSuccess) obj);
            case 1:
                return AlbumListActivity$apiAlbumList$1.onSuccess$lambda$7(albumListActivity, (ApiFailure) obj);
            case 2:
                return AlbumListActivity$apiAlbumList$2.onSuccess$lambda$6(albumListActivity, (ApiSuccess) obj);
            case 3:
                return AlbumListActivity$apiAlbumList$2.onSuccess$lambda$7(albumListActivity, (ApiFailure) obj);
            case 4:
                albumListActivity.startActivity(new Intent(albumListActivity, AdminClassListActivity.class));
                return Unit.INSTANCE;
            case 5: {
                Intent intent = new Intent(albumListActivity, InviteUserActivity.class);
                // The invite screen receives mode 1 as an int extra.
                intent.putExtra("mode", 1);
                albumListActivity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 6:
                albumListActivity.finish();
                return Unit.INSTANCE;
            default:
                // Every kind above 6, and any negative kind, ends up here.
                albumListActivity.setResult(15);
                albumListActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
