/*
 * One restartable wrapper serves five different composables, chosen by classId, and each takes a
 * single argument plus the composer and change mask. The constructor stores an untyped argument,
 * and invoke casts it to the type the selected composable expects. The classId and the argument's
 * type must therefore agree, or a ClassCastException follows. Every branch forces bit 0 on the
 * stored mask before the call.
 */
package app.compose;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.w_2;
import androidx.navigation.W_2;

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel;
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreenKt;
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailSectionLambda implements Function2 {
   /**
    * 0 selects PostCategoryRow, 1 PopupMenu, 2 RewardText and 3 LoadingBox; any other value falls
    * through to CustomTopAppBar.
    */
   public final int classId;
   public final Object argument;
   public final int changed;

   /**
    * The argument comes first and classId last in the constructor, which is the reverse of the
    * field order.
    */
   public DetailSectionLambda(Object argument, int changed, int classId) {
      this.classId = classId;
      this.argument = argument;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      o_2 composer = (o_2) composerObject;
      Integer changedValue = (Integer) changedObject;
      switch (this.classId) {
      case 0: {
         changedValue.intValue();
         int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
         CommunityListItemKt.PostCategoryRow((CommunityUpdatePostUiModel) this.argument, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      case 1: {
         changedValue.intValue();
         int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
         CommunityPostDetailScreenKt.PopupMenu((List) this.argument, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      case 2: {
         changedValue.intValue();
         int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
         CommunityPostDetailScreenKt.RewardText((String) this.argument, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      case 3: {
         // This branch only null-checks the boxed Integer rather than unboxing it; either way its
         // value is not used.
         changedValue.getClass();
         int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
         CommunityPostDetailScreenKt.LoadingBox((w_2) this.argument, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      default: {
         changedValue.intValue();
         int updateChangedFlags = e1_2.updateChangedFlags(this.changed | 1);
         TopAppBarKt.CustomTopAppBar((W_2) this.argument, composer, updateChangedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
