/*
 * Runs one of several unrelated jobs when called, with kind choosing the branch and target cast to
 * the type that branch expects, so a kind paired with a target of another type fails with a
 * ClassCastException only at call time. Most branches return null after a side effect, while the
 * others return a field, a wrapped value or collected process output. The branches for kinds 8 and
 * 9 check and clear a marked flag while holding a lock, then do the slow write outside it, so the
 * lock covers only the flag check.
 */
package app.messaging

import android.content.res.AssetFileDescriptor

import com.zenvitec.lottie.LottieComposition
import com.zenvitec.lottie.LottieResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.installations.FirebaseInstallationsException

import T8.i_2

import X2.k_2
import X2.l_2

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.concurrent.Callable

/**
 * A [Callable] shared by several call sites; [kind] selects the work done on [target].
 */
class AsyncTaskCallable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Callable<Any?> {

    @Throws(FirebaseInstallationsException::class, IOException::class)
    override fun call(): Any? {
        return when (kind) {
            // Only reads field d; kind 0 of InAppMessageCallbackRunner is the branch that stores
            // this same field.
            0 -> (target as i_2).d
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as TaskCompletionSource<Any?>).setResult(null)
                null
            }
            2 -> {
                val generator = target as k_2
                l_2.`_access$nextId`(generator.a, "next_alarm_manager_id")
            }
            3 -> {
                val installations = target as com.google.firebase.installations.a_2
                // Clears j while holding the instance's own lock, so the reset is ordered with
                // other code that locks the same instance.
                synchronized(installations) {
                    installations.j = null
                }
                val entry = installations.c()
                // Only a registered entry is deleted on the server; if deleteFirebaseInstallation
                // throws, the local update below is skipped and the stored entry stays as it was.
                if (entry.isRegistered()) {
                    val apiKey = installations.a.getOptions().getApiKey()
                    val firebaseInstallationId = entry.getFirebaseInstallationId()
                    val projectId = installations.a.getOptions().getProjectId()
                    val refreshToken = entry.getRefreshToken()
                    installations.b.deleteFirebaseInstallation(apiKey, firebaseInstallationId, projectId, refreshToken)
                }
                // The entry is stored again without its generated id whether or not a server
                // delete took place.
                installations.d(entry.withNoGeneratedFid())
                null
            }
            4 -> com.kakao.adfit.f.a_2.b(target as com.kakao.adfit.f.a_2)
            // Returns the target itself unchanged.
            5 -> target as AssetFileDescriptor
            6 -> LottieResult(target as LottieComposition)
            7 -> {
                // Collects the whole standard output of the process.
                val reader = BufferedReader(
                    InputStreamReader((target as Process).inputStream, StandardCharsets.UTF_8)
                )
                val builder = StringBuilder()
                // use closes the reader, and with it the process output stream, even when readLine
                // throws.
                reader.use {
                    while (true) {
                        val line = it.readLine() ?: break
                        builder.append(line)
                        builder.append(System.lineSeparator())
                    }
                }
                // Characters at or below a space are stripped from both ends, so the trailing
                // separator goes; output "ok" followed by a newline gives "ok", and no output
                // gives an empty result.
                builder.toString().trim { it <= ' ' }
            }
            8 -> {
                val metadata = target as p8.u_2
                var needsWrite = false
                var userId: String? = null
                // The mark is tested and cleared under the lock on g, so two concurrent calls
                // cannot both see it set and write the user id twice for one mark.
                synchronized(metadata.g) {
                    if (metadata.g.isMarked()) {
                        userId = metadata.getUserId()
                        metadata.g.set(userId, false)
                        needsWrite = true
                    } else {
                        userId = null
                    }
                }
                if (needsWrite) {
                    metadata.a.writeUserData(metadata.c, userId)
                }
                null
            }
            9 -> {
                val keysHolder = target as p8.t_2
                keysHolder.b.set(null)
                var keys: Map<String, String>? = null
                synchronized(keysHolder) {
                    // The reference is set to itself with the mark cleared, so later calls skip
                    // the write until something marks it again.
                    if (keysHolder.a.isMarked()) {
                        keys = (keysHolder.a.getReference() as p8.e_2).getKeys()
                        val reference = keysHolder.a
                        reference.set(reference.getReference() as p8.e_2, false)
                    } else {
                        keys = null
                    }
                }
                // The key write happens outside the lock, using the map copied while the lock was
                // held.
                if (keys != null) {
                    val metadata = keysHolder.d
                    metadata.a.writeKeyData(metadata.c, keys, keysHolder.c)
                }
                null
            }
            10 -> (target as v9.n_2).get("firebase")
            else -> (target as w9.s_2).read()
        }
    }
}
