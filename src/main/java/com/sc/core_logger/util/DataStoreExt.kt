package com.sc.core_logger.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The text stored under the key, or an empty text when there is none. */
suspend fun DataStore<Preferences>.getString(key: String): String =
    data.first()[stringPreferencesKey(key)] ?: ""

suspend fun DataStore<Preferences>.putString(key: String, value: String) {
    edit { it[stringPreferencesKey(key)] = value }
}
