/*
 * Builds a log message lazily. invoke picks one of twelve fixed prefixes by kind, 0 to 11, and
 * appends position, while any other kind gives the rotation message. No text is built until invoke
 * is called.
 */
package com.dradalia.talsaro.presentation.education;

import com.dradalia.talsaro.presentation.main.menuiconview.ExtraMenusView;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0<Object> {
  
  
  public final int position;
  public final int kind;
  
  public @Override
  Object invoke() {
    int position = this.position;
    // Some branches read a companion object first, and that read does not change the returned
    // text.
    switch(this.kind) {
      case 0: {
          EducationListActivity.Companion companion = EducationListActivity.Companion;
          return "SwipeMenu onItemClick, position:" + position;
      }
      case 1: {
          return "[icon] click, but null position:" + position;
      }
      // Kinds 1 and 2 yield the same text.
      case 2: {
          return "[icon] click, but null position:" + position;
      }
      case 3: {
          ExtraMenusView.Companion companion = ExtraMenusView.Companion;
          return "[icon] setDummyViewHeight:" + position;
      }
      case 4: {
          return "onSectionClick, section=" + position;
      }
      case 5: {
          PhotoDetailActivity.Companion companion = PhotoDetailActivity.Companion;
          return "onPageSelected() pos:" + position;
      }
      case 6: {
          // For example, kind 6 with position 2 returns "3 onPageScrollStateChanged, state:2".
          return "3 onPageScrollStateChanged, state:" + position;
      }
      case 7: {
          return "[GetChild!!] GetGROUP!!!!!!!!!  =  " + position;
      }
      case 8: {
          return "pos=" + position;
      }
      case 9: {
          return "[CommentWriteLayout] onKeyboardShowing : "+position;
      }
      case 10: {
          return "onAdFailed : " + position;
      }
      case 11: {
          return "ImageUtil, orientation:" + position;
      }
      default: {
          // For example, position 90 yields "[BITMAP_ROTATING...] 90 degrees".
          return new StringBuilder("[BITMAP_ROTATING...] ").append(position).append(" degrees").toString();
      }
    }
  }

  
  /**
   * Arguments come position first, then kind, which is the reverse of the assignment order below.
   */
  public  LogMessageSupplier(final int position, final int kind) {

    this.kind = kind;
    this.position = position;
}

}
