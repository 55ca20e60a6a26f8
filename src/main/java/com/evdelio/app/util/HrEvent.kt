package com.evdelio.app.util

/**
 * Heart-rate monitor events reported to analytics (FirebaseAnalyticsUtil.hrEvent) by name.
 */
enum class HrEvent {
    CONNECTING,
    CONNECTED,
    START_CONNECTED,
    HR_READ,
    DISCONNECTED,
    UNAVAILABLE,
}
