package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.nio.MediaContentReadyListener;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.shared.transmission.ITransmissionFramePicker;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import strings.StringLookup;

public abstract class ChannelProviderBase implements IChannelProvider {

	/// <summary>
	/// The content type.
	/// </summary>
	private final TransmissionContentTypes contentType;

	protected final ITransmissionFramePicker transmissionFramePicker;

	private SerializationStream mediaContentBuffer;

	private SyncObject mediaContentReadySyncObject;
	/**
	 * Whether received media content may be published to the listener.
	 */
	protected boolean publishingStarted;
	/**
	 * Event which invoked when a new MediaContent is received
	 */
	protected MediaContentReadyListener mediaContentReadyListener;

	/// <summary>
	/// Initializes a new instance of the <see cref="ChannelProviderBase" /> class.
	/// </summary>
	/// <param name="contentType">Type of the content.</param>
	protected ChannelProviderBase(TransmissionContentTypes contentType) {
		this.mediaContentReadySyncObject = new SyncObject(StringLookup.get(16881));
		this.contentType = contentType;
		this.transmissionFramePicker = new TransmissionFramePicker(StringLookup.get(16882) + contentType);
		this.mediaContentBuffer = SerializationStream.allocateDefault(StringLookup.get(16883) + contentType);
	}

	/// <summary>
	/// Prepares the data before send.
	/// </summary>
	/// <param name="input">The input.</param>
	/// <param name="output">The output.</param>
	protected void prepareDataBeforeSend(ReadableStream input, WritableStream output) {
		output.put(input);
	}

	/// <summary>
	/// Prepares the received data and writes it to the output.
	/// </summary>
	/// <param name="input">The input.</param>
	/// <param name="output">The output.</param>
	protected void prepareReceivedData(ReadableStream input, WritableStream output) {
		output.put(input);
	}

	/// <summary>
	/// Prepares the initial frame bytes before send.
	/// </summary>
	/// <param name="data">The data.</param>
	protected ByteSerializable prepareInitialFrameBytesBeforeSend(ByteSerializable data) {
		return data;
	}

	/**
	 * Only runs once startPublishing() has been called. The lock stops unread frames from being
	 * drained twice and keeps the shared mediaContentBuffer from being used by two threads at
	 * once.
	 */
	protected void publishMediaContent() {
		CriticalSection sessionsLockCs = new CriticalSection(this.mediaContentReadySyncObject);
		try {
			sessionsLockCs.lock();

			if (!this.publishingStarted) {
				return;
			}
			for (TransmissionFrame transmissionFrame : this.transmissionFramePicker.getUnreadFrames()) {
				prepareReceivedData(transmissionFrame.getContentBuffer(), mediaContentBuffer);
				// slice() takes the prepared bytes as a view, and skip() then consumes them.
				// clear() runs only after the listener returns, so the listener must not keep the
				// view past that point.
				ReadableStream mediaContentStream = mediaContentBuffer.slice();
				mediaContentBuffer.skip(this.mediaContentBuffer.remaining());
				MediaContent mediaContent = new MediaContent(mediaContentStream);

				// The listener is read into a local once per frame, so a concurrent change to it
				// does not cause a null dereference partway through.
				final MediaContentReadyListener readyListener = this.mediaContentReadyListener;
				if (readyListener != null) {
					readyListener.handleMediaContent(mediaContent);
				}

				this.mediaContentBuffer.clear();

			}

		} catch (Exception e) {
			Timber.e(e, StringLookup.get(16884));
		} finally {
			sessionsLockCs.unlock();
		}
	}

	@Override
	public void setMediaContentReadyListener(MediaContentReadyListener mediaContentReadyListener) {
		this.mediaContentReadyListener = mediaContentReadyListener;
	}

	@Override
	public void startPublishing() {
		Timber.i(StringLookup.get(16885), this.contentType);
		this.publishingStarted = true;

		// Drains any frames that arrived before publishing was enabled.
		publishMediaContent();
	}
}
