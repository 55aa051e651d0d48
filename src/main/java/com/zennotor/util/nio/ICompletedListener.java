/*
 * Callback given the args of an asynchronous socket operation that ended.
 */
package com.zennotor.util.nio;

public interface ICompletedListener {
    void completed(SocketAsyncArgs args);
}
