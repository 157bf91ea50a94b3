/*
 * Holds the arguments of one PostMetaView call so that the composable can be run again later with
 * the same post, flags, index and callback. invoke receives a composer and a boxed Integer. It
 * unboxes the Integer only as a type check and passes the stored arguments on with the stored
 * change mask.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityContentLambda implements Function2 {
   public final CommunityUpdatePostUiModel post;
   public final boolean firstFlag;
   public final int index;
   public final boolean secondFlag;
   public final Function1 callback;
   public final int changed;

   public CommunityContentLambda(CommunityUpdatePostUiModel post, boolean firstFlag, int index, boolean secondFlag, Function1 callback, int changed) {
      this.post = post;
      this.firstFlag = firstFlag;
      this.index = index;
      this.secondFlag = secondFlag;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      ((Integer) changedObject).intValue();
      // Setting bit 0 of the stored mask marks the repeated call as forced, so PostMetaView does
      // not skip it as unchanged.
      int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
      CommunityListItemKt.PostMetaView(this.post, this.firstFlag, this.index, this.secondFlag, this.callback, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
