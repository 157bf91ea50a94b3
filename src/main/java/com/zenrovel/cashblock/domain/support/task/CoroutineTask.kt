/*
 * Runs an onPreExecute, doInBackground, onPostExecute sequence as a coroutine: the two hooks run
 * on the main dispatcher and the background work runs on the IO dispatcher.
 */
package com.zenrovel.cashblock.domain.support.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTask<Params, Result> {

    /**
     * Holds only the job from the most recent execute call, so cancel stops just that run.
     */
    private var job: Job? = null

    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result) {}

    // cancel job
    fun cancel() {
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    // cancel coroutineScope
    fun cancelAll() {
        // Once the scope is cancelled, later execute calls launch jobs that are cancelled at once
        // and never run the hooks.
        if (coroutineScope.isActive) {
            coroutineScope.cancel()
        }
    }

    // execute of coroutineScope
    fun execute(vararg params: Params) {
        job = coroutineScope.launch {
            onPreExecute()

            val backgroundResult = async(Dispatchers.IO) {
                doInBackground(*params)
            }.await()

            onPostExecute(backgroundResult)
        }
    }
}
