/*
 * Builds, at class load, a table from UploadResult ordinals to case numbers 1 to 4, so a switch
 * branches on fixed numbers. Constants not listed keep 0 and reach the default branch.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.dradalia.talsaro.domain.usecase.UploadResult;

// Maps UploadResult ordinals to branch indices of a switch.
public abstract class UploadResultSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[UploadResult.values().length];
      // A separate guard per entry means one absent constant leaves only its own slot at 0.
      try {
         mapping[UploadResult.DELETE_ARCHIVE_NOT_FOUND.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadResult.DELETE_ARCHIVE_SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadResult.DELETE_ARCHIVE_FAILED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadResult.NO_ARCHIVE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
