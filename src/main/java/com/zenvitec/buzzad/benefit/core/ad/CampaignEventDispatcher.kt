package com.zenvitec.buzzad.benefit.core.ad

/**
 * Sends a campaign's events (impressions, clicks, participation); the base component injects it
 * and the SDK's core holds it for the native ads' campaign interactors.
 */
class CampaignEventDispatcher
