/*
 * Carries MediaContent for one content type over a binary WebSocket. initializeProvider stores the
 * initial frame and connects on a pool thread. On connect, that frame is sent with HMAC bytes
 * appended, and the connected handler is called. Outgoing content is serialized into a pooled
 * stream behind a frame header reserved up front, then sent as a binary message on the same thread
 * pool. Incoming binary messages feed the inherited transmissionFramePicker, and frames are
 * published only after publishing has started. Errors and failures are reported once through the
 * failed handler. close marks the provider closed, disconnects an open socket and drains the
 * thread pool.
 */
package com.zennotor.vcc.shared.communication;

import android.util.Log;
import com.gartenix.timber.log.Timber;
import com.gartenix.ws.client.WebSocket;
import com.gartenix.ws.client.WebSocketAdapter;
import com.gartenix.ws.client.WebSocketException;
import com.gartenix.ws.client.WebSocketFrame;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.util.threading.ThrowableListener;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import strings.StringLookup;

public class KawasakiWebSocketChannelProvider extends ChannelProviderBase
{
	private static final int TIMEOUT = 0;

	private final TransmissionContentTypes _contentType;
	private EmptyListener _channelProviderConnectedHandler;
	private EmptyListener _channelProviderFailedHandler;
	/**
	 * Volatile because it is assigned on a pool thread in initializeProvider and read by send and
	 * close on other threads.
	 */
	private volatile WebSocket webSocket;
	/**
	 * Supplies one stream per outgoing message. sendContent borrows a stream, and the queued send
	 * task returns it after the bytes are handed to the socket.
	 */
	private final SerializationStreamPool _serializationStreamPool;
	/**
	 * Volatile because callbacks and pool threads check it to stop receiving, sending and
	 * reporting failure once close has run.
	 */
	private volatile boolean _isClosed;
	/**
	 * Set on the first failure only. Once set, sendContent drops content and onFailedImpl reports
	 * nothing further.
	 */
	private boolean _isFailed;
	private InitialFrameContent _initialFrameContent;
	/**
	 * Shared scratch stream for serializing content. It is cleared after each use, so its contents
	 * never outlive one sendContent call.
	 */
	private SerializationStream _sendTempStream;
	private ThrowableListener _connectionErrorsListener;
	/**
	 * Cached pool built from the given thread factory. It runs the connection attempt and every
	 * send, so a slow socket write does not block the caller of send.
	 */
	private ExecutorService threadPool;
	/**
	 * Each adapter forwards its event to the matching private method after calling the adapter's
	 * own handling, keeping the socket logic in the outer class.
	 */
	private final WebSocketAdapter connectedCallback = new WebSocketAdapter()
	{
		@Override
		public void onConnected(final WebSocket _websocket, final Map<String, List<String>> headers) throws Exception
		{
			super.onConnected(_websocket, headers);
			KawasakiWebSocketChannelProvider.this.onConnectedImpl(_websocket, headers);
		}
	};

	private final WebSocketAdapter dataCallback = new WebSocketAdapter()
	{
		@Override
		public void onBinaryMessage(final WebSocket _websocket, final byte[] message) throws Exception
		{
			super.onBinaryMessage(_websocket, message);
			KawasakiWebSocketChannelProvider.this.onBinaryMessageImpl(_websocket, message);
		}
	};

	private final WebSocketAdapter completedCallback = new WebSocketAdapter()
	{
		@Override
		public void onDisconnected(final WebSocket _websocket, final WebSocketFrame serverCloseFrame, final WebSocketFrame clientCloseFrame, final boolean closedByServer) throws Exception
		{
			super.onDisconnected(_websocket, serverCloseFrame, clientCloseFrame, closedByServer);
			KawasakiWebSocketChannelProvider.this.onDisconnectedImpl();
		}
	};

	private final WebSocketAdapter connectionErrorCallback = new WebSocketAdapter()
	{
		@Override
		public void onError(WebSocket websocket, WebSocketException error) throws Exception
		{
			super.onError(websocket, error);
			KawasakiWebSocketChannelProvider.this.onErrorImpl(error);
		}
	};

	/**
	 * Logs the content type and each handshake header before the handshake request goes out.
	 */
	private final WebSocketAdapter sendingHandshakeAdapter = new WebSocketAdapter()
	{
		@Override
		public void onSendingHandshake(final WebSocket _websocket, final String requestLine, final List<String[]> headers) throws Exception
		{
			final StringBuilder sb = new StringBuilder(StringLookup.get(37736));
			sb.append(KawasakiWebSocketChannelProvider.this._contentType);
			sb.append(StringLookup.get(37737));
			for (final String[] pair : headers)
			{
				sb.append(StringLookup.get(37738));
				sb.append(pair[0]);
				sb.append(pair[1]);
			}
			Timber.d(sb.toString());
			super.onSendingHandshake(_websocket, requestLine, headers);
		}
	};

	/**
	 * The address this provider connects to, set once at construction.
	 */
	private final String address;
	private final KawasakiWebSocketFactory kawasakiWebSocketFactory;
	private SSLContext pinningSSLContext;

	static
	{
		StringLookup.register(KawasakiWebSocketChannelProvider.class, 675);
	}

	/**
	 * Creates pools, the scratch stream and the thread pool but opens no connection;
	 * initializeProvider starts that. Stream names include the content type, which tells instances
	 * apart for different types.
	 */
	public KawasakiWebSocketChannelProvider(String address, TransmissionContentTypes contentType, ISafeThreadFactory threadFactory, KawasakiWebSocketFactory kawasakiWebSocketFactory)
	{
		super(contentType);

		this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
		_contentType = contentType;
		this.address = address;
		_isClosed = false;
		_isFailed = false;
		_serializationStreamPool = new SerializationStreamPool(StringLookup.get(37400) + contentType);
		_sendTempStream = SerializationStream.allocateDefault(StringLookup.get(37401) + contentType);
		_connectionErrorsListener = threadFactory.getThreadThrowableListener();
		threadPool = Executors.newCachedThreadPool(threadFactory);

		TraceLog.trace(StringLookup.get(37402), contentType);
	}

	/**
	 * Builds a new socket on each call, with a 5000 ms connection timeout and the data, connected,
	 * error and handshake adapters. A logging listener is added only when tracing is enabled.
	 */
	private WebSocket getWebsocket() throws IOException
	{
		WebSocket websocket = kawasakiWebSocketFactory
				.setConnectionTimeout(5000)
				.createSocket(address)
				.addListener(dataCallback)
				.addListener(connectedCallback)
				.addListener(connectionErrorCallback)
				.addListener(sendingHandshakeAdapter)
				.addExtension(StringLookup.get(37403));

		if (TraceLog.ENABLED)
		{
			websocket.addListener(new LivebankKawasakiWebSocketListener(this._contentType));
		}
		return websocket;
	}

	private void onBinaryMessageImpl(WebSocket _websocket, byte[] data)
	{
		// Messages that arrive after close are discarded without touching the frame picker.
		if (_isClosed)
		{
			return;
		}

		TraceLog.trace(StringLookup.get(37404), _contentType);

		SerializationStream stream = SerializationStream.wrap(ByteBuffer.wrap(data));
		// Before publishing starts, data only accumulates in the picker. After that, each message
		// is appended, whatever complete content exists is published, and the frame buffer is
		// released for the next message.
		if (publishingStarted)
		{
			TraceLog.trace(StringLookup.get(37405), stream.remaining(), _contentType);
			transmissionFramePicker.appendData(stream);
			publishMediaContent();
			transmissionFramePicker.releaseFrameBuffer();
		}
		else
		{
			TraceLog.trace(StringLookup.get(37406), _contentType, stream.remaining());
			transmissionFramePicker.appendData(stream);
		}
	}

	private void onConnectedImpl(WebSocket _websocket, Map<String, List<String>> headers)
	{
		Timber.d(StringLookup.get(37407), _contentType, headers);

		// Uses the socket passed to the callback, not the field, so the initial frame goes to the
		// connection that just opened. _initialFrameContent must already be set, which
		// initializeProvider does before connecting.
		sendContent(prepareInitialFrameBytesBeforeSend(_initialFrameContent), _websocket);

		Timber.d(StringLookup.get(37408), _contentType);
		Timber.d(StringLookup.get(37409), _contentType, webSocket, _websocket);
		// The handler is read when the event fires, so a handler set later is not called for this
		// connection.
		if (_channelProviderConnectedHandler != null)
		{
			_channelProviderConnectedHandler.handle();
		}
	}

	private void onDisconnectedImpl()
	{
		Timber.d(StringLookup.get(37410), _contentType);
	}

	/**
	 * The error goes to the thread factory's throwable listener if one exists, then becomes a
	 * provider failure.
	 */
	private void onErrorImpl(Throwable error)
	{
		Timber.w(StringLookup.get(37411), _contentType, error);

		if (_connectionErrorsListener != null)
		{
			_connectionErrorsListener.handle(error);
		}

		onFailedImpl();
	}

	private void onFailedImpl()
	{
		{
			Timber.w(StringLookup.get(37412), _contentType);
			// Reports at most once, and never after close. A second error or an error during
			// shutdown only produces the warning.
			if (_isFailed || _isClosed)
			{
				return;
			}
			_isFailed = true;

			if (_channelProviderFailedHandler != null)
			{
				_channelProviderFailedHandler.handle();
			}
		}
	}

	private void sendContent(ByteSerializable content, WebSocket wsRef)
	{
		TraceLog.trace(StringLookup.get(37413), _contentType);
		// Content is dropped, not queued, once the provider is closed or failed.
		if (_isClosed || _isFailed)
		{
			Timber.d(StringLookup.get(37417));
			return;
		}

		final SerializationStream serializationStream = _serializationStreamPool.get();
		// Reserves header space first so that the payload can be written behind it and the header
		// filled in once the payload length is known.
		WritableStream headerStream = serializationStream.putPlaceHolder(TransmissionFrame.getHeaderLength());
		// _sendTempStream is shared, so it is only used while holding its own lock.
		synchronized (_sendTempStream)
		{
			content.serialize(_sendTempStream);

			ByteArrayView contentBytes = _sendTempStream.getInternalArrayView();
			TraceLog.trace(StringLookup.get(37414), _contentType, contentBytes.getCount(), ByteHelper.convertByteArrayToString(contentBytes.getArray(), contentBytes.getOffset(), contentBytes.getCount()));

			// Moves the serialized bytes into the outgoing stream through the inherited
			// preparation step, while the lock still guards the scratch stream.
			prepareDataBeforeSend(_sendTempStream, serializationStream);
			_sendTempStream.clear();
		}

		TraceLog.trace(StringLookup.get(37415), _contentType);
		// Writes the frame header into the reserved slot, using the stream's remaining byte count
		// as the length.
		TransmissionFrame.serializeToStream(headerStream, serializationStream.remaining());

		// Checked again because close or a failure may have happened while serializing. In that
		// case nothing is queued.
		if (_isClosed || _isFailed)
		{
			return;
		}

		final ByteArrayView internalArrayView = serializationStream.getInternalArrayView();
		TraceLog.trace(StringLookup.get(37416), _contentType);
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				// Copies the bytes out of the pooled stream before sending, after which the stream
				// is recycled for reuse.
				byte[] dataToSend = internalArrayView.getArray(internalArrayView.getOffset(), internalArrayView.getCount());

				if (internalArrayView.getOffset() != 0)
				{
					Timber.e(StringLookup.get(37582) + internalArrayView.getOffset(), _contentType);
				}
				wsRef.sendBinary(dataToSend);
				_serializationStreamPool.recycle(serializationStream);
			}
		};
		threadPool.execute(runnable);
	}

	@Override
	public boolean supportsReconnecting()
	{
		return true;
	}

	@Override
	public void close()
	{
		Timber.d(StringLookup.get(37418), _contentType);
		// Set first so that callbacks and queued sends running at the same time see the closed
		// state.
		_isClosed = true;

		// Only an open socket is disconnected here. A socket still connecting is handled by the
		// check after connect in initializeProvider.
		if (webSocket != null && webSocket.isOpen())
		{
			webSocket.disconnect();

			Timber.d(StringLookup.get(37419), _contentType, webSocket);
			webSocket = null;
			Timber.d(StringLookup.get(37420), _contentType, webSocket);
		}

		threadPool.shutdown();
		try
		{
			// Waits up to 3000 ms for queued connect and send tasks. Tasks still running after
			// that are left, and only a warning is logged.
			if (!threadPool.awaitTermination(3000, TimeUnit.MILLISECONDS))
			{
				Timber.w(StringLookup.get(37421));
			}
		} catch (InterruptedException e)
		{
			Timber.w(StringLookup.get(37422) + e);
		}
	}

	@Override
	public void initializeProvider(InitialFrameContent initialFrameContent)
	{
		Timber.d(StringLookup.get(37423), _contentType, initialFrameContent.toString());
		// Stored for onConnectedImpl, which sends it on every successful connect.
		_initialFrameContent = initialFrameContent;

		TraceLog.trace(StringLookup.get(37424), _contentType);
		threadPool.execute(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					Timber.d(StringLookup.get(37570), _contentType, webSocket);
					WebSocket connectingSocket = getWebsocket();
					// Assigned before connect so that send and close can see the socket while it
					// is connecting.
					webSocket = connectingSocket;
					connectingSocket.connect();
					// If close ran during connect, the socket it could not disconnect, because the
					// socket was not yet open, is closed here.
					if (_isClosed)
					{
						connectingSocket.disconnect();
					}
					Timber.d(StringLookup.get(37571), _contentType, webSocket);
				} catch (Exception e)
				{
					// Any failure to build or connect the socket becomes a single reported failure
					// through onErrorImpl.
					onErrorImpl(e);
				}
			}
		});
	}

	/**
	 * Wraps the content so that its serialized form is followed by
	 * CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES. For example, content that writes 20 bytes
	 * returns 20 plus the length of that array.
	 */
	@Override
	protected ByteSerializable prepareInitialFrameBytesBeforeSend(final ByteSerializable content)
	{
		return new ByteSerializable()
		{
			@Override
			public int serialize(WritableStream stream)
			{
				int size = content.serialize(stream);
				// append the safe channel HMAC bytes
				byte[] hmacBytes = CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES;
				stream.put(hmacBytes, 0, hmacBytes.length);
				size += hmacBytes.length;

				return size;
			}
		};
	}

	@Override
	public void send(MediaContent mediaContent)
	{
		TraceLog.trace(StringLookup.get(37425), _contentType);
		// With no socket, or one that is not open, the content is dropped after a trace warning
		// rather than buffered until connect.
		if ((webSocket == null) || (!webSocket.isOpen()))
		{
			TraceLog.trace(Log.WARN, StringLookup.get(37426), _contentType);
			return;
		}
		// Passes the field's current value, so a send already in progress keeps its socket even if
		// close later clears the field.
		sendContent(mediaContent, webSocket);
	}

	@Override
	public void setChannelProviderConnectedHandler(EmptyListener handler)
	{
		_channelProviderConnectedHandler = handler;
	}

	@Override
	public void setChannelProviderFailedHandler(EmptyListener handler)
	{
		_channelProviderFailedHandler = handler;
	}
}
