package com.zenvitec.buzzad.benefit.base.internal.bi_event

/**
 * One BI session: the id that a funnel's events (such as an ad's intro view) are recorded under.
 */
data class BiSession(val biSessionId: String?)
