/*
 * Delegates both type lookups to the wrapped collector's rawType, so leafType and rawType return
 * identical results.
 */
package adapters

internal class NonNullType(val ofType: AnalyticsEventCollector): AnalyticsEventCollector() {
  @Deprecated("Use rawType instead", ReplaceWith("rawType()"))
  override fun leafType(): AlertPopupBuilder {
    return ofType.rawType()
  }

  override fun rawType(): AlertPopupBuilder {
    return ofType.rawType()
  }
}
