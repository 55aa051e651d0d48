/*
 * Names the external destinations a log can target, Firebase and AppsFlyer.
 */
package com.sc.core_logger.enums

enum class Channel {
    Firebase,
    AppsFlyer
}
