/*
 * Serves two composables, EllipsizedText and MediaSelector, from one restart wrapper, and which
 * constructor ran picks between them. The fields are typed Object or int so that both argument
 * lists fit, and invoke casts them back per branch. A field's meaning therefore depends on
 * classId. The composer is cast inside each branch, and the boxed Integer is checked but not used.
 */
package app.compose;

import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.text.n0_2;
import androidx.compose.ui.w_2;

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * classId 0 draws the ellipsized text, any other value the media selector.
 */
public final class MediaSelectorLambda implements Function2 {
   public final int classId;
   public final int firstInt;
   public final Object firstArg;
   public final Object secondArg;
   public final int secondInt;
   public final Object thirdArg;
   public final Object fourthArg;
   public final int thirdInt;

   /**
    * MediaSelector overload: thirdInt is the change mask, while firstInt and secondInt are plain
    * arguments.
    */
   public MediaSelectorLambda(int firstInt, MutableStateFlow firstArg, a2_2 secondArg, int secondInt, Function2 thirdArg, Function0 fourthArg, int thirdInt) {
      this.classId = 1;
      this.firstInt = firstInt;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.secondInt = secondInt;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.thirdInt = thirdInt;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.classId) {
      case 0: {
         o_2 composer = (o_2) composerObject;
         ((Integer) changedObject).getClass();
         // For EllipsizedText, secondInt is the change mask and thirdInt the default mask, while
         // firstInt is an ordinary argument.
         int updateChangedFlags = e1_2.updateChangedFlags(this.secondInt | 1);
         n0_2 textArg = (n0_2) this.thirdArg;
         int intArg = this.firstInt;
         int defaults = this.thirdInt;
         CommunityListItemKt.EllipsizedText((String) this.firstArg, (String) this.secondArg, textArg, (w_2) this.fourthArg, intArg, composer, updateChangedFlags, defaults);
         return Unit.INSTANCE;
      }
      default: {
         o_2 composer = (o_2) composerObject;
         ((Integer) changedObject).intValue();
         int updateChangedFlags = e1_2.updateChangedFlags(this.thirdInt | 1);
         MediaSelectorKt.MediaSelector(this.firstInt, (MutableStateFlow) this.firstArg, (a2_2) this.secondArg, this.secondInt, (Function2) this.thirdArg, (Function0) this.fourthArg, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * EllipsizedText overload: the two strings, the text argument and the w_2 fill the Object
    * fields in the order invoke reads them back.
    */
   public MediaSelectorLambda(String firstArg, String secondArg, n0_2 thirdArg, w_2 fourthArg, int firstInt, int secondInt, int thirdInt) {
      this.classId = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }
}
