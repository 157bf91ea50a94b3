package analytics

/** The screens hold their popup ad listeners under this name. */
typealias AnalyticsApiLogger = AdListener<*>
