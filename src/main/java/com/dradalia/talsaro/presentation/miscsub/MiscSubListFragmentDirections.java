/*
 * Builds navigation directions for each destination reachable from the misc sub list screen. Every
 * method returns a new ActionOnlyNavDirections that wraps one action id from ViewIds and carries
 * no arguments. The caller hands the result to navigation to perform the move. The alarm setting
 * screen has two methods, which differ only in the action id they wrap.
 */
package com.dradalia.talsaro.presentation.miscsub;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dradalia.talsaro.ViewIds;

public abstract class MiscSubListFragmentDirections {
   /**
    * The directions hold nothing but the action id, so one result can be reused for repeated
    * navigations.
    */
   public static NavDirections actionMiscSubListFragmentToAppAlarmSettingFragment() {
      // This id has to exist as an action on the current destination in the navigation graph;
      // otherwise navigating with it fails at runtime.
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_appAlarmSettingFragment);
   }

   public static NavDirections actionMiscSubListFragmentToAppIssueCheckFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_appIssueCheckFragment);
   }

   public static NavDirections actionMiscSubListFragmentToAppLabFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_appLabFragment);
   }

   public static NavDirections actionMiscSubListFragmentToAppLinkFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_appLinkFragment);
   }

   public static NavDirections actionMiscSubListFragmentToAppVersionCheckFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_appVersionCheckFragment);
   }

   public static NavDirections actionMiscSubListFragmentToExtraServiceSettingFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_extraServiceSettingFragment);
   }

   /**
    * Same pattern as the others: a fixed action id and an empty argument set.
    */
   public static NavDirections actionMiscSubListFragmentToFontSettingFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_fontSettingFragment);
   }

   public static NavDirections actionMiscSubListFragmentToImageVideoSettingFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_imageVideoSettingFragment);
   }

   public static NavDirections actionMiscSubListFragmentToTeacherCheersFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_teacherCheersFragment);
   }

   public static NavDirections actionMiscSubListFragmentToTranslateSettingFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_miscSubListFragment_to_translateSettingFragment);
   }

   /**
    * Wraps the popup-to-inclusive action id for the alarm setting screen, unlike the method at the
    * top of this class, which wraps the direct action id.
    */
   public static NavDirections actionPopupToInclusiveToAppAlarmSettingFragment() {
      return new ActionOnlyNavDirections(ViewIds.action_popup_to_inclusive_to_appAlarmSettingFragment);
   }
}
