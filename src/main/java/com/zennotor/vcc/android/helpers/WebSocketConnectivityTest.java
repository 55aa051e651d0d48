/*
 * Runs a one-shot WebSocket round-trip check. perform derives the addresses from the interaction
 * config, resets the outcome flags and starts a background task. The task opens a socket to the
 * wss address and sends a frame wrapping a payload of 0xFF bytes, and its listeners compare the
 * content echoed back with that payload. The first of the echo, a disconnect, an error, an
 * exception in the task or a 30-second timer reports the outcome once through the caller's
 * callback, then closes the socket. The outer fields are shared between perform, the task thread
 * and the listener threads, and each perform call resets them.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;
import android.os.Build;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.reactivex.Observable;
import com.gartenix.reactivex.disposables.Disposable;
import com.gartenix.reactivex.functions.Consumer;
import com.gartenix.timber.log.Timber;
import com.gartenix.ws.client.WebSocket;
import com.gartenix.ws.client.WebSocketAdapter;
import com.gartenix.ws.client.WebSocketException;
import com.gartenix.ws.client.WebSocketFrame;
import com.gartenix.ws.client.WebSocketState;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketListener;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import strings.StringLookup;

@Singleton
public class WebSocketConnectivityTest
{
	private final KawasakiWebSocketFactory kawasakiWebSocketFactory;

	private String baseServerAddress;

	private String wssServerAddress;

	private String restServerAddress;

	/**
	 * Set by onConnectedImpl. Together with frameCompleted it decides success in sendResult.
	 */
	private boolean connectionEstablished = false;

	/**
	 * True only when the content of a received frame equals the sent payload byte for byte.
	 */
	private boolean frameCompleted = false;

	/**
	 * Narrowed from the configured value in perform. Used both as the connect timeout and as the
	 * read timeout of the underlying socket.
	 */
	private int maxTestDurationMillis;

	/**
	 * Assigned in doInBackground. disconnect clears it only if the socket is still open at that
	 * moment.
	 */
	private WebSocket ws = null;

	private byte[] transmissionFrame;
	/**
	 * Kept in a field so onBinaryMessageImpl can compare the echoed content with what was sent.
	 */
	private byte[] payload;
	/**
	 * Disposed in sendResult after the callback, so a finished test does not leave the timer
	 * pending.
	 */
	private Disposable wssConnectivityTimeoutDisposable;
	private boolean secureTransmission;

	@Inject
	public WebSocketConnectivityTest(final KawasakiWebSocketFactory kawasakiWebSocketFactory)
	{
		this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
	}

	/**
	 * sendResult builds this with the two-argument constructor, so exception stays null in every
	 * result the shown code creates.
	 */
	private static class WebSocketConnectivityResult
	{
		public final boolean connectionEstablished;

		public final boolean frameCompleted;

		public final Exception exception;

		private WebSocketConnectivityResult(final boolean connectionEstablished, final boolean frameCompleted)
		{
			this(connectionEstablished, frameCompleted, null);
		}

		private WebSocketConnectivityResult(final boolean connectionEstablished, final boolean frameCompleted,
				final Exception exception)
		{
			this.connectionEstablished = connectionEstablished;
			this.frameCompleted = frameCompleted;
			this.exception = exception;
		}

	}

	/**
	 * The checks run in stage order, so only the first failing stage is logged. The exception
	 * branch is reached only when both flags are true.
	 */
	private void logResult(final WebSocketConnectivityResult result)
	{
		if (!result.connectionEstablished)
		{
			Timber.d(StringLookup.get(18294));
		}
		else if (!result.frameCompleted)
		{
			Timber.d(StringLookup.get(18295));
		}
		else if (result.exception != null)
		{
			Timber.w(StringLookup.get(18297));
		}
		else
		{
			Timber.d(StringLookup.get(18296));
		}
	}

	/**
	 * Does nothing unless SecurityHelper.getAllowTrustAllCerts() returns true.
	 */
	private void setTrustAllCertsSSLSocketFactory(KawasakiWebSocketFactory kawasakiWebSocketFactory)
	{
		if (!SecurityHelper.getAllowTrustAllCerts())
		{
			return;
		}

		Timber.d(StringLookup.get(18298));
		SecurityHelper.getAllowTrustAllCertsHostnameVerifier();
		SecurityHelper.getAllowTrustAllCertsTrustManager();
		SSLContext sslContext = SecurityHelper.getAllowTrustAllCertsSllContext();

		// Set on both the factory and its proxy settings, so a connection made directly or through
		// a proxy uses the same socket factory.
		kawasakiWebSocketFactory.setSSLSocketFactory(sslContext.getSocketFactory());
		kawasakiWebSocketFactory.getProxySettings().setSSLSocketFactory(sslContext.getSocketFactory());

		Timber.d(StringLookup.get(18299));
	}

	/**
	 * Returns as soon as the task is started. The callback comes later, on whichever thread
	 * triggers sendResult, which need not be the main thread.
	 */
	public void perform(final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
			final InteractionConfig interactionConfig, final Action1<Boolean> callback)
	{
		boolean brokenTcp = DeviceInfoHelper.getBrokenTcp();
		boolean brokenWebsocket = DeviceInfoHelper.getBrokenWebsocket();
		boolean brokenHttpPolling = DeviceInfoHelper.getBrokenHttpPolling();

		// A configured value above Integer.MAX_VALUE would wrap when cast to int.
		this.maxTestDurationMillis = (int) clientApplicationConfigurationProvider
				.getTcpConnectivityTestMaxDurationMilis();
		// address suffixes chosen by whether the device's websocket support is broken
		String brokenWebsocketSuffix = StringLookup.get(18300);
		String defaultSuffix = StringLookup.get(18301);
		// The same suffix is chosen for all three addresses. For example, brokenWebsocket true
		// appends brokenWebsocketSuffix to each of them.
		this.baseServerAddress = interactionConfig.getServerAddress() + (brokenWebsocket ? brokenWebsocketSuffix : defaultSuffix);
		this.restServerAddress = interactionConfig.getServiceBaseAddress() + (brokenWebsocket ? brokenWebsocketSuffix : defaultSuffix);
		this.wssServerAddress = interactionConfig.getWebSocketAddress() + (brokenWebsocket ? brokenWebsocketSuffix : defaultSuffix);
		this.secureTransmission = clientApplicationConfigurationProvider.isSecureTransmission();
		// Resetting here stops a previous run's flags from leaking into this run's result.
		this.connectionEstablished = false;
		this.frameCompleted = false;

		Timber.d(
				StringLookup.get(18302),
				maxTestDurationMillis, baseServerAddress, restServerAddress, wssServerAddress, secureTransmission);

		WebSocketConnectivityTask task = new WebSocketConnectivityTask(callback);
		// From Honeycomb on, plain execute runs tasks serially, so the thread-pool executor keeps
		// this test from waiting behind other AsyncTasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		else
			task.execute(new Void[0]);

	}

	private class WebSocketConnectivityTask
			extends AsyncTask<Void, Void, WebSocketConnectivityResult>
	{
		private final Action1<Boolean> callback;
		/**
		 * Guarded by synchronized in sendResult so that exactly one outcome reaches the callback.
		 */
		private boolean resultSent = false;

		/**
		 * Each of the four adapters forwards a single library event to the matching *Impl method
		 * of the task.
		 */
		private final WebSocketAdapter connectedCallback = new WebSocketAdapter()
		{
			@Override
			public void onConnected(final WebSocket websocket, final Map<String, List<String>> headers) throws Exception
			{
				super.onConnected(websocket, headers);
				onConnectedImpl(websocket);
			}

		};

		private final WebSocketAdapter dataCallback = new WebSocketAdapter()
		{
			@Override
			public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception
			{
				super.onBinaryMessage(websocket, binary);
				onBinaryMessageImpl(websocket, binary);
			}

		};

		private final WebSocketAdapter completedCallback = new WebSocketAdapter()
		{
			@Override
			public void onDisconnected(WebSocket ws, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame,
					boolean closedByServer) throws Exception
			{
				super.onDisconnected(ws, serverCloseFrame, clientCloseFrame, closedByServer);
				onDisconnectedImpl();
			}
		};

		private final WebSocketAdapter connectionErrorCallback = new WebSocketAdapter()
		{
			@Override
			public void onError(WebSocket websocket, WebSocketException cause) throws Exception
			{
				super.onError(websocket, cause);
				onErrorImpl(cause);
			}
		};

		public WebSocketConnectivityTask(final Action1<Boolean> callback)
		{
			this.callback = callback;
		}

		@Override
		protected void onPreExecute()
		{
		}

		private WebSocket createWebsocket() throws IOException
		{
			// Must run before createSocket so the new socket picks up any SSL socket factory
			// installed here.
			setTrustAllCertsSSLSocketFactory(kawasakiWebSocketFactory);

			WebSocket websocket = kawasakiWebSocketFactory.setConnectionTimeout(maxTestDurationMillis)
					.createSocket(wssServerAddress)
					.addListener(dataCallback)
					.addListener(connectedCallback)
					.addListener(connectionErrorCallback)
					.addListener(completedCallback)
					.addExtension(StringLookup.get(17807));

			// Without this, a blocking read on the underlying socket could outlast the test
			// duration.
			websocket.getSocket().setSoTimeout(maxTestDurationMillis);

			if (TraceLog.ENABLED)
				websocket.addListener(new LivebankKawasakiWebSocketListener());

			return websocket;
		}

		/**
		 * A socket that is no longer open is left assigned. Any exception from disconnect is
		 * logged rather than thrown.
		 */
		private void disconnect()
		{
			if (ws != null)
			{
				try
				{
					if (ws != null && ws.isOpen())
					{
						ws.disconnect();
						ws = null;
					}
				}
				catch (Exception e)
				{
					Timber.w(e, StringLookup.get(17808));
				}
			}
		}

		/**
		 * Results arrive only through the callback. The return value is null and onPostExecute
		 * ignores it. Any exception while connecting or sending reports at once, carrying whatever
		 * flags were set so far.
		 */
		@Override
		protected WebSocketConnectivityResult doInBackground(Void... voids)
		{
			try
			{
				// Started before connecting so the limit also covers a connect that hangs. It is a
				// fixed 30 seconds, independent of maxTestDurationMillis.
				wssConnectivityTimeoutDisposable = Observable
						.timer(30L, TimeUnit.SECONDS)
						.subscribe(new Consumer<Long>()
						{
							@Override public void accept(final Long aLong)
							{
								sendResult();
							}

						});

				Timber.d(StringLookup.get(17818));
				ws = createWebsocket();

				Timber.d(StringLookup.get(17819));
				// Blocks until the handshake ends. onConnected fires during this call and sets
				// connectionEstablished.
				ws.connect();

				Timber.d(StringLookup.get(17820));
				payload = makeTcpConnectivityPayload(secureTransmission);
				Timber.d(StringLookup.get(17821), payload);
				transmissionFrame = TransmissionFrame.fromContent(payload).toBytes();
				Timber.d(StringLookup.get(17822), (Object) transmissionFrame);
				ws.sendBinary(transmissionFrame);

				Timber.d(StringLookup.get(17823));
			}
			catch (Exception e)
			{
				Timber.w(e, StringLookup.get(17824));
				sendResult();
			}
			return null;
		}

		/**
		 * Length is InitialFrameContent.totalLength, plus 32 when secure. For example, with a
		 * totalLength of N, a secure run sends N+32 bytes, all 0xFF.
		 */
		private byte[] makeTcpConnectivityPayload(boolean secureTransmission)
		{
			int payloadLength = InitialFrameContent.totalLength;
			if (secureTransmission)
			{
				payloadLength += 32;
			}
			// fill up payload
			byte[] buff = new byte[payloadLength];

			for (int i = 0; i < payloadLength; i++)
			{
				buff[i] = (byte) 0xFF;
			}

			return buff;
		}

		@Override
		protected void onPostExecute(final WebSocketConnectivityResult result)
		{

		}

		/**
		 * Any binary message ends the test, whether or not it matches.
		 */
		private void onBinaryMessageImpl(WebSocket ws, byte[] data)
		{
			Timber.d(StringLookup.get(17809), data);
			// received; check
			byte[] recv = srecv(data);
			frameCompleted = Arrays.equals(payload, recv);

			sendResult();
		}

		private void onConnectedImpl(WebSocket ws)
		{
			Timber.d(StringLookup.get(17810));
			// Requires both isOpen and the OPEN state before the connection counts.
			connectionEstablished = ws.isOpen() && ws.getState() == WebSocketState.OPEN;
			Timber.d(StringLookup.get(17811), connectionEstablished, ws.isOpen(),
					ws.getState());
		}

		private void onDisconnectedImpl()
		{
			Timber.d(StringLookup.get(17812));
			sendResult();

		}

		private void onErrorImpl(Throwable error)
		{
			Timber.w(StringLookup.get(17813), error);
			sendResult();
		}

		/**
		 * The synchronized check-and-set lets only the first caller go on, whether timer, listener
		 * or the catch block. Success needs both flags.
		 */
		private void sendResult()
		{
			Timber.d(StringLookup.get(17814));
			synchronized (this)
			{
				if (resultSent)
				{
					return;
				}
				resultSent = true;
			}

			WebSocketConnectivityResult result = new WebSocketConnectivityResult(connectionEstablished, frameCompleted);
			logResult(result);

			boolean success = result.connectionEstablished && result.frameCompleted;
			if (success)
			{
				Timber.d(StringLookup.get(17815), -1);
			}
			else
			{
				Timber.d(StringLookup.get(17816), -1);
			}

			callback.call(success);

			// Disconnecting after the callback can fire onDisconnected, which calls back into this
			// method. resultSent turns that call into a no-op.
			disconnect();
			wssConnectivityTimeoutDisposable.dispose();
		}

		/**
		 * A fresh picker parses the message, takes one frame and returns the unread bytes of its
		 * content, which onBinaryMessageImpl compares with payload.
		 */
		private byte[] srecv(byte[] bytes)
		{
			TransmissionFramePicker reader = new TransmissionFramePicker(StringLookup.get(17817));

			reader.appendData(bytes, 0, bytes.length);
			TransmissionFrame fr = reader.pickSingleUnreadFrame();
			return fr.getContentBuffer().getRemaining();
		}

	}
}
