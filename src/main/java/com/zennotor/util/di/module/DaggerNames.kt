/*
 * Declares nullable String fields, each exposed by @JvmField as a static field of the file class
 * DaggerNamesKt and declared null. Kotlin runs file-level initializers in order, so the private
 * namesLoaded line at the end runs only after every field has received its null. That line passes
 * the same class and the number 134 to StringLookup.initFields.
 */
package com.zennotor.util.di.module

import strings.StringLookup

/**
 * The declared type stays String?, so readers must handle null.
 */
@JvmField val IS_MULTISESSION_CHECKED_IN_CHAT: String? = null
@JvmField val MODEL_NAME: String? = null
@JvmField val FILE_DIR: String? = null
@JvmField val SUMMARY_FILE_DIR: String? = null

@JvmField val IS_BZWBK_FEATERES_ENABLED: String? = null

@JvmField val PERMISSIONS_PREFERENCES: String? = null

@JvmField val GSON_PRETTY: String? = null
@JvmField val GSON_DEFAULT: String? = null
@JvmField val SCHEDULER_IO: String? = null

@JvmField val SURVEY_SINGLE_QUESTION: String? = null
@JvmField val SURVEY_ALL_QUESTIONS: String? = null
@JvmField val IS_DATE_SEPARATOR_ENABLED: String? = null

@JvmField val VIDEO_AGENT_HOST_PLAYER: String? = null
@JvmField val VIDEO_AGENT_GUEST_PLAYER: String? = null
@JvmField val INCOMING_MEDIA_AVAILABILITY_AGENT_HOST_STREAM: String? = null
@JvmField val INCOMING_MEDIA_AVAILABILITY_AGENT_GUEST_STREAM: String? = null

@JvmField val AUDIO_AGENT_HOST_PLAYER: String? = null
@JvmField val AUDIO_AGENT_GUEST_PLAYER: String? = null

// Fills the name fields above when the file class is loaded.
private val namesLoaded = StringLookup.initFields(Class.forName("com.zennotor.util.di.module.DaggerNamesKt"), 134)
