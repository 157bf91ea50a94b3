/*
 * Opens the contacts screen through ContactsHelper, passing the activity's contactsLauncher so the
 * picked contact returns to that launcher.
 */
package com.dradalia.talsaro.presentation.invite

import kotlinx.coroutines.CoroutineScope

internal class InviteUserActivityOnClickContactsClosure(
    private val activity: InviteUserActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ContactsHelper.startContactsActivity(activity, activity.contactsLauncher)
    }
}
