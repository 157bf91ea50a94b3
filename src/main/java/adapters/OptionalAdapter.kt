/*
 * Lets an adapter for T read and write ResetTouchRunnable values: writing delegates with the inner
 * value, and reading wraps the inner adapter's result.
 */
package adapters

import json.JsonReader2
import json.JsonWriter2

internal class OptionalAdapter<T : Any>(private val wrappedAdapter: Adapter2<T>) :
    Adapter2<ResetTouchRunnable<T>> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ResetTouchRunnable<T>
  ) {
    // Only the inner value is written; the wrapper adds nothing to the JSON.
    wrappedAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ResetTouchRunnable<T> {
    return ResetTouchRunnable(wrappedAdapter.fromJson(reader, customScalarAdapters))
  }
}
