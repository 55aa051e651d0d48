package com.zennotor.vcc.android.activities

import strings.StringLookup

/**
 * Keys for the init-parameter bundle, resolved at file load through StringLookup; callers reading
 * or writing these params must use the same constants so both sides agree on the key text.
 */
@JvmField val INIT_PARAMS_CONTINUOUS_CHAT = StringLookup.get(6045)
@JvmField val INIT_PARAMS_NO_WAITING_CHAT = StringLookup.get(6046)
@JvmField val INIT_PARAMS_SERVERWEBSOCKET_KEY = StringLookup.get(6047)
@JvmField val INIT_PARAMS_INTERACTION_TOKEN = StringLookup.get(6048)
@JvmField val INIT_PARAMS_LIB_VERSION = StringLookup.get(6049)
@JvmField val INIT_PARAMS_WEBID_KEY = StringLookup.get(6050)
@JvmField val INIT_PARAMS_SESSIONKEY_KEY = StringLookup.get(6051)
@JvmField val INIT_PARAMS_ASKCAMERA_KEY = StringLookup.get(6052)
@JvmField val INIT_PARAMS_ASKMICROPHONE_KEY = StringLookup.get(6053)
@JvmField val INIT_PARAMS_MEDIUMTYPE_KEY = StringLookup.get(6054)
@JvmField val INIT_PARAMS_ENTRYTYPE_KEY = StringLookup.get(6055)
@JvmField val INIT_PARAMS_ENTRYDOCUMENTID_KEY = StringLookup.get(6056)
@JvmField val INIT_PARAMS_SERVERADDRESS_KEY = StringLookup.get(6057)
@JvmField val INIT_PARAMS_TRYTCP_KEY = StringLookup.get(6058)
@JvmField val INIT_PARAMS_BROKENTCP_KEY = StringLookup.get(6059)
@JvmField val INIT_PARAMS_BROKENHTTP_KEY = StringLookup.get(6060)
@JvmField val INIT_PARAMS_BROKENWSS_KEY = StringLookup.get(6061)
@JvmField val INIT_PARAMS_BROKENWEBRTCUDP_KEY = StringLookup.get(6062)
@JvmField val INIT_PARAMS_BROKENWEBRTCTLS_KEY = StringLookup.get(6063)
@JvmField val INIT_PARAMS_BROKENWEBRTCTCP_KEY = StringLookup.get(6064)
/**
 * Notification settings travel under their own keys; the two icon keys split by platform level so
 * each side can pick its own resource.
 */
@JvmField val INIT_PARAMS_NOTIFICATION = StringLookup.get(6065)
@JvmField val INIT_PARAMS_NOTIFICATION_TITLE = StringLookup.get(6066)
@JvmField val INIT_PARAMS_NOTIFICATION_MESSAGE = StringLookup.get(6067)
@JvmField val INIT_PARAMS_NOTIFICATION_BACKGROUND_COLOR = StringLookup.get(6068)
@JvmField val INIT_PARAMS_NOTIFICATION_PACKAGE_NAME = StringLookup.get(6069)
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_HIGHER_LOLIPOP = StringLookup.get(6070)
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_LOWER_LOLIPOP = StringLookup.get(6071)
@JvmField val INIT_PARAMS_NOTIFICATION_IDENTIFIER = StringLookup.get(6072)
@JvmField val INIT_PARAMS_SUBJECTID_KEY = StringLookup.get(6073)

/**
 * Intent extra keys private to this file, each looked up by its numeric id; changing an id changes
 * the key and breaks intents already built with the old one.
 */
private val EXTRA_ONLYTESTS_KEY = StringLookup.get(6030)
private val EXTRA_INITPARAMS_KEY = StringLookup.get(6031)
private val EXTRA_REGION_ID = StringLookup.get(6032)

/**
 * Looked up like the extra keys above, through its numeric id.
 */
private val DISABLE_FLAVOR_VERIFICATION = StringLookup.get(6033)

private val PROTECTED_BROADCASTS = StringLookup.get(6034)
private val EXTRA_AUDIO_ENABLED_KEY = StringLookup.get(6037)
private val EXTRA_VIDEO_ENABLED_KEY = StringLookup.get(6038)
private val EXTRA_CHAT_ENABLED_KEY = StringLookup.get(6039)
private val EXTRA_OVERRIDE_BACK_BUTTON_VISIBILITY = StringLookup.get(6040)

private val EXTRA_ENTRY_TYPE_CHECK_KEY = StringLookup.get(6041)
private val EXTRA_OVERRIDE_TOOLBAR_TEXT = StringLookup.get(6042)
private val EXTRA_OVERRIDE_PDF_SIGNING_ENABLED = StringLookup.get(6043)
private val EXTRA_OVERRIDE_LOG_FLAG = StringLookup.get(6044)
private val EXTRA_LOG_TRACE_ENABLED_FLAG = StringLookup.get(6074)
