/*
 * Buffers incoming bytes for one connection and cuts them into complete frames, using the length
 * read at the start of each frame header. Appends write into one stream under dataSyncObject.
 * After each append, extractFrames takes out every complete frame and queues it under
 * unreadFramesSyncObject, and a partial frame stays in the stream for the next append. Readers
 * drain the queue all at once or one frame at a time. releaseFrameBuffer holds both locks, data
 * first, while it drops queued frames and compacts the stream.
 */
package com.zennotor.vcc.shared.transmission;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.logging.TraceLog;

import java.util.LinkedList;
import java.util.List;

import strings.StringLookup;

/**
 * Extracts complete frames from stream.
 */
public class TransmissionFramePicker implements ITransmissionFramePicker
{
	/**
	 * Holds all appended bytes. Consumed frames are stepped over with skip.
	 */
	private final SerializationStream frameStream;
	/**
	 * Holds completed frames in arrival order. Access it only while holding
	 * unreadFramesSyncObject.
	 */
	protected List<TransmissionFrame> unreadFrames = new LinkedList<>();

	/**
	 * Guards frameStream. Where both locks are held, this one is taken first: appendData reaches
	 * addUnreadFrame while holding it, and releaseFrameBuffer locks in the same order.
	 */
	private SyncObject dataSyncObject = new SyncObject(StringLookup.lookup(23396));
	private SyncObject unreadFramesSyncObject = new SyncObject(StringLookup.lookup(23397));

	public TransmissionFramePicker(String connectionId)
	{
		frameStream = SerializationStream.allocateDefault(StringLookup.lookup(23398)+connectionId);
	}

	private void addUnreadFrame(TransmissionFrame transmissionFrame)
	{
		CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
		try
		{
			criticalSection.lock();
			unreadFrames.add(transmissionFrame);
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(23399));
		}
		finally
		{
			criticalSection.unlock();
		}
	}

	/**
	 * Extracts all available transmission frames from stream.
	 */
	private void extractFrames()
	{
		while (frameStream.remaining() >= TransmissionFrame.getHeaderLength())
		{
			// Reads the length prefix without consuming it, so a frame whose body has not fully
			// arrived stays whole for the next append.
			frameStream.mark();
			int frameLength = frameStream.getInt();
			frameStream.reset();

			// The length includes the header, so a shorter value means the stream is corrupt. The
			// exception reaches appendData, which only logs it.
			if (frameLength < TransmissionFrame.getHeaderLength())
				throw new RuntimeException(StringLookup.lookup(23401)+frameLength);

			// Example: length 100 with only 60 bytes buffered returns here and keeps those 60
			// bytes until more data arrives.
			if (frameStream.remaining() < frameLength)
				return;

			TransmissionFrame frame = TransmissionFrame.fromSerializationStream(frameStream.slice(frameLength));
			// The slice covers exactly this frame, and skip moves the read position past it so the
			// loop can check for the next frame.
			frameStream.skip(frameLength);

			TraceLog.trace(StringLookup.lookup(23400), frameLength);

			addUnreadFrame(frame);
		}
	}

	@Override
	public void appendData(byte[] buffer, int offset, int count)
	{
		CriticalSection criticalSection = new CriticalSection(dataSyncObject);
		try
		{
			criticalSection.lock();
			frameStream.put(buffer, offset, count);
			// Frames are extracted right away on every append. Any failure is logged and
			// swallowed, so the caller gets no signal.
			extractFrames();
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(23403));
		}
		finally
		{
			criticalSection.unlock();
		}
	}

	@Override
	public void appendData(ReadableStream buffer)
	{
		CriticalSection criticalSection = new CriticalSection(dataSyncObject);
		try
		{
			criticalSection.lock();
			frameStream.put(buffer);
			extractFrames();
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(23402));
		}
		finally
		{
			criticalSection.unlock();
		}
	}

	@Override
	public List<TransmissionFrame> getUnreadFrames()
	{
		// The queued frames are copied out and the queue is emptied under the lock. This behaves
		// the same as pickAllUnreadFrames.
		List<TransmissionFrame> result = new LinkedList<>();
		CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
		try
		{
			criticalSection.lock();
			result.addAll(unreadFrames);
			unreadFrames.clear();
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(23404));
		}
		finally
		{
			criticalSection.unlock();
		}
		return result;
	}

	@Override
	public List<TransmissionFrame> pickAllUnreadFrames()
	{
		List<TransmissionFrame> result = new LinkedList<>();
		CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
		try
		{
			criticalSection.lock();
			result.addAll(unreadFrames);
			unreadFrames.clear();
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(23405));
		}
		finally
		{
			criticalSection.unlock();
		}
		return result;
	}

	@Override
	public TransmissionFrame pickSingleUnreadFrame()
	{
		CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
		try
		{
			criticalSection.lock();
			if (unreadFrames.size() < 1)
				return null;
			// Takes the oldest frame, so frames come out in the order they were queued.
			return unreadFrames.remove(0);
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(23406));
		}
		finally
		{
			criticalSection.unlock();
		}
		// Reached only after an exception has been logged.
		return null;
	}

	@Override
	public void releaseFrameBuffer()
	{
		CriticalSection dataSection = new CriticalSection(dataSyncObject);
		CriticalSection criticalSection = new CriticalSection(unreadFramesSyncObject);
		try
		{
			dataSection.lock();
			criticalSection.lock();
			// Frames that no reader has picked yet are discarded here.
			unreadFrames.clear();
			frameStream.compact();
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(23407));
		}
		finally
		{
			// Locks are released in the reverse order of locking.
			criticalSection.unlock();
			dataSection.unlock();
		}
	}
}
