/*
 * Singleton holder that starts the NioClient selector loop on a new factory thread and forwards
 * shutdown to it.
 */
package com.zennotor.util.nio

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import java.util.concurrent.ThreadFactory

@Singleton
class NioClientProvider @Inject constructor(val nioClient:NioClient, private val threadFactory: ThreadFactory){

    fun startNioClient(){
        threadFactory.newThread(nioClient).start()
    }

    fun shutDown() {
        nioClient.shutDown()
    }
}
