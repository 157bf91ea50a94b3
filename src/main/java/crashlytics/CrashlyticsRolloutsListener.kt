/*
 * Forwards each rollouts state change to crash-report user metadata: every rollout assignment is
 * copied into a RolloutAssignment, the whole list goes to updateRolloutsState, and a debug line is
 * logged afterwards.
 */
package crashlytics

import metadata.RolloutAssignment
import metadata.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber

class CrashlyticsRolloutsListener(val userMetadata: UserMetadata) : RolloutsStateSubscriber {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        userMetadata.updateRolloutsState(rolloutsState.toCrashlyticsRolloutAssignments())

        CrashLogger.getLogger().d("Updated Crashlytics Rollout State")
    }

    /**
     * Copies the five fields one-to-one and keeps the order of rolloutAssignments.
     */
    private fun RolloutsState.toCrashlyticsRolloutAssignments(): List<RolloutAssignment> {
        return this.rolloutAssignments.map {
            RolloutAssignment.create(
                it.rolloutId,
                it.parameterKey,
                it.parameterValue,
                it.variantId,
                it.templateVersion
            )
        }
    }
}
