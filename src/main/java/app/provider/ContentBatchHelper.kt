/*
 * Applies lists of ContentProviderOperation to a ContentResolver in chunks of at most 200 per
 * applyBatch call, either discarding or collecting the results. It also offers chunk helpers for
 * event and query work.
 */
package app.provider

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentResolver
import android.content.OperationApplicationException
import android.os.RemoteException
import app.events.EventCallback

internal object ContentBatchHelper {

    @Throws(OperationApplicationException::class, RemoteException::class)
    fun applyBatch(
        resolver: ContentResolver,
        authority: String,
        operations: List<ContentProviderOperation>
    ) {
        if (operations.isEmpty()) return
        // Each chunk is its own applyBatch, so a throw in a later chunk leaves earlier chunks
        // applied. For example, 450 operations run as calls of 200, 200 and 50.
        operations.chunked(BATCH_LIMIT).forEach { chunk ->
            resolver.applyBatch(authority, ArrayList(chunk))
        }
    }

    @Throws(OperationApplicationException::class, RemoteException::class)
    fun applyBatchWithResults(
        resolver: ContentResolver,
        authority: String,
        operations: List<ContentProviderOperation>
    ): List<ContentProviderResult> {
        if (operations.isEmpty()) return emptyList()
        val results = ArrayList<ContentProviderResult>()
        operations.chunked(BATCH_LIMIT).forEach { chunk ->
            results.addAll(resolver.applyBatch(authority, ArrayList(chunk)))
        }
        return results
    }

    /**
     * True after every 100th item. Index 99 and index 199 give true; index 0 and index 100 give
     * false.
     */
    fun isChunkBoundary(index: Int): Boolean = (index + 1) % EVENT_CHUNK_SIZE == 0

    fun forEachChunk(items: List<Any?>, callback: EventCallback) {
        if (items.isEmpty()) return
        // Items reach the callback in slices of 900; for example, 2000 items arrive as slices of
        // 900, 900 and 200.
        items.chunked(QUERY_CHUNK_SIZE).forEach(callback::invoke)
    }

    private const val BATCH_LIMIT = 200
    private const val EVENT_CHUNK_SIZE = 100
    private const val QUERY_CHUNK_SIZE = 900
}
