/*
 * Packs several small zero-argument functions into one class. The target is cast to whatever type
 * the chosen case expects, so each caller must pair the index and the target correctly.
 */
package com.dradalia.talsaro.presentation.album;

import com.talsaro.data.network.retrofit.ApiSuccess;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import com.dradalia.talsaro.upload.FileUploadTask2;

import kotlin.jvm.functions.Function0;

// Function0 that runs one of several deferred actions, chosen by caseIndex.
public final class AlbumDeferredAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public AlbumDeferredAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                return AlbumReadViewModel$apiReadPost$2.invoke$lambda$0((ApiSuccess) obj);
            case 1: {
                FileUploadTask2 task = (FileUploadTask2) obj;
                // For example, 2 unsent and 3 uploaded images give "uploadedTask,
                // notSentImageListSize=2, uploadedImagesSize=3".
                return "uploadedTask, notSentImageListSize=" + task.getNotSentImageList().size()
                        + ", uploadedImagesSize=" + task.getUploadedImages().size();
            }
            case 2: {
                AlbumReadFragment fragment = AlbumReadFragment.Companion.newInstance();
                ReadViewPagerBaseActivity activity = (AlbumReadActivity) obj;
                // The fragment is handed to the activity before the adapter is built from both, so
                // the activity already holds it when the adapter is returned.
                activity.setFragment(fragment);
                return new ReadViewPagerAdapter2(activity, fragment);
            }
            case 3:
                return "restoreUnsentData, jsonString:" + (String) obj;
            // Any index other than 0 to 3 lands here and casts the target to Exception.
            default:
                return "restoreUnsentData, error:" + ((Exception) obj).getMessage();
        }
    }
}
