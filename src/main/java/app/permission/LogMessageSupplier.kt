/*
 * Acts as a () -> Any? supplier whose result is chosen by messageId. Each invoke evaluates its
 * branch anew, so values such as the deque contents or the push token are read at call time, not
 * at construction. Ids 0 to 16 and 27 upward give strings. Ids 17 to 25 return coil3 objects or
 * lists, and id 26 returns Unit.
 */
package app.permission

import coil3.B_2
import coil3.C_2
import coil3.compose.h_2
import coil3.compose.v_2
import coil3.disk.a_2
import coil3.disk.p_2
import coil3.network.g_2
import coil3.network.okhttp.internal.c_2
import coil3.util.A_2
import coil3.util.FetcherServiceLoaderTarget
import com.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.util.permission.PermissionActivity
import logging.LazyLogFacade
import okio.FileSystem
import util.StringHelper.toLoggingPushToken
import java.util.Arrays
import java.util.ServiceConfigurationError

class LogMessageSupplier(val messageId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (messageId) {
            0 -> "finish()"
            // Reads the shared PermissionActivity.callbackDeque when invoked, so the size and
            // contents reflect that moment.
            1 -> "startActivity, callbackDequeSize:${PermissionActivity.callbackDeque.size}, callbackDeque:${PermissionActivity.callbackDeque}"
            2 -> "sendNotification() notificationIntent = null"
            3 -> "isMannerMode: true"
            4 -> "ATTENDANCE > push, missing spec : 'attendance"
            5 -> "SIMPLE_ATTENDANCE > push, missing spec : 'attendance"
            6 -> "push, missing spec : 'partner_post"
            7 -> "sendNotification(), checkSelfPermission not allowed"
            8 -> "sendNotification(), PUSH_ON:false"
            9 -> "sendNotification(), isDefaultNotificationTurnOn: false"
            // Fetches the push token on every invocation and formats it through toLoggingPushToken
            // before concatenating it.
            10 -> "sendNotification(), 'TEST' push received! token:" + PushTokenHelper.getToken().toLoggingPushToken()
            11 -> "getKey, getSelectedRoleRecent().userId is NULL."
            12 -> "BottomSheetBehavior.doExpend - caller:" + LazyLogFacade.getCallerInfo()
            13 -> "BottomSheetBehavior.doCollapse - caller:" + LazyLogFacade.getCallerInfo()
            14 -> "BottomSheetBehavior.onSlide, force open"
            15 -> "BottomSheetBehavior.onSlide, force close"
            16 -> "NetworkUtil, invalid params"
            17 -> p_2.singletonDiskCache()
            // Sorts the fetcher targets with B_2, then keeps a factory-to-type pair only when both
            // factory() and type() are non-null. A target missing either one is dropped.
            18 -> A_2.fetchers.sortedWith(B_2()).mapNotNull { target -> target.factory()?.let { factory -> target.type()?.let { type -> factory to type } } }
            // Unlike 18, this keeps just the factories, again dropping any that are null.
            19 -> A_2.decoders.sortedWith(C_2()).mapNotNull { target -> target.factory() }
            20 -> h_2.Default
            21 -> v_2.Default_2
            22 -> a_2().directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")).build()
            23 -> g_2.DEFAULT
            24 -> {
                // Fixed list of fetcher service targets, loaded like a ServiceLoader
                val iterator = try {
                    // Any Throwable while building the single-element list is rethrown as
                    // ServiceConfigurationError, with the original kept as its cause.
                    Arrays.asList<FetcherServiceLoaderTarget<*>>(c_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                // Drains the iterator into a list before handing it to toImmutableList.
                coil3.util.d_2.toImmutableList(iterator.asSequence().toList())
            }
            25 -> {
                // Fixed list of decoder service targets, loaded like a ServiceLoader
                val iterator = try {
                    Arrays.asList<coil3.util.h_2>(g3.d_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                coil3.util.d_2.toImmutableList(iterator.asSequence().toList())
            }
            26 -> Unit
            27 -> "doMigration40"
            // Every other id, including negatives and values above 28, falls through to the else
            // branch.
            28 -> "doMigration38"
            else -> "doMigration39"
        }
    }
}
