/*
 * Declares string fields named as intent actions and payload keys, each starting as null, then a
 * private initializer that passes this file's class and 463 to StringDecoder.initFields. The
 * JvmName must match the name given to Class.forName, because renaming only one of them makes
 * class initialization throw ClassNotFoundException.
 */
@file:JvmName("LivebankDefaultExternalAppCommunicationApiKt")

package com.zennotor.vcc.android.communication

import strings2.StringDecoder

/**
 * JvmField exposes each value as a plain static field with no getter, so Java callers and
 * reflection see fields.
 */
@JvmField val SESSION_EXTENSION_INTENT_ACTION: String? = null
@JvmField val INCOMING_INTENT_CLIENT_SCREEN_SHARING_APP_MAXIMIZED: String? = null
@JvmField val INCOMING_INTENT_CLIENT_SCREEN_SHARING_APP_MINIMIZED: String? = null
@JvmField val INCOMING_INTENT_CLIENT_SCREEN_SHARING_APP_STOPPED: String? = null
@JvmField val INCOMING_INTENT_TERMINATION_KEY: String? = null
@JvmField val OUTGOING_INTENT_DEEPLINK_CLICKED_STRING_KEY: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_BOOL_PAYLOAD_KEY_LEGACY: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_ERROR_KEY: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_KEY_LEGACY: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_OK_KEY: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_CUSTOMER_WANTS_TO_RETURN: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_DEEPLINK_CLICKED: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_HIDDEN: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_INTERACTION_STARTED: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_INTERACTION_STOPPED: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_MINIMIZED: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_NEW_AGENT_MESSAGE: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_SESSION_CLOSED: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_SSS_RELAUNCH: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_SSS_STARTED: String? = null
@JvmField val OUTGOING_INTENT_LIVEBANK_SSS_STOPPED: String? = null
@JvmField val OUTGOING_INTENT_TERMINATION_USER_INACTIVITY_KEY: String? = null
@JvmField val OUTGOING_INTENT_USER_ACTIVITY_BOOL_PAYLOAD_KEY: String? = null
@JvmField val OUTGOING_INTENT_USER_ACTIVITY_KEY: String? = null
/**
 * Top-level initializers run in source order, so these null assignments finish before the decoder
 * call below; a field declared after that call would have its null written over whatever the
 * decoder set.
 */
@JvmField val OUTGOING_INTENT_USER_CONNECTED_BOOL_PAYLOAD_KEY: String? = null

// Assigns the decoded values to the fields above
private val constantsDecoded = StringDecoder.initFields(
  Class.forName("com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApiKt"),
  463
)
