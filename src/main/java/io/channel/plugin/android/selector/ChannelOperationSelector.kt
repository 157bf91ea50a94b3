/*
 * Derives UI state for operating hours, the manager working state, new-chat permission and a
 * chat's applicable operation from the channel-operation store plus the channel, manager, team,
 * workflow-entry and settings stores. Every binder picks the operation flagged defaultOperation
 * with firstOrNull. Most binders treat more than one configured operation as a special case that
 * hides or bypasses the single-operation logic. Each function passes its result to the supplied
 * callback from inside the binder block and returns the Binder.
 */
package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.WorkflowEntryStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder2
import com.dordavel.channel.plugin.android.store.binder.Binder5
import io.channel.plugin.android.util.TimeUtils

import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.store.ChannelOperationStore
import io.channel.plugin.android.store.TeamStore
import io.channel.plugin.android.view.bottomsheet.operation.HolidayRange
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime
import io.channel.plugin.android.view.button.OperationTimeView

object ChannelOperationSelectorKt {

  internal fun bindOperationTimeViewState(
    action: (OperationTimeView.State) -> Unit
  ): Binder = Binder2(
    ChannelOperationStore.get().channelOperations,
    SettingsStore.get().language,
  ).bind { channelOperations, _ ->
    val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }

    // A single operation-time button cannot show several operations, so it is hidden; a null map
    // counts as size 0, so having no operations falls through to the else branch.
    if (channelOperations?.size.orElse(0) > 1) {
      action(OperationTimeView.State.Hidden)
    } else {
      val nowInOperation = channelOperation?.inOperation == true
      val state = when {
        // Branch order matters: scheduling wins even while in operation. Without scheduling, being
        // out of operation or having no default operation gives Away, and only inOperation true
        // with scheduling off gives Operate24Hours.
        channelOperation?.operationTimeScheduling == true -> {
          OperationTimeView.State.ShowingOperationTime
        }
        nowInOperation == false -> {
          OperationTimeView.State.Away
        }
        else -> {
          OperationTimeView.State.Operate24Hours
        }
      }
      action(state)
    }
  }

  internal fun bindDefaultChannelOperationTimes(
    action: (timeZone: String, times: List<OperationTime>, holidays: List<HolidayRange>) -> Unit,
  ): Binder = Binder1(ChannelOperationStore.get().channelOperations)
    .bind { channelOperations ->
      val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
      // Without a default operation the callback still runs, with an empty time zone, an empty
      // times list and holidays built from an empty list.
      val timeZone = channelOperation?.timeZone.orEmpty()
      val times = channelOperation?.operationTimeRanges?.map { timeRange ->
        OperationTime(
          dayOfWeeks = timeRange.dayOfWeeksMessage,
          timeRange = TimeUtils.getTimeRangeString(timeRange)
        )
      } ?: emptyList()
      val holidays = HolidayRange.fromHolidays(
        holidays = channelOperation?.holidays.orEmpty(),
        todayHoliday = channelOperation?.todayHoliday == true,
        channelTimeZoneId = timeZone
      )
      action(timeZone, times, holidays)
    }

  internal fun bindWelcomeCardManagerWorkingState(
    action1: (ManagerWorkingStateView.State) -> Unit
  ): Binder = Binder5(
    ChannelStore.get().channelState,
    ChannelOperationStore.get().channelOperations,
    ManagerStore.get().operators,
    WorkflowEntryStore.get().workflowEntry,
    SettingsStore.get().language
  ).bind { channel, channelOperations, managers, workflowEntry, _ ->
    val hasManyChannelOperations = channelOperations?.values?.size.orElse(0) > 1
    val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
    val awayOption = AwayOption.fromValue(channelOperation?.awayOption)
    // The card is active if the default operation is in operation, its away option is ACTIVE, or
    // any workflow entry exists; with no default operation only a workflow entry can make it
    // active.
    val isActive =
      channelOperation?.inOperation == true || awayOption == AwayOption.ACTIVE || workflowEntry != null
    // The arguments are positional, so their order must match State.create's parameters; null
    // managers become an empty list and a null useAlf becomes false.
    val state = ManagerWorkingStateView.State.create(
      channel?.showOperatorProfile == true,
      channelOperation?.inOperation == true,
      ExpectedResponseDelay.fromValue(channelOperation?.expectedResponseDelay),
      awayOption,
      channelOperation?.nextOperatingAt,
      managers?.toList() ?: emptyList(),
      workflowEntry?.useAlf.orElse(false),
      hasManyChannelOperations,
      isActive,
    )

    action1(state)
  }

  fun bindAllowNewChat(action1: (Boolean, Long?) -> Unit): Binder =
    Binder2(
      ChannelOperationStore.get().channelOperations,
      WorkflowEntryStore.get().workflowEntry
    ).bind { channelOperations, workflowEntry ->
      val hasManyChannelOperations = channelOperations?.values?.size.orElse(0) > 1
      val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
      val awayOption = AwayOption.fromValue(channelOperation?.awayOption)
      val allowNewChat =
        channelOperation?.inOperation == true || awayOption == AwayOption.ACTIVE || workflowEntry != null
      // With several operations new chats are always allowed and no next operating time is
      // reported, e.g. two operations, neither in operation, still give (true, null); with one,
      // the result follows allowNewChat and the default operation's nextOperatingAt.
      action1(
        if (hasManyChannelOperations) true else allowNewChat,
        if (hasManyChannelOperations) null else channelOperation?.nextOperatingAt
      )
    }

  internal fun bindChatOperation(
    userChat: UserChat?,
    action1: (ChannelOperation?) -> Unit,
  ): Binder = Binder2(
    ChannelOperationStore.get().channelOperations,
    TeamStore.get().teams
  ).bind { channelOperations, teams ->
    when {
      // Without a chat there is nothing to resolve, so null is reported.
      userChat == null -> action1(null)
      channelOperations?.size.orElse(0) > 1 -> {
        // Team-specific operations apply only when the handling type is null or
        // "followUpMandatory"; any other handling type reports null.
        if (userChat.handlingType == null || userChat.handlingType == "followUpMandatory") {
          // Prefer the operation of the chat's team, falling back to the default operation
          val team = userChat.teamId?.let { teams[it] }
          // If the chat has no team, the team is not in teams, or its channelOperationId is not a
          // key of the map, the default operation is used instead.
          val channelOperation =
            team?.let { channelOperations?.get(it.channelOperationId) }
              ?: channelOperations?.values?.firstOrNull { it.defaultOperation }
          action1(channelOperation)
        } else {
          action1(null)
        }
      }
      else -> {
        // With zero or one operations the chat's team is ignored and the default operation,
        // possibly null, is reported.
        val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
        action1(channelOperation)
      }
    }
  }
}
