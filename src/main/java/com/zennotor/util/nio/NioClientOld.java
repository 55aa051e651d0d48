/*
 * Runs a single selector loop that connects, reads and writes non-blocking TCP channels, and
 * reports each finished operation to the listener in its SocketAsyncArgs. Callers open a channel
 * with registerChannel, then call connectAsync, then receiveAsync or sendAsync. These calls only
 * queue work in pendingChanges, pendingReads or dataToSend and wake the selector, because only
 * run() registers channels and changes interest ops, before each select. run() needs a thread of
 * its own, and shutDown stops it. Read completions go to the thread pool, write completions and
 * most connect completions run on the selector thread, and close or read failures are published as
 * ChannelErrorEvents.
 */
package com.zennotor.util.nio;

import android.util.Log;

import com.gartenix.javax.inject.Inject;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import zq.StringLookup;

@Deprecated
public class NioClientOld implements Runnable {
    /**
     * Used only to publish ChannelErrorEvents, so it must be injected before any channel error can
     * occur.
     */
    @Inject
    IInteractionEventAggregator interactionEventAggregator;

    // A list of ChangeRequest instances
    private List<ChangeRequest> pendingChanges = new LinkedList<>();

    //ChannelId - readable name mapping
    private Map<SocketChannel, String> channelIds = Collections.synchronizedMap(new HashMap<SocketChannel, String>());

    // Maps a SocketChannel to a list of SocketAsyncArgs instances
    private final Map<SocketChannel, List<SocketAsyncArgs>> dataToSend = new HashMap<>();

    /**
     * Holds at most one outstanding receive per channel and is guarded by its own monitor; read()
     * takes the entry out before reading and puts it back when zero bytes arrive.
     */
    private Map<SocketChannel, SocketAsyncArgs> pendingReads = new HashMap<>();

    /**
     * Lock for completionHandles, taken through CriticalSection by both connect start and connect
     * completion.
     */
    private SyncObject completionHandlesSyncObject = new SyncObject(StringLookup.a(7881));
    /**
     * Maps channels whose connect is still in progress to the args whose listener
     * completeConnection will call.
     */
    private Map<SocketChannel, SocketAsyncArgs> completionHandles = new HashMap<>();

    /**
     * Cached pool that runs connect attempts and read completions off the selector thread.
     */
    private final ExecutorService threadPool;

    private final Selector selector;

    /**
     * Set by shutDown or by a fatal selector error; run() checks it on every pass and again right
     * after select returns.
     */
    private boolean isFinishing;


    /**
     * Opens the selector at once, but nothing is selected until run() is executed.
     */
    public NioClientOld(ThreadFactory threadFactory) throws IOException {
        this.selector = SelectorProvider.provider().openSelector();
        this.threadPool = Executors.newCachedThreadPool(threadFactory);
    }

    /**
     * Called by run() for a connectable key. It takes the stored args out under the lock, finishes
     * the connect, notifies the listener on the selector thread, then switches the key to read
     * interest.
     */
    private void completeConnection(SelectionKey key) {
		SocketChannel socketChannel = getSocketForKey(key);
        String channelId = channelIds.get(socketChannel);
        Timber.d(StringLookup.a(7882), channelId);

        SocketAsyncArgs args= null;
        CriticalSection cs = new CriticalSection(completionHandlesSyncObject);
        try{
            cs.lock();
            if(completionHandles.containsKey(socketChannel)){
            	Timber.d(StringLookup.a(7883), channelId);
                args = completionHandles.get(socketChannel);
                completionHandles.remove(socketChannel);
            }else{
                Timber.w(StringLookup.a(7884), channelId);
            }
        }catch (Exception e){
            Timber.e(e, StringLookup.a(7885));
        }finally {
            cs.unlock();
        }
        if(args!=null){
            try {
                Timber.i(StringLookup.a(7886), channelId);
                socketChannel.finishConnect();
            } catch (IOException e) {
                // On a failed connect the key is cancelled so the selector stops reporting it, and
                // the channel is closed before the listener runs.
                key.cancel();
                Timber.e(e, StringLookup.a(7888)+channelId+StringLookup.a(7889));
                try {
                    socketChannel.close();
                } catch (IOException e1) {
                    handleChannelCloseError(new RuntimeException(e1));
                }
                args.completedListener.completed(args);
                // Returning here skips interestOps, which would throw CancelledKeyException on the
                // key cancelled above.
                return;
            }
            Timber.i(StringLookup.a(7887), channelId);
            args.completedListener.completed(args);
        }
        
        key.interestOps(SelectionKey.OP_READ);
		// This runs on the selector thread, so wakeup only makes the next select() return at once.
		selector.wakeup();
	}

    /**
     * Runs on the pool. Because the lock is held across connect and the map update,
     * completeConnection, which takes the same lock, cannot look up the channel before its args
     * are stored.
     */
    private void connectAsyncImpl(SocketAsyncArgs args, String hostname, int port) {
        String channelId = channelIds.get(args.socketChannel);

        boolean done = false;
        boolean failed = false;
        CriticalSection cs = new CriticalSection(completionHandlesSyncObject);
        try {
            cs.lock();
            // Connect the channel
            done = args.socketChannel.connect(new InetSocketAddress(hostname, port));
            Timber.i(StringLookup.a(7890), channelId);
            // connect() returns true only when the connection is made at once; otherwise the args
            // wait in completionHandles until the key turns connectable.
            if (!done) {
                Timber.d(StringLookup.a(7891), channelId);
                completionHandles.put(args.socketChannel, args);
            }

            // The registration is only queued here, and the wakeup below makes run() apply it. For
            // example, done=false registers OP_CONNECT, while done=true goes straight to OP_READ.
            requestChange(new ChangeRequest(args.socketChannel, ChangeRequest.REGISTER, done ? SelectionKey.OP_READ : SelectionKey.OP_CONNECT));
        }catch (Exception e){
            Timber.e(e, StringLookup.a(7892));
            failed = true;
        } finally {
            cs.unlock();
        }

        // The listener runs outside the lock on this pool thread, and a failure reaches the same
        // listener as a success.
        if(done){
            Timber.i(StringLookup.a(7893), channelId);
            args.completedListener.completed(args);
        } else if(failed){
            args.completedListener.completed(args);
        }
        this.selector.wakeup();
    }

    /**
     * Every key this class registers belongs to a SocketChannel; a null channel is only logged and
     * is still returned.
     */
    private SocketChannel getSocketForKey(SelectionKey key) {
    	SocketChannel socketChannel = (SocketChannel) key.channel();
    	if(socketChannel==null){
    		Timber.e(StringLookup.a(7894), key.interestOps());
    	}
    	return socketChannel;
	}

	/**
	 * Publishes a CLOSE-type error, and the caller then carries on.
	 */
	private void handleChannelCloseError(RuntimeException e) {
		ChannelErrorEvent event = new ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.CLOSE);
		interactionEventAggregator.publish(event);
	}

	private void handleChannelReadError(VccSystemException e) {
		ChannelErrorEvent event = new ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.READ);
		interactionEventAggregator.publish(event);
	}

    /**
     * Runs on the selector thread for a readable key. If receiveAsync has left no args for this
     * channel, it returns without reading and the data stays in the socket.
     */
    private void read(SelectionKey key) throws IOException {
		final SocketChannel socketChannel = getSocketForKey(key);
        final String channelId = channelIds.get(socketChannel);
        SocketAsyncArgs args;
        synchronized (pendingReads) {
            args = pendingReads.get(socketChannel);
            if(args==null){
                return;
            }
            pendingReads.remove(socketChannel);
        }

		// A one-element array lets the anonymous callback hand the byte count back out.
		final int[] numRead = new int[1];

        args.serializationStream.onInternalByteBufferForWriting(new Action1<ByteBuffer>(){
            @Override
            public void call(ByteBuffer byteBuffer) {
                String suffix = StringLookup.a(32877);
                try {
                    numRead[0] = socketChannel.read(byteBuffer);
                } catch (IOException e) {
                    // On a read failure the key is cancelled and the channel closed before the
                    // error is published and the read is finished as end of stream.
                    key.cancel();
                    try {
                        socketChannel.close();
                    } catch (IOException e1) {
                        // If closing also fails, the close error is published and then rethrown as
                        // an unchecked exception.
                        RuntimeException ex = new RuntimeException(StringLookup.a(32880) + channelId + suffix, e1);
                        handleChannelCloseError(ex);
						throw ex;
                    }
                    VccSystemException vccSystemException = new VccSystemException(StringLookup.a(32879) + channelId + suffix, e);
                    handleChannelReadError(vccSystemException);
					// Setting -1 makes the code below handle the failure like end of stream, so
					// the listener still gets its args.
					numRead[0] = -1;
                }
				TraceLog.trace(StringLookup.a(32878), numRead[0], channelId);
            }
        }, 0);

		// Zero bytes: the args go back into pendingReads, so the next readable event serves this
		// read.
		if (numRead[0] == 0){
			// Nothing read
			synchronized (pendingReads) {
				pendingReads.put(socketChannel, args);
			}
			return;
		}
		if (numRead[0] == -1) {
			// Remote side closed the channel
			TraceLog.trace(Log.ERROR, StringLookup.a(7895), new Object[]{channelId});
			getSocketForKey(key).close();
			key.cancel();
		}
        // The completion goes to the pool so a slow listener does not hold up the selector loop.
        // For example, a read of 512 bytes gives numRead 512 and calls the listener once.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                args.completedListener.completed(args);
            }
        });
    }

    /**
     * Only queues the change; the caller must wake the selector so run() applies it before the
     * next select.
     */
    private void requestChange(ChangeRequest request) {
        synchronized (pendingChanges) {
            pendingChanges.add(request);
        }
    }

    /**
     * Runs on the selector thread for a writable key and drains the channel's queue front first,
     * while the socket accepts bytes.
     */
    private void write(SelectionKey key) {
		final SocketChannel socketChannel = getSocketForKey(key);
        final String channelId = channelIds.get(socketChannel);

        // When the channel is not yet connected, nothing is sent and the interest set is left
        // unchanged.
        if (!socketChannel.isConnected()) {
            Timber.d(StringLookup.a(7896), channelId);
            return;
        }

        final int[] numWritten = new int[1];
        List<SocketAsyncArgs> completed = new ArrayList<SocketAsyncArgs>(2);
        // The queue lock is held through the writes, so sendAsync cannot append while the front
        // entry is written and removed.
        synchronized (dataToSend) {
            List<SocketAsyncArgs> queue = dataToSend.get(socketChannel);

            // Write until there's not more data ...
            while (!queue.isEmpty()){
                SocketAsyncArgs asyncArgs = queue.get(0);

                asyncArgs.serializationStream.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
                    @Override
                    public void call(ByteBuffer byteBuffer) {
                        try {
                            numWritten[0] = socketChannel.write(byteBuffer);
							TraceLog.trace(StringLookup.a(32818), numWritten[0], channelId);
                        } catch (IOException e) {
                            numWritten[0] = -1;
                        }
						TraceLog.trace(StringLookup.a(32819), numWritten[0], channelId);
                    }
                }, asyncArgs.serializationStream.remaining());
                // Only the catch above produces a negative count, which means the write threw.
                if (numWritten[0] < 0) {
                    // The socket failed: the channel is closed and every queued send goes back to
                    // its listener.
                    key.cancel();
                    try {
                        socketChannel.close();
                    } catch (IOException e) {
                        handleChannelCloseError(new RuntimeException(e));
                    }
                    completed.addAll(queue);
                    queue.clear();
                    break;
                }
                // For example, with the 5 KiB send buffer and a 7000-byte message, a write might
                // take 5120 bytes and leave 1880. The loop stops, the key keeps OP_WRITE, and the
                // next writable event resumes from that point.
                if (asyncArgs.serializationStream.remaining() > 0 ) {
                    // ... or the socket's buffer fills up
                    break;
                }
                // Only a fully sent entry leaves the queue, so a partly sent one stays in front
                // and send order is kept.
                queue.remove(0);
				TraceLog.trace(StringLookup.a(7897));

                completed.add(asyncArgs);
            }

            // isValid is checked because a failed write cancelled the key above, and interestOps
            // on a cancelled key would throw CancelledKeyException.
            if (queue.isEmpty() && key.isValid()) {
                // We wrote away all data, so we're no longer interested
                // in writing on this socket. Switch back to waiting for
                // data.
				TraceLog.trace(StringLookup.a(7898), channelId);
                key.interestOps(SelectionKey.OP_READ);
            }
        }

        // Listeners are called after the lock is released, on the selector thread, so a slow
        // listener delays every channel.
        for(SocketAsyncArgs c: completed){
            c.completedListener.completed(c);
        }
    }

    /**
     * Returns at once and runs the connect on the pool. Call registerChannel first so that
     * channelIds holds the name used in logs.
     */
    public void connectAsync(final SocketAsyncArgs args, final String hostname, final int port) {
        Timber.d(StringLookup.a(7899), channelIds.get(args.socketChannel));
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
				connectAsyncImpl(args, hostname, port);
			}
        });
    }

    /**
     * Allows one pending read per channel; a second call made while one is pending throws
     * VccSystemException.
     */
    public void receiveAsync(SocketAsyncArgs args) {
        synchronized (pendingReads){
            if(pendingReads.containsKey(args.socketChannel)){
                throw new VccSystemException(StringLookup.a(7900));
            }
            pendingReads.put(args.socketChannel, args);
        }

        // Wakes select() so the loop goes round again with this read pending.
        this.selector.wakeup();
    }

    /**
     * Opens and configures a non-blocking channel and records its name, without touching the
     * selector; connectAsync later queues its REGISTER change.
     */
    public SocketChannel registerChannel(String hostname, int port, String channelId) throws IOException {
        // Create a non-blocking socket channel
        SocketChannel socketChannel = SocketChannel.open();
        socketChannel.configureBlocking(false);
        Socket socket = socketChannel.socket();
        // Sets a 1 MiB receive buffer and a 5 KiB send buffer (5 * 1024 = 5120 bytes). TCP_NODELAY
        // turns off Nagle's algorithm so small writes go out at once.
        socket.setReceiveBufferSize(1024*1024);
        socket.setSendBufferSize(5*1024);
        socket.setTcpNoDelay(true);

        Timber.i(StringLookup.a(7901), channelId);
        channelIds.put(socketChannel, channelId);
        return socketChannel;
    }

    /**
     * Each pass applies queued changes, blocks in select until a key is ready or wakeup is called,
     * then handles every ready key. When isFinishing ends the loop, it closes all registered
     * channels and then the selector.
     */
    @Override
    public void run() {
        Timber.i(StringLookup.a(7902));
        while (!isFinishing) {
            try {
                // Process any pending changes
                synchronized (pendingChanges) {
                    // Requests are applied in the order they were queued, so a REGISTER queued
                    // before a CHANGEOPS gives the CHANGEOPS a key to modify.
                    for (ChangeRequest request : pendingChanges) {
                        switch (request.type) {
                            case ChangeRequest.CHANGEOPS:
								TraceLog.trace(StringLookup.a(7903), channelIds.get(request.socketChannel), request.interestOps);
                                SelectionKey key = request.socketChannel.keyFor(this.selector);
                                // With no key yet, the change is dropped and continue moves on to
                                // the next request, while any data queued by sendAsync stays
                                // queued.
                                if (key == null) {
									Timber.d(StringLookup.a(7904), channelIds.get(request.socketChannel));
                                    continue;
                                }
                                key.interestOps(request.interestOps);
                                break;
                            case ChangeRequest.REGISTER:
                                Timber.d(StringLookup.a(7906), channelIds.get(request.socketChannel));
                                // register throws ClosedChannelException for a closed channel, and
                                // the catch below then ends the loop.
                                request.socketChannel.register(selector, request.interestOps);
                                break;
                            default:
                                throw new VccSystemException(StringLookup.a(7905)+request.type);
                        }
                    }
                    pendingChanges.clear();
                }

                // Wait for an event one of the registered channels
                this.selector.select();

                // shutDown sets the flag and wakes the selector, so this skips the selected keys
                // and the loop exits.
                if(isFinishing){
                    continue;
                }
                
				Iterator<SelectionKey> selectedKeys = selector.selectedKeys().iterator();
				while (selectedKeys.hasNext()) {
					SelectionKey key = selectedKeys.next();
					// The key has to be removed by hand; otherwise it would still be in the
					// selected set on the next pass.
					selectedKeys.remove();
					if (!key.isValid()) {
						Timber.e(StringLookup.a(7907));
						continue;
					}
					// A connectable key is only finished on this pass; reads and writes wait for a
					// later one.
					if (key.isConnectable()) {
						Timber.d(StringLookup.a(7908));
						completeConnection(key);
						continue;
					}

					// A key both readable and writable is read first and then written in the same
					// pass.
					if (key.isReadable()) {
						read(key);
					}
					// isValid is checked again because read() cancels the key on end of stream or
					// on a read failure.
					if (key.isValid() && key.isWritable()) {
						write(key);
					}
				}
            } catch (ClosedChannelException e) {
                // ClosedChannelException is a subclass of IOException, so it has to be caught
                // first; both cases set the flag and end run() by throwing.
                isFinishing = true;
                throw new VccSystemException(StringLookup.a(7911), e);
            } catch(IOException e){
				isFinishing = true;
                throw new VccSystemException(StringLookup.a(7910), e);
			}catch(CancelledKeyException e){
                // A cancelled key hit during a pass is only logged, and the loop goes on.
                Timber.w(StringLookup.a(7909), e);
            }
        }
        Timber.i(StringLookup.a(7912));
        for (SelectionKey key : selector.keys()) {
            try {
                key.channel().close();
            } catch (IOException e) {
                handleChannelCloseError(new RuntimeException(e));
            }
        }
        try {
            selector.close();
        } catch (IOException e) {
            handleChannelCloseError(new RuntimeException(e));
        }
    }
    
    /**
     * Queues the args behind earlier sends on the same channel and has run() set the interest to
     * OP_WRITE. That replaces OP_READ, so reads are not selected until write() empties the queue.
     */
    public void sendAsync(SocketAsyncArgs args) {
		String channelId = channelIds.get(args.socketChannel);
		TraceLog.trace(StringLookup.a(7913), channelId, args.serializationStream.remaining());

		// Queue the data we want written
		synchronized (dataToSend) {
			// The per-channel queue is created on the first send.
			if (!dataToSend.containsKey(args.socketChannel)) {
				dataToSend.put(args.socketChannel, new LinkedList<SocketAsyncArgs>());
			}
			List<SocketAsyncArgs> queue = dataToSend.get(args.socketChannel);
			queue.add(args);
		}
        requestChange(new ChangeRequest(args.socketChannel, ChangeRequest.CHANGEOPS, SelectionKey.OP_WRITE));
        this.selector.wakeup();
    }

	/**
	 * Stops the selector loop and waits up to 3 seconds for pool listeners; run() closes the
	 * selector and channels when its loop ends.
	 */
	public void shutDown() {
		Timber.d(StringLookup.a(7914));
		// The flag is set before wakeup so the loop sees it when select returns.
		isFinishing = true;
        this.selector.wakeup();
        threadPool.shutdown();
        try {
            // On timeout, pool tasks still running are only logged, not stopped, and shutDown
            // returns either way.
            if(!threadPool.awaitTermination(3, TimeUnit.SECONDS)){
                Timber.w(StringLookup.a(7915));
            }
        } catch (InterruptedException e) {
            Timber.w(StringLookup.a(7916),e);
        }
		Timber.d(StringLookup.a(7917));
	}
}
