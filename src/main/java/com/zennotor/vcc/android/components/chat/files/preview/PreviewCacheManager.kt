/*
 * Saves, loads and caches chat preview images kept as files in a directory under the app's files
 * dir. savePreview turns raw bytes into a bitmap with BitmapHelper, writes it as a JPEG with a
 * time-based name and returns that name. That name is the key for loadPreview, which decodes the
 * file and puts the bitmap in an in-memory LRU cache. loadPreviewAsync answers from that cache
 * when it can and otherwise runs loadPreview on the io scheduler. loadPreview and savePreview
 * synchronize on the manager instance, so a load and a save never run at the same time.
 */
package com.zennotor.vcc.android.components.chat.files.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.helpers.BitmapHelper

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

import strings.StringLookup

class PreviewCacheManager @Inject constructor(private val context: Context) {
    companion object {
        @JvmField
        val PREVIEW_DIR: String? = null
        @JvmField
        val PREVIEW_EXTENSION: String? = null

        init {
            StringLookup.initClass(PreviewCacheManager::class.java, 607)
        }

        /**
         * Lowercases the extension first, then returns true only when it equals one of the two
         * looked-up strings.
         */
        fun isSupportedExtension(extension: String) = when (extension.lowercase()) {
            StringLookup.get(16899) -> true
            StringLookup.get(16900) -> true
            else -> false
        }
    }

    private val bitmapCache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>(calculateAllocationSize()) {
        // Sizes are in kilobytes to match calculateAllocationSize; for example, a 1000x1000
        // RGB_565 bitmap holds 2,000,000 bytes and counts as 1953.
        override fun sizeOf(key: String, bitmap: Bitmap?): Int = when (bitmap) {
            null -> 0
            else -> bitmap.byteCount / 1024
        }
    }

    private fun calculateAllocationSize(): Int {
        // Example: a 256 MB heap limit gives 262144 KB here, so the cache may hold up to 32768 KB
        // of bitmaps.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        return maxMemory / 8; //using 8th of the available memory for this memory cache.
    }

    /**
     * Creates the directory on every call if it is missing, so callers may use it right after
     * deleteFiles removed it.
     */
    private fun getPreviewDirectory(): File = File(context.filesDir, StringLookup.get(20382)).also {
        if (!it.exists()) {
            it.mkdirs()
        }
    }

    fun deleteFiles() {
        // Removes the directory and every saved preview; bitmaps already in bitmapCache are left
        // in memory.
        getPreviewDirectory().deleteRecursively()
    }

    fun loadPreview(picName: String): Bitmap? = synchronized(this){
        var result: Bitmap? = null
        try {
            val file = File(getPreviewDirectory(), picName)
            val options = BitmapFactory.Options()
            // RGB_565 stores 2 bytes per pixel and keeps no alpha channel, which halves memory
            // against ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            result = BitmapFactory.decodeFile(file.absolutePath, options)
            // When decodeFile returns null, LruCache.put throws on the null value; the catch logs
            // it and the method returns null.
            bitmapCache.put(picName, result)
        } catch (e: Exception) {
            Timber.e(StringLookup.get(20388) + picName + StringLookup.get(20389) + e)
        }
        result
    }

    /**
     * A cache hit is emitted on the subscriber's own thread, while a miss is decoded on io and
     * delivered on the main thread.
     */
    fun loadPreviewAsync(picName: String): Single<Bitmap?> = Single.just(picName)
            .flatMap {
                if (bitmapCache[it] != null) {
                    Single.just(bitmapCache[it])
                } else
                    Single.fromCallable { loadPreview(picName) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
            }

    fun savePreview(byteArray: ByteArray): String = synchronized(this) {
        val bitmap = BitmapHelper.getBitmap(context, byteArray, BitmapHelper.BitmapScaleType.None, false)
        // The name is the current time in milliseconds plus a looked-up suffix, so it is unique
        // only per millisecond.
        val file = File(getPreviewDirectory(), Calendar.getInstance().timeInMillis.toString() + StringLookup.get(20393))
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            runCatching { fos?.close() }
        }
        // The name is returned even when writing failed and the exception was only printed.
        file.name
    }

}
