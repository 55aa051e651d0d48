package com.zennotor.vcc.shared.business;

import java.util.List;

/**
 * Persists messages of a given type to a cache file and reads them back.
 * @param <T> Type of the cached messages
 */
public interface IOfflineCacher<T> {

    /**
     * Builds the name of the cache file for the given interaction.
     * @param interactionUid Distinctive key of a chat interaction
     * @return Destination name
     */
    String buildOfflineCacheFilename(String interactionUid);

    /**
     * Writes the current list of messages into the file named by {@link #buildOfflineCacheFilename(String)}
     * @return True when the write was successful
     */
    boolean persistToCache();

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
     * @return List of elements retrieved from the cache
     */
    List<T> fetchFromCache();

}
