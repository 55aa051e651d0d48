package com.zennotor.vcc.shared.business;

import android.content.Context;

import java.util.List;

/**
 * Persists messages of a given type to a cache file and reads them back.
 * @param <T> Type of the cached messages
 */
public interface ContextOfflineCacher<T> {

    /**
     * Builds the name of the cache file for the given context.
     * @param context Provided Vcc context
     * @return Destination name
     */
    String buildOfflineCacheFilename(String context);

    /**
     * Writes the current list of messages into the file named by {@link #buildOfflineCacheFilename(String)}
     * @param context Provided Vcc context
     * @return True when the write was successful
     */
    boolean persistToCache(Context context);

    /**
     * Encrypts a single object of the generic type.
     * The process is specific to the type.
     * @param offlineData Object to be encrypted
     * @return Encrypted object
     */
    T encryptData(T offlineData);

    /**
     * Decrypts a single object of the generic type.
     * The process is specific to the type.
     * @param encryptedData Object to be decrypted
     * @return Decrypted object
     */
    T decryptData(T encryptedData);

    /**
     * Reads the list of messages from the cache file named by {@link #buildOfflineCacheFilename(String)}
     * @param context Provided Vcc context
     * @return List of elements retrieved from the cache
     */
    List<T> fetchFromCache(Context context);

}
