package com.sc.core_logger.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.sc.core_logger.util.AppContext
import com.sc.core_logger.util.KeyStoreCrypto
import com.sc.core_logger.util.LogUtil
import com.sc.core_logger.util.getString
import com.sc.core_logger.util.putString
import strings2.StringDecoder

/**
 * Keeps two lists, local and pending, each saved as one joined string in a Preferences DataStore
 * whose file is named by LogUtil.tagFor for this class. Each list is read and written under one key,
 * and split on the separator it is joined with.
 */
internal class LogStore{
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { AppContext.get().preferencesDataStoreFile(LogUtil.tagFor(this@LogStore)) }
    )


    /**
     * Returns the list size including the new item, even when the item is dropped, so a full store
     * reports 101.
     */
    suspend fun addLocalLogItem(logItem: String): Int {
        val localLogStringList = localLogStringList()
        val index = localLogStringList.size
        // The local store keeps at most 100 entries; further items are not saved
        if (index >= 100) {
            return index + 1
        }

        // Items are encrypted one by one before joining, so the local list holds encrypted
        // entries.
        localLogStringList.add(KeyStoreCrypto.encrypt(logItem))
        val data = joinLines(localLogStringList)
        dataStore.putString(StringDecoder.decode(8650), data)
        return index + 1
    }

    suspend fun pendingLogStringList():MutableList<String>{
        val parsedLogs = dataStore.getString(StringDecoder.decode(8652))
        // An empty stored value gives an empty list, not one blank entry from splitting.
        if (parsedLogs.isEmpty()) return ArrayList()

        // Split on the separator joinLines writes, and only trailing blank entries are dropped.
        val split = parsedLogs.split(StringDecoder.decode(3978)).trimBlankLines()
        return ArrayList(split)
    }

    suspend fun localLogStringList():MutableList<String>{
        val parsedLogs = dataStore.getString(StringDecoder.decode(8650))
        if (parsedLogs.isEmpty()) return ArrayList()

        val split = parsedLogs.split(StringDecoder.decode(3978)).trimBlankLines()
        return ArrayList(split)
    }

    /**
     * removeAll drops every equal copy, and the store is written only when something was removed.
     */
    suspend fun removeLocalLogs(logStringList:Collection<String>){
        if (logStringList.isEmpty()) return
        val localLogStringList = localLogStringList()
        val isStateChanged = localLogStringList.removeAll(logStringList)
        if (isStateChanged) {
            val data = joinLines(localLogStringList)
            dataStore.putString(StringDecoder.decode(8650), data)
        }
    }

    suspend fun removePendingLogs(logStringList:Collection<String>){
        if (logStringList.isEmpty()) return
        val localLogStringList = pendingLogStringList()
        val isStateChanged = localLogStringList.removeAll(logStringList)
        if (isStateChanged) {
            val data = joinLines(localLogStringList)
            dataStore.putString(StringDecoder.decode(8652), data)
        }
    }


    suspend fun addPendingLogs(logStringList:List<String>):Boolean{
        if (logStringList.isEmpty()) return false

        val pendingLogStringList = pendingLogStringList()
        // The pending store keeps at most 100 entries; a batch that does not fit is not saved and
        // stays local, as the caller removes the whole batch from the local store on true.
        if (pendingLogStringList.size + logStringList.size > 100) {
            return false
        }

        pendingLogStringList.addAll(logStringList)
        val data = joinLines(pendingLogStringList)
        dataStore.putString(StringDecoder.decode(8652), data)
        return true
    }

    /**
     * Drops only trailing blank entries: ["a", "", "b", " "] becomes ["a", "", "b"], and an
     * all-blank list becomes empty.
     */
    private fun List<String>.trimBlankLines():List<String>{
        val reversedList = this.reversed()
        for (i in reversedList.indices){
            if (reversedList[i].isNotBlank()) return reversedList.subList(i,reversedList.size).reversed()
        }
        return ArrayList()
    }

    companion object {

        private fun joinLines(logItems: Collection<String>) = logItems.joinToString(
            separator = StringDecoder.decode(3978)
        )

    }

}
