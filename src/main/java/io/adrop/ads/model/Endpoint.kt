package io.adrop.ads.model

/**
 * The ad server's GraphQL endpoints: the EC2 ones by job, AppSync as the fallback for each.
 */
enum class Endpoint {
    EC2_REQUEST,
    EC2_EVENTS,
    EC2_REMOTE,
    APP_SYNC,
}
