/*
 * Contract for fetching chat summary file paths asynchronously and clearing them.
 */
package com.zennotor.vcc.shared.business.file.summary

import com.gartenix.reactivex.Single

interface ChatSummaryDownloader {

    fun getChatSummaryFiles(): Single<List<String>>

    fun clear()
}
