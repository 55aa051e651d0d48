/*
 * Lists log destinations; Firebase is its only entry.
 */
package com.sc.retail.logger

enum class Channel {
    Firebase
}
