/*
 * RxEvent subclass with no fields, so subscribers match on its type alone.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import com.zenvitec.lib.rxbus.RxEvent

class OptInAndShowPopSuccessEvent : RxEvent()
