package app.ad.code

/**
 * One ad slot: tag is the slot name the ad server knows (with the configured postfix). The Slot*
 * enums of com.talsaro.ad.slot implement it.
 */
interface AdSlot2 {
    val tag: String
}
