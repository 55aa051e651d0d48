/*
 * Drives non-blocking TCP socket channels through one Selector whose loop runs on the thread
 * executing run(). Caller threads use registerChannel, connectAsync, receiveAsync and sendAsync,
 * which record work in locked shared maps, queue ChangeRequests and wake the selector; the loop
 * applies those changes before each select. Ready keys go to completeConnection, read or write,
 * which finish the matching SocketAsyncArgs through its completedListener. Failures are published
 * as ChannelErrorEvent.
 */
package com.zennotor.util.nio

import android.util.Log
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.CancelledKeyException
import java.nio.channels.ClosedChannelException
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.SocketChannel
import java.nio.channels.spi.SelectorProvider
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import strings.StringLookup

/**
 * run() must be started on its own thread (NioClientProvider does this); the injected
 * threadFactory only builds the pool used for connects and read callbacks.
 */
class NioClient @Inject constructor(private val interactionEventAggregator: IInteractionEventAggregator,
                                    threadFactory: ThreadFactory) : Runnable {

    companion object {
        /**
         * 1024 * 1024 = 1,048,576 and 5 * 1024 = 5,120 bytes, set as each socket's receive and
         * send buffer sizes in registerChannel.
         */
        private const val RECEIVE_BUFFER_SIZE = 1024 * 1024
        private const val SEND_BUFFER_SIZE = 5 * 1024
        private const val STICKY_SHUTDOWN_TIMEOUT_MS = 3000L
    }

    private val selector: Selector by lazy { SelectorProvider.provider().openSelector() }
    private val threadPool: ExecutorService by lazy { Executors.newCachedThreadPool(threadFactory) }
    /**
     * Guarded by synchronizing on itself; requestChange appends from caller threads, and run
     * drains and clears it on the selector thread, so queued register and interestOps calls happen
     * only there.
     */
    private val pendingChanges = LinkedList<ChangeRequest>()
    /**
     * Ids serve only log and trace text; registerChannel adds an entry, and read removes it at end
     * of stream.
     */
    private val channelIds = HashMap<SocketChannel, String>()
    /**
     * Per-channel FIFO of pending sends, guarded by synchronizing on the map: sendAsync appends
     * and write consumes from the front.
     */
    private val dataToSend = HashMap<SocketChannel, MutableList<SocketAsyncArgs>>()
    /**
     * Holds at most one read per channel, since receiveAsync throws on a second; read takes the
     * entry out before reading.
     */
    private val pendingReads = HashMap<SocketChannel, SocketAsyncArgs>()
    private val completionHandlesSyncObject = SyncObject(StringLookup.get(38236))
    /**
     * Connect args waiting for finishConnect, present only when connect() did not finish at once.
     */
    private val completionHandles = HashMap<SocketChannel, SocketAsyncArgs>()
    /**
     * Volatile: shutDown writes it from another thread and relies on selector.wakeup() to get
     * the loop to re-check it.
     */
    @Volatile
    private var isFinishing: Boolean = false

    /**
     * Runs on the selector thread for a connectable key: it takes the args connectAsyncImpl
     * stored, finishes the connect, notifies the listener and switches the key to reading. With no
     * stored args, it skips finishConnect but still switches interest.
     */
    private fun completeConnection(key: SelectionKey) {
        val socketChannel = getSocketForKey(key)
        val channelId = channelIds[socketChannel]
        Timber.d(StringLookup.get(38237), channelId)

        var asyncArgs: SocketAsyncArgs? = null

        // connectAsyncImpl holds this lock from connect() until the args are stored, so even if
        // the selector reports the key connectable first, this lookup waits and then sees them.
        val completionHandlesLock = CriticalSection(completionHandlesSyncObject)
        try {
            completionHandlesLock.lock()
            if (completionHandles.containsKey(socketChannel)) {
                Timber.d(StringLookup.get(38238), channelId)
                asyncArgs = completionHandles[socketChannel]
                completionHandles.remove(socketChannel)
            } else {
                Timber.w(StringLookup.get(38239), channelId)
            }
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(38240))
        } finally {
            completionHandlesLock.unlock()
        }

        if (asyncArgs != null) {
            try {
                Timber.i(StringLookup.get(38241), channelId)
                socketChannel.finishConnect()
            } catch (e: IOException) {
                // On failure, the key is cancelled, a CONNECT error is published and the exception
                // is rethrown for run to log; interest is then never switched to OP_READ.
                key.cancel()
                val exception = VccSystemException("${StringLookup.get(38243)}$channelId.", e)
                handleChannelConnectError(exception)
                throw exception
            }

            Timber.i(StringLookup.get(38242), channelId)
            asyncArgs.completedListener.completed(asyncArgs)
        }

        // Replaces OP_CONNECT with OP_READ, so the key stops being reported as connectable.
        key.interestOps(SelectionKey.OP_READ)
        selector.wakeup()
    }

    /**
     * Runs on a pool thread. A non-blocking connect() returns true only if the connection
     * completed at once; the listener is then called here, otherwise the args wait for
     * completeConnection. Both cases queue a REGISTER for OP_CONNECT. Exceptions are published as
     * CONNECT errors, not rethrown.
     */
    private fun connectAsyncImpl(asyncArgs: SocketAsyncArgs, serviceAdress: String, port: Int) {
        val channelId = channelIds[asyncArgs.socketChannel]
        var isConnected = false

        val completionHandlesLock = CriticalSection(completionHandlesSyncObject)
        try {
            completionHandlesLock.lock()
            val remote = InetSocketAddress(serviceAdress, port);
            isConnected = asyncArgs.socketChannel.connect(remote);
            Timber.i(StringLookup.get(38248), channelId)

            if (!isConnected) {
                Timber.d(StringLookup.get(38249), channelId)
                completionHandles[asyncArgs.socketChannel] = asyncArgs
            }
            requestChange(ChangeRequest(asyncArgs.socketChannel, ChangeRequest.REGISTER, SelectionKey.OP_CONNECT))
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(38251))
            handleChannelConnectError(VccSystemException(StringLookup.get(38251), e))
        } finally {
            completionHandlesLock.unlock()
        }

        if (isConnected) {
            Timber.i(StringLookup.get(38252), channelId)
            asyncArgs.completedListener.completed(asyncArgs)
        }

        // Makes run() leave select() so it applies the queued REGISTER.
        selector.wakeup()
    }

    private fun getSocketForKey(key: SelectionKey): SocketChannel {
        return key.channel() as SocketChannel
    }

    /**
     * Closes each registered channel and then the selector, logging IOExceptions so one failing
     * close does not stop the rest.
     */
    private fun closeSelector() {
        for (key in selector.keys()) {
            try {
                key.channel().close()
            } catch (e: IOException) {
                Timber.w(e)
            }
        }
        try {
            selector.close()
        } catch (e: IOException) {
            Timber.w(e)
        }
    }

    /**
     * This and the two helpers below report a failure as a ChannelErrorEvent whose type names the
     * failing step.
     */
    private fun handleChannelCloseError(e: RuntimeException) {
        interactionEventAggregator.publish(ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.CLOSE))
    }

    private fun handleChannelConnectError(e: VccSystemException) {
        interactionEventAggregator.publish(ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.CONNECT))
    }

    private fun handleChannelReadError(e: VccSystemException) {
        interactionEventAggregator.publish(ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.READ))
    }

    /**
     * Runs on the selector thread for a readable key: it claims the channel's pending read, lets
     * the serialization stream hand over its internal buffer for channel.read to fill, then acts
     * on the count; a count like 512 goes straight to completion.
     */
    @Throws(IOException::class)
    private fun read(key: SelectionKey) {
        val channelSocket = getSocketForKey(key)

        val channelId = channelIds[channelSocket]


        val asyncReadArgs: SocketAsyncArgs?

        synchronized(pendingReads) {
            // With no pending read, read() returns before touching the socket, so the data stays
            // unread and the key is reported readable again.
            asyncReadArgs = pendingReads[channelSocket] ?: return
            pendingReads.remove(channelSocket)
        }

        val bytesRead = IntArray(1)

        asyncReadArgs!!.serializationStream.onInternalByteBufferForWriting(
                {
                    try {
                        bytesRead[0] = channelSocket.read(it)
                    } catch (e: IOException) {
                        // A failure cancels the key and closes the channel; if closing fails, a
                        // CLOSE error is published and a RuntimeException thrown, otherwise a READ
                        // error and VccSystemException, both logged by run.
                        key.cancel()
                        try {
                            channelSocket.close()
                        } catch (e2: IOException) {
                            val exception = RuntimeException("${StringLookup.get(38264)}$channelId${StringLookup.get(38257)}", e2)
                            handleChannelCloseError(exception)
                            throw exception
                        }
                        val exception = VccSystemException("${StringLookup.get(38263)}$channelId${StringLookup.get(38257)}", e)
                        handleChannelReadError(exception)
                        throw exception
                    }
                    TraceLog.trace("${StringLookup.get(38261)}${bytesRead[0]}${StringLookup.get(38262)}$channelId")
                }, 0)
        // Zero bytes means nothing arrived, so the pending read goes back into the map and waits
        // for the next readable selection.
        if (bytesRead[0] == 0) {
            synchronized(pendingReads) {
                pendingReads[channelSocket] = asyncReadArgs
            }
            return
        } else if (bytesRead[0] == -1) {
            TraceLog.trace(Log.ERROR, StringLookup.get(38256), channelId!!)
            val socketToClose = getSocketForKey(key)
            socketToClose.close()
            key.cancel()
            channelIds.remove(channelSocket)
            synchronized(dataToSend) {
                dataToSend.remove(channelSocket)
            }
        }

        // The listener runs on the pool, off the selector thread.
        threadPool.execute { asyncReadArgs.completedListener.completed(asyncReadArgs) }
    }

    /**
     * Only queues; it takes effect once the caller wakes the selector and run drains the queue.
     */
    private fun requestChange(changeRequest: ChangeRequest) {
        synchronized(pendingChanges) {
            pendingChanges.add(changeRequest);
        }
    }

    /**
     * Runs on the selector thread for a writable key. Under the dataToSend lock, it writes queued
     * args from the front and collects those fully sent; their listeners run after the lock is
     * released, in queue order.
     */
    private fun write(key: SelectionKey) {
        val socketChannel = getSocketForKey(key)
        val channelId = channelIds[socketChannel]
        if (!socketChannel.isConnected) {
            Timber.d(StringLookup.get(38266), channelId)
            return
        }
        val completedAsyncArgs = ArrayList<SocketAsyncArgs>(2)
        synchronized(dataToSend) {
            val asyncArgsQueue = dataToSend[socketChannel]
                while (asyncArgsQueue!!.isNotEmpty()) {
                    val asyncArgs = asyncArgsQueue[0]
                    asyncArgs.serializationStream.onInternalByteBufferForReading(
                            { byteBuffer ->
                                val written: Int
                                try {
                                    // An IOException cancels the key and escapes as a
                                    // RuntimeException, which run logs; no error event is
                                    // published.
                                    written = socketChannel.write(byteBuffer)
                                    TraceLog.trace("${StringLookup.get(38269)}$written${StringLookup.get(38270)}$channelId")
                                } catch (e: IOException) {
                                    key.cancel()
                                    throw RuntimeException(e)
                                }
                                TraceLog.trace("${StringLookup.get(38269)}$written${StringLookup.get(38271)}$channelId")
                            },
                            asyncArgs.serializationStream.remaining())
                    // A partial write leaves the args at the head: with 10,000 bytes remaining and
                    // 5,120 accepted, 4,880 wait for the next writable event.
                    if (asyncArgs.serializationStream.remaining() > 0) {
                        break
                    } else {
                        asyncArgsQueue.removeAt(0)
                        TraceLog.trace(StringLookup.get(38267))
                        completedAsyncArgs.add(asyncArgs);
                    }
                }
            if (asyncArgsQueue.isEmpty()) {
                TraceLog.trace(StringLookup.get(38268), channelId!!)
                // interestOps replaces the whole set, so OP_WRITE is dropped; while sends remain,
                // the key keeps OP_WRITE.
                key.interestOps(SelectionKey.OP_READ)
            }
        }
        var toComplete: SocketAsyncArgs
        for (i in completedAsyncArgs.indices) {
            toComplete = completedAsyncArgs[i]
            toComplete.completedListener.completed(toComplete)
        }
    }

    /**
     * Hands the connect to the pool so the caller is not blocked; it expects a channel from
     * registerChannel.
     */
    fun connectAsync(args: SocketAsyncArgs, serviceAdress: String, port: Int) {

        val channelId = channelIds[args.socketChannel]
        Timber.d(StringLookup.get(38274), channelId)

        threadPool.execute({
            try {
                connectAsyncImpl(args, serviceAdress, port)
            } catch (ex: IOException){
                throw VccSystemException(StringLookup.get(38247), ex)
            }
        })
    }

    /**
     * A second call for the same channel before the read completes throws; the read itself happens
     * when the channel becomes readable.
     */
    fun receiveAsync(args: SocketAsyncArgs) {
        synchronized(pendingReads) {
            if (pendingReads.containsKey(args.socketChannel)) {
                throw VccSystemException(StringLookup.get(38276))
            }

            pendingReads.put(args.socketChannel, args)
        }
        selector.wakeup()
    }

    /**
     * Opens a non-blocking channel with the buffer sizes above and TCP_NODELAY set.
     */
    @Throws(IOException::class)
    fun registerChannel(hostname: String, port: Int, channelId: String): SocketChannel {
        val socketChannel = SocketChannel.open()
        socketChannel.configureBlocking(false)

        val socket = socketChannel.socket()
        socket.receiveBufferSize = RECEIVE_BUFFER_SIZE
        socket.sendBufferSize = SEND_BUFFER_SIZE
        socket.tcpNoDelay = true
        Timber.i(StringLookup.get(38279), channelId)
        // The channel is only opened here; it joins the selector through the REGISTER change queued
        // by connectAsyncImpl.
        channelIds.put(socketChannel, channelId)
        return socketChannel
    }

    /**
     * Each pass applies queued changes, blocks in select and handles the selected keys. Per-key
     * VccSystemException and RuntimeException are logged and the loop goes on;
     * ClosedChannelException or IOException close everything and rethrow.
     */
    override fun run() {
        Timber.i(StringLookup.get(38281))
        while (!isFinishing) {
            try {
                synchronized(pendingChanges) {

                    val changesIterator = pendingChanges.iterator()
                    while (changesIterator.hasNext()) {
                        val change = changesIterator.next()
                        when (change.type) {
                            // change the interest set of an already registered channel
                            ChangeRequest.CHANGEOPS -> {
                                TraceLog.trace("${StringLookup.get(38282)}${channelIds[change.socketChannel]}${StringLookup.get(38283)}${change.interestOps}")
                                val key = change.socketChannel.keyFor(selector)
                                if (key == null) {
                                    Timber.d(StringLookup.get(38284), channelIds[change.socketChannel])
                                    // A missing key skips only this request; the remaining
                                    // requests are still applied before clear() below.
                                    continue
                                }
                                key.interestOps(change.interestOps)
                            }
                            // register the channel with the selector
                            ChangeRequest.REGISTER -> {
                                Timber.d(StringLookup.get(38286), channelIds[change.socketChannel])
                                // Registering a closed channel throws ClosedChannelException,
                                // which the outer catch turns into loop shutdown.
                                change.socketChannel.register(selector, change.interestOps)
                            }
                            else -> throw VccSystemException("${StringLookup.get(38285)}${change.type}")
                        }
                    }
                    pendingChanges.clear()
                }

                //Wait for an event one of the registered channels
                selector.select()

                // After shutDown's wakeup, this exits before any key is handled.
                if (isFinishing) {
                    break
                }

                // Iterate over the set of keys for which events are available
                val selectedKeys = selector.selectedKeys().iterator()
                while (selectedKeys.hasNext()) {
                    val key = selectedKeys.next()
                    // The selector never clears its selected-key set, so without removal the key
                    // would be handled again.
                    selectedKeys.remove()

                    if (!key.isValid) {
                        Timber.e(StringLookup.get(38287))
                        continue
                    }

                    try {
                        // One handler per key per pass in this order; a key both readable and
                        // writable is read now and written on a later pass.
                        if (key.isConnectable) {
                            Timber.d(StringLookup.get(38288))
                            completeConnection(key)
                        } else if (key.isReadable) {
                            read(key)
                        } else if (key.isWritable) {
                            write(key)
                        }
                    } catch (e: VccSystemException) {
                        Timber.e(e)
                    } catch (e: RuntimeException) {
                        Timber.e(e)
                    }
                }
            } catch (e: ClosedChannelException) {
                isFinishing = true
                closeSelector()
                throw VccSystemException(StringLookup.get(38294), e)
            } catch (e: IOException) {
                isFinishing = true
                closeSelector()
                throw VccSystemException(StringLookup.get(38293), e)
            } catch (ex: CancelledKeyException) {
                // A key cancelled mid-pass only logs, and the loop continues.
                Timber.w(StringLookup.get(38292), ex)
            }
        }

        closeSelector()
        Timber.i(StringLookup.get(38295))
    }

    /**
     * Appends to the channel's queue, creating it on the first send. CHANGEOPS sets interest to
     * exactly OP_WRITE, so reads wait until write drains the queue.
     */
    fun sendAsync(args: SocketAsyncArgs) {
        val channelId = channelIds[args.socketChannel]
        TraceLog.trace("${StringLookup.get(38297)}$channelId${StringLookup.get(38298)}${args.serializationStream.remaining()}")
        synchronized(dataToSend) {
            if (!dataToSend.containsKey(args.socketChannel)) {
                dataToSend.put(args.socketChannel, LinkedList<SocketAsyncArgs>())
            }

            val socketDataToSend = dataToSend[args.socketChannel]
            socketDataToSend?.add(args)
        }

        requestChange(ChangeRequest(args.socketChannel, ChangeRequest.CHANGEOPS, SelectionKey.OP_WRITE))

        selector.wakeup()
    }

    /**
     * Makes run exit after select returns, then stops the pool and lets running tasks finish for
     * up to 3000 ms; a timeout or interrupt is only logged, and run closes the selector.
     */
    fun shutDown() {
        Timber.d(StringLookup.get(38300))
        isFinishing = true
        selector.wakeup()
        threadPool.shutdown()
        try {
            if (!threadPool.awaitTermination(STICKY_SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                Timber.w(StringLookup.get(38301))
            }

        } catch (e: InterruptedException) {
            Timber.w(StringLookup.get(38302), e)
        }
        Timber.d(StringLookup.get(38303))
    }
}
