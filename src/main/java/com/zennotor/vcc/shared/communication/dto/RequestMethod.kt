/*
 * Holds the method-name constants for the communication layer as nullable String fields of a
 * singleton object. Each field is declared null and then the initializer block passes the object's
 * class to StringDecoder.decodeFields. Because the fields are @JvmField, Java callers read them as
 * plain static fields on the class. The first such read triggers class initialization, so the init
 * block runs before any value is used. The names mirror endpoints in the service interfaces, for
 * example GET_AGENT_INFO beside AgentInfo/GetAgentInfo, but nothing here ties a constant to a
 * path.
 */
package com.zennotor.vcc.shared.communication.dto

import strings2.StringDecoder

/**
 * A Kotlin object has one instance, created on first access, so callers reach every constant
 * without constructing anything.
 */
object RequestMethod {
    @JvmField val TERMINATE: String? = null
    @JvmField val LOG: String? = null
    @JvmField val GET_RECENT_CHAT_MESSAGES: String? = null
    @JvmField val GET_OUT_OF_WORKING_STATE: String? = null
    @JvmField val COMPUTE_ROUNDTRIP_DELAY: String? = null
    @JvmField val CREATE_MOBILE_SESSION: String? = null
    @JvmField val GET_PROCESS_INFO: String? = null
    @JvmField val LOG_INTERACTION: String? = null
    @JvmField val FILE_SENDING_FINISHED: String? = null
    @JvmField val GET_FILE_CHUNK: String? = null
    @JvmField val GET_FILE_PREVIEW: String? = null
    @JvmField val GET_PDF_SUMMARY: String? = null
    @JvmField val CAN_GET_PDF_SUMMARY: String? = null
    @JvmField val AUTHORIZE: String? = null
    @JvmField val AUTHENTICATE: String? = null
    @JvmField val CONFIRM_BAN_EXECUTION: String? = null
    @JvmField val DOWNLOAD_AVATAR_IMAGES: String? = null
    @JvmField val DOWNLOAD_CURRENT_CONSULTANT_AVATAR_IMAGES: String? = null
    @JvmField val CANCEL_AUTHENTICATION: String? = null
    @JvmField val RECEIVE_CLIENT_AGREEMENT_TO_START_OLP: String? = null
    @JvmField val RECEIVE_CLIENT_AGREEMENT_TO_ABORT_OLP: String? = null
    @JvmField val NOTIFY_CLIENT_ACTIVITY_CHANGED: String? = null
    @JvmField val CREATE_INTERACTION: String? = null
    @JvmField val NOTIFY_CLIENT_PHONE_CALL: String? = null
    @JvmField val CANCEL_AUTHORIZATION: String? = null
    @JvmField val NOTIFY_CLIENT_ALIVE: String? = null
    @JvmField val GET_PENDING_CALLBACKS: String? = null
    @JvmField val SEND_WEB_RTC_SIGNALLING_DATA: String? = null
    @JvmField val UPLOAD_FILE_PREPARE: String? = null
    @JvmField val UPLOAD_FILE_CHUNK: String? = null
    @JvmField val NOTIFY_CLIENT_PLAYER_READINESS: String? = null
    @JvmField val GET_CLIENT_APP_COLORS: String? = null
    @JvmField val GET_CLIENT_APP_IMAGES: String? = null
    @JvmField val GET_CLIENT_APP_SETTINGS: String? = null
    @JvmField val GET_CLIENT_TEXT_RESOURCES: String? = null
    @JvmField val GET_MEETING_INFO: String? = null
    @JvmField val POST_SURVEY: String? = null
    @JvmField val DOWNLOAD_AVATAR: String? = null
    @JvmField val DOWNLOAD_CONSULTANT_AVATAR: String? = null
    @JvmField val CHAT_MESSAGE_READ: String? = null
    @JvmField val SEND_CHAT_MESSAGE: String? = null
    @JvmField val REQUEST_VIDEO_BIT_RATE_CHANGE: String? = null
    @JvmField val REQUEST_VIDEO_RESOLUTION_CHANGE: String? = null
    @JvmField val GET_NEW_MESSAGES: String? = null
    @JvmField val COMPLETE_STEP: String? = null
    @JvmField val HOLD_ACK: String? = null
    @JvmField val TRANSFER_ACK: String? = null
    @JvmField val GET_UNREAD_MESSAGES_COUNT: String? = null
    @JvmField val EXTEND_CONNECTION_PREFERENCE: String? = null
    @JvmField val NOTIFY_CONFIGURATION_CHANGED: String? = null
    @JvmField val TERMINATE_INITIALIZED_INTERACTION: String? = null
    @JvmField val GET_PARTICIPANT: String? = null
    @JvmField val GET_ALL_PARTICIPANTS: String? = null
    @JvmField val GET_EXISTING_INTERACTION: String? = null
    @JvmField val GET_CONFIGURATION: String? = null
    @JvmField val DECIDE_ON_INTERACTION_TYPE_CHANGE_PERMISSION: String? = null
    @JvmField val DECIDE_ON_RECORDING_STATE_CHANGE: String? = null
    @JvmField val ACCEPT_TERMS: String? = null
    @JvmField val NOTIFY_SCREEN_SHARING_STATE_CHANGE: String? = null
    @JvmField val GET_SCREEN_SHARING_INVITATION_INFO: String? = null
    @JvmField val REQUEST_SURVEY: String? = null
    @JvmField val GET_CURRENT_SURVEY: String? = null
    @JvmField val SEND_SYNCHRONIZATION_INFO: String? = null
    @JvmField val CLIENT_WINDOW_STATE_CHANGED: String? = null
    @JvmField val GET_UNREAD_MESSAGES_COUNT_FOR_NEW_ENGAGEMENT_TAB: String? = null
    @JvmField val SAVE_CUSTOMER_CONSENT_TO_DISPLAY_SURVEY: String? = null
    @JvmField val CUSTOMER_WAS_ASKED_FOR_CONSENT: String? = null
    @JvmField val NOTIFY_PARTY_IS_TYPING_CHAT_MESSAGE: String? = null
    @JvmField val NOTIFY_PARTY_CLEAR_TYPING_CHAT_MESSAGE: String? = null
    @JvmField val CLEAR_CHAT_HISTORY_CACHE_WHEN_TRANSFER_NEW_ENGAGEMENT: String? = null
    @JvmField val CHANGE_NEW_ENGAGEMENT_TAB_CONTEXT: String? = null
    @JvmField val FILE_UPLOADING_FINISHED: String? = null
    @JvmField val GET_HISTORY_FILES_LIST: String? = null
    @JvmField val GET_HISTORY_FILE_PREVIEW: String? = null
    @JvmField val GET_HISTORY_FILE_CHUNK: String? = null
    @JvmField val UPLOAD_HISTOGRAM_DATA_CHUNK: String? = null
    @JvmField val CAN_CREATE_INTERACTION: String? = null
    @JvmField val GET_AGENT_INFO: String? = null
    @JvmField val SHOULD_DISPLAY_NEW_ENGAGEMENT_MODEL_POPUP: String? = null
    @JvmField val GET_HYPERLINK_METADATA: String? = null
    @JvmField val NOTIFY_COMMUNICATION_CHANNEL_ISSUES: String? = null
    @JvmField val CANCEL_ONLINE_LEGITIMATION_PHOTO: String? = null
    @JvmField val GET_SURVEY_BY_ID: String? = null
    @JvmField val POST_SURVEY_BY_ID: String? = null
    @JvmField val CANCEL_SURVEY_BY_ID: String? = null
    @JvmField val GET_SURVEY_FOR_CUSTOMER: String? = null
    /**
     * New constants belong above the init block. Kotlin runs property initializers and init blocks
     * in textual order, so a field declared below the block would receive its null initializer
     * after the decoder call has already run.
     */
    @JvmField val CREATE_KEYS_FOR_CURRENT_PARTY: String? = null

    // The field values are filled in by the string decoder when the class is loaded.
    init {
        // Runs exactly once per class load, after all the null initializers above. The class
        // literal picks which type's fields the decoder works on. The numeric argument differs for
        // each class in these files, so this pair belongs to this object and should not be copied
        // into another type unchanged.
        StringDecoder.decodeFields(RequestMethod::class.java, 145)
    }
}
