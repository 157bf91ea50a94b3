package com.zenvitec.buzzad.benefit.base.internal.bi_event

/**
 * Hands a native ad view the BI session its campaign events belong to.
 */
interface BiSessionProvider
