/*
 * Stores one string and two ints, and when invoked with a composer it replays one of three
 * composables chosen by classId. 0 runs PostImage, 1 runs ProfileNickNameText, and any other value
 * runs ListEndMessage.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;

import com.dradalia.talsaro.presentation.community.ui.CommunityProfileKt;
import com.dradalia.talsaro.presentation.community.ui.ListEndMessageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
   public final int classId;
   public final String text;
   /**
    * In branches 0 and 1, firstInt is a plain argument and secondInt the change mask; in the
    * default branch the roles swap.
    */
   public final int firstInt;
   public final int secondInt;

   public TextLambda(String text, int firstInt, int secondInt, int classId) {
      this.classId = classId;
      this.text = text;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      ((Integer) changedObject).intValue();
      switch (this.classId) {
      case 0: {
         int updateChangedFlags = e1_2.updateChangedFlags(this.secondInt | 1);
         CommunityListItemKt.PostImage(this.text, this.firstInt, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      case 1: {
         int updateChangedFlags = e1_2.updateChangedFlags(this.secondInt | 1);
         CommunityProfileKt.ProfileNickNameText(this.text, this.firstInt, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      default: {
         // ListEndMessage takes firstInt as its change mask and receives secondInt as a trailing
         // argument after the composer.
         int updateChangedFlags = e1_2.updateChangedFlags(this.firstInt | 1);
         ListEndMessageKt.ListEndMessage(this.text, composer, updateChangedFlags, this.secondInt);
         return Unit.INSTANCE;
      }
      }
   }
}
