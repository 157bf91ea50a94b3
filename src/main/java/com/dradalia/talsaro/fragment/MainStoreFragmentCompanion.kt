/*
 * An empty class that declares no members or behavior.
 */
package com.dradalia.talsaro.fragment

class MainStoreFragmentCompanion
