/*
 * Recovers from a corrupt DataStore file by returning whatever replacement value the supplied
 * factory builds from the corruption exception.
 */
package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ReplacingCorruptionHandler(private val produceNewData : (exception: CorruptionException) -> Any) : CorruptionHandler<Any?>
{
    override suspend fun handleCorruption(exception: CorruptionException): Any? = produceNewData(exception)
}
