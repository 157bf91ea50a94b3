/*
 * Packs three lazy actions into one Function0 and picks one by id. Id 0 builds an upload log
 * message from a FileUploadTask2. Id 1 creates the read fragment, attaches it to an
 * OpenBoardReadActivity and wraps both in a ReadViewPagerAdapter. Any other id formats target as a
 * restore-log string.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import com.dradalia.talsaro.upload.FileUploadTask2;

import kotlin.jvm.functions.Function0;

public final class OpenBoardDelegateFunction implements Function0<Object> {
  public final Object target;

  public final int id;

  public OpenBoardDelegateFunction(Object target, int id) {
    this.target = target;
    this.id = id;
  }

  @Override
  public final Object invoke() {
    switch (id) {
      case 0: {
        FileUploadTask2 task = (FileUploadTask2) target;
        return "uploadedTask, notSentImageListSize=" + task.getNotSentImageList().size()
            + ", uploadedImagesSize=" + task.getUploadedImages().size();
      }
      case 1: {
        OpenBoardReadFragment fragment = OpenBoardReadFragment.Companion.newInstance();
        ReadViewPagerBaseActivity activity = (OpenBoardReadActivity) target;
        // The activity receives the fragment before the adapter is built, so both hold the same
        // fragment.
        activity.setFragment(fragment);
        return new ReadViewPagerAdapter(activity, fragment);
      }
      // Here target must be a String. For example, id 2 with target {"a":1} yields
      // restoreUnsentData, jsonString:{"a":1}.
      default: return "restoreUnsentData, jsonString:" + (String) target;
    }
  }
}
