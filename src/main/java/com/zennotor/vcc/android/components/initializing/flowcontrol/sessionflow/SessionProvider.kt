/*
 * Describes the current session to its callers through Boolean queries about its kind and state,
 * the mutable currentSessionFlow and sessionMode, and an optional RMEngagementModelDTO.
 * SessionMode is a sealed hierarchy, so a when over it can be exhaustive, and its nested CC class
 * groups three modes.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow
import com.zennotor.vcc.android.rest.RMEngagementModelDTO
import zq.StringLookup

interface SessionProvider {
    fun hasExternalTokenExpired() : Boolean
    fun isUserAuthenticated(): Boolean
    fun isNWC(): Boolean
    fun isChat(): Boolean
    fun canInitializeFromDeeplink(): Boolean
    fun isChatWithCc(): Boolean
    fun isCC(): Boolean
    fun isChatWithNWC(): Boolean
    var currentSessionFlow : SessionFlow
    var sessionMode : SessionMode
    val rMEngagementModelDTO: RMEngagementModelDTO?
    fun initialize(exceptionCallback: (SessionMode) -> SessionFlow)
    /**
     * withForegroundAppCheck defaults to false, and implementations keep that default because
     * Kotlin overrides cannot redeclare default values.
     */
    fun canRunSummaryForNoWaiting(withForegroundAppCheck : Boolean = false): Boolean

    sealed class SessionMode {
        object NonCc : SessionMode() {
            /**
             * Each name getter has no backing field, so it calls StringLookup.get with its own
             * numeric key on every read.
             */
            override val name: String
                get() = StringLookup.get(0x820a)
        }

        object NoWaiting : SessionMode() {
            override val name: String
                get() = StringLookup.get(0x64f6)
        }

        sealed class CC : SessionMode() {
            object ChatWithCc : CC() {
                override val name: String
                    get() = StringLookup.get(0x8447)
            }
            object CcFromDeeplink : CC() {
                override val name: String
                    get() = StringLookup.get(0xfa3)
            }
            object AvWithCc : CC() {
                override val name: String
                    get() = StringLookup.get(0x7ef)
            }

            /**
             * True for ChatWithCc and CcFromDeeplink. AvWithCc returns false.
             */
            fun isOnlyChat() : Boolean {
                return this == ChatWithCc || this == CcFromDeeplink
            }
        }

        object Uninitialized : SessionMode() {
            override val name: String
                get() = StringLookup.get(0x551f)
        }

        object ModeUnset : SessionMode() {
            override val name: String
                get() = StringLookup.get(0x55f)
        }

        /**
         * Every concrete SessionMode must supply name. The abstract CC class leaves it to its
         * objects.
         */
        abstract val name: String
    }
}
