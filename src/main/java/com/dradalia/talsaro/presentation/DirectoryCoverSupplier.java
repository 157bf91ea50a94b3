/*
 * Defers one of two calls that each take two ints and a target, running the call only when
 * invoked. The constructor used fixes kind: the List constructor sets 0 and the KBrowserActivity
 * constructor sets 1.
 */
package com.dradalia.talsaro.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DirectoryCoverSupplier implements Function0 {
   // 0: gallery directory, 1: browser cover image edit
   public final int kind;
   public final int first;
   public final int second;

   /**
    * Typed as Object because it holds a List or a KBrowserActivity, and invoke casts it according
    * to kind.
    */
   public final Object target;

   public DirectoryCoverSupplier(int first, int second, List target) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.target = target;
   }

   public DirectoryCoverSupplier(KBrowserActivity target, int first, int second) {
      this.kind = 1;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      int type = this.kind;
      switch (type) {
         case 0:
            // Kind 0 passes both ints and the list to buildDirectory and returns its result.
            return GalleryDirectoryActivity$getDirectories$1$3$1$1.buildDirectory(this.first, this.second, (List)this.target);
         default:
            // Because kind is final and set only by the constructors, this branch is reached only
            // for objects made by the second constructor.
            return KBrowserActivity$editCoverImage$1.editCoverImage((KBrowserActivity)this.target, this.first, this.second);
      }
   }
}
