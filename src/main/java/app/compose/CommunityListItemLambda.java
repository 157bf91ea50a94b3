/*
 * Captures every argument of a CommunityListItem call, including the post, both flags, the index,
 * the text and two callbacks, so invoke can repeat that call with the composer it is given. The
 * boxed Integer argument is unboxed and its value is discarded. Only the stored masks reach the
 * composable.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityListItemLambda implements Function2 {
   public final CommunityUpdatePostUiModel post;
   public final boolean firstFlag;
   public final int index;
   public final boolean secondFlag;
   public final String text;
   public final Function1 firstCallback;
   public final Function1 secondCallback;
   public final int changed;
   /**
    * The default mask is passed through unchanged, unlike changed, so parameters that used their
    * defaults keep doing so on the repeat.
    */
   public final int defaults;

   public CommunityListItemLambda(CommunityUpdatePostUiModel post, boolean firstFlag, int index, boolean secondFlag, String text, Function1 firstCallback, Function1 secondCallback, int changed, int defaults) {
      this.post = post;
      this.firstFlag = firstFlag;
      this.index = index;
      this.secondFlag = secondFlag;
      this.text = text;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      ((Integer) changedObject).intValue();
      // Bit 0 is forced on the change mask before updateChangedFlags normalises it.
      int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
      CommunityListItemKt.CommunityListItem(this.post, this.firstFlag, this.index, this.secondFlag, this.text, this.firstCallback, this.secondCallback, composer, updateChangedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
