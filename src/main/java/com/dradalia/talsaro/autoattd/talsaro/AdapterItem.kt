package com.dradalia.talsaro.autoattd.talsaro

/**
 * Row kinds for the children list, one per holder type.
 */
class AdapterItem {
	enum class ViewType {
		TALSARO_CHILD,
		CONNECTION_RELEASE,
	}
}
