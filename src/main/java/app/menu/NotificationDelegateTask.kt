/*
 * Runs one of two jobs chosen by which: for a menu holder it forwards a click with action 0 or 1
 * to the holder's clickListener, and for a Context it records proxy notification setup and sets or
 * clears the system notification delegate. The Any-typed context and task fields hold different
 * objects depending on the constructor, and run casts them back according to which.
 */
package app.menu

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import com.dradalia.talsaro.network.model.center.CenterMenuItem

    class NotificationDelegateTask: Runnable {
        private val context: Any
        private val task: Any
        private val enableNudge: Boolean

        private val which: Int

        /**
         * Sets which to 2 so run takes the notification branch.
         */
        constructor(context: Context, enableNudge: Boolean, task: TaskCompletionSource<*>) {
            which = 2
            this.context = context
            this.enableNudge = enableNudge
            this.task = task
        }

        /**
         * num becomes both the branch taken in run and the action code handed to clickListener.
         */
        constructor(holder: MenuItemViewHolder, data: CenterMenuItem, enableNudge:Boolean, num: Int) {
            which = num
            this.context = holder
            this.task = data
            this.enableNudge = enableNudge
        }

        /** The operation to perform.  */
        override fun run() {
            when(which) {
                0-> {
                    // The CenterItemAction lets the click handler refresh this holder's option
                    // rows after it acts on the item.
                    val centerItemTask = CenterItemAction(context as MenuItemViewHolder, enableNudge, 0)
                    (context.clickListener)?.invoke((task as CenterMenuItem).keyname, 0, task, centerItemTask)
                }
                1-> {
                    val centerItemTask = CenterItemAction(context as MenuItemViewHolder, enableNudge, 1)
                    (context.clickListener)?.invoke((task as CenterMenuItem).keyname, 1, task, centerItemTask)
                }
                else-> {
                    val contextTarget = this.context as Context
                    @Suppress("UNCHECKED_CAST")
                    val localTask = this.task as TaskCompletionSource<Unit?>
                    // Any exit from the try block, including the early return and exceptions,
                    // still reaches trySetResult, so the task is completed in each case.
                    try {
                        // The delegate is only configured when called from this app's own uid
                        if (Binder.getCallingUid() != contextTarget.applicationInfo.uid) {
                            Log.e("FirebaseMessaging", "error configuring notification delegate for package ${contextTarget.packageName}")
                            return
                        }
                        val applicationContext = contextTarget.applicationContext
                        val sharedPreferences =
                            (applicationContext ?: contextTarget)
                            .getSharedPreferences(
                                "com.google.firebase.messaging", 0)
                        val edit = sharedPreferences.edit()
                        edit.putBoolean("proxy_notification_initialized", true)
                        edit.apply()
                        val service = contextTarget.getSystemService(
                            NotificationManager::class.java)
                        // With enableNudge the Google Play services package becomes the delegate;
                        // otherwise the delegate is cleared only if it is that package, leaving
                        // any other delegate untouched.
                        if (enableNudge) {
                            service.setNotificationDelegate("com.google.android.gms")
                        } else {
                            if ("com.google.android.gms" == service.notificationDelegate) {
                                service.setNotificationDelegate(null)
                            }
                        }
                    } finally {
                        localTask.trySetResult(null)
                    }
                }
            }
        }
    }
