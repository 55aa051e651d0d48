/*
 * Declares file operations as an interface, and SYSTEM implements them directly on java.io.File
 * through okio extension functions. Both sink methods retry once after creating missing parent
 * directories. rename replaces an existing target by deleting it first. deleteContents empties a
 * directory recursively but keeps the directory itself.
 */
package filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source
import strings2.StringDecoder

interface FileSystem {
    fun source(file: File): Source

    fun sink(file: File): Sink

    fun size(file: File): Long

    fun appendingSink(file: File): Sink

    fun delete(file: File)

    fun rename(from: File, to: File)

    fun deleteContents(file: File)

    fun exists(file: File): Boolean

    companion object COMPANION {

        @JvmField
        val SYSTEM: FileSystem = object : FileSystem {
            override fun source(file: File): Source {
                return file.source()
            }

            override fun sink(file: File): Sink {
                try {
                    return file.sink()
                } catch (fnfe: FileNotFoundException) {

                    // Create the missing parent directories and try once more.
                    file.parentFile.mkdirs()
                }

                return file.sink() // Throws exception if it fails again.
            }

            override fun appendingSink(file: File): Sink {
                try {
                    return file.appendingSink()
                } catch (fnfe: FileNotFoundException) {

                    // Create the missing parent directories and try once more.
                    file.parentFile.mkdirs()
                }

                return file.appendingSink() // Throws exception if it fails again.
            }

            // File.length returns 0 rather than throwing when the file does not exist.
            override fun size(file: File): Long = file.length()

            override fun rename(from: File, to: File) {
                // An existing target is removed first. If it cannot be removed, delete throws and
                // no rename is attempted.
                delete(to)
                if (!from.renameTo(to)) {
                    throw IOException(StringDecoder.decode(16899) + from + StringDecoder.decode(16900) + to)
                }
            }

            override fun delete(file: File) {
                // If delete() fails, make sure it's because the file didn't exist!
                if (!file.delete() && file.exists()) {
                    throw IOException(StringDecoder.decode(16902) + file)
                }
            }

            override fun exists(file: File): Boolean = file.exists()

            // listFiles returns null for a path that is not a directory or cannot be read, and
            // that case becomes an IOException.
            override fun deleteContents(file: File) {

                val files = file.listFiles() ?: throw IOException(StringDecoder.decode(16891) + file)

                for (child in files) {
                    if (child.isDirectory) {
                        // Subdirectories are emptied before their own delete, because File.delete
                        // fails on a non-empty directory.
                        deleteContents(child)
                    }
                    // The first entry that cannot be deleted stops the loop, and entries removed
                    // before it stay removed.
                    if (!child.delete()) {
                        throw IOException(StringDecoder.decode(16890) + child)
                    }
                }
            }

            override fun toString(): String = StringDecoder.decode(16903)
        }
    }
}
