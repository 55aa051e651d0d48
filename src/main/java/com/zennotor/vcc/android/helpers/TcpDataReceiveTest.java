/*
 * Measures how frames arrive from a server over TCP. performTest stores the address and listeners
 * and starts a TcpDataReceiveTask on the thread pool. In the background it connects, sends a start
 * frame built from InitialFrameContent plus a 32-byte block, then records the arrival time and
 * size of each received frame. This continues until the stream ends, an exception occurs, or
 * terminate clears running. Back on the UI thread, updateStats computes the average bandwidth, and
 * drawChart buckets the arrival times into per-second frame counts for onFinishedListener.
 * Counters and buffers are instance fields reset at the start of each run.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action2;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import strings.StringLookup;

public class TcpDataReceiveTest
{
	private Socket socket = null;
	private String address;
	private List<Long> receivedTimes;
	private List<Long> framesInSeconds;
	private double bytesReceived;
	private int receivedCounter;
	/**
	 * terminate writes this flag on the calling thread and the background loop reads it. It is
	 * checked only between frames, and no read timeout is set, so a blocked read keeps the loop
	 * alive until data arrives or the stream ends.
	 */
	private volatile boolean running;
	private double testDurationMs = 0;
	private double avgBandwidthKbps = 0;
	private byte[] receiveBuffer;
	private TransmissionFramePicker framePicker;
	private TcpDataReceiveTask tcpDataReceiveTask;
	private Action2<List<Long>, String> onFinishedListener;
	private Action2<Integer, String> onMessageListener;

	private void close()
	{
		if (socket != null)
		{
			try
			{
				socket.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	private void connectSocket() throws IOException
	{
		socket = new Socket();
		socket.setTcpNoDelay(true);
		socket.connect(new InetSocketAddress(StringLookup.lookup(13471), 4524), 25000);
	}

	/**
	 * Runs on the background thread for each received unit. It records the arrival time in
	 * milliseconds for drawChart and the size for updateStats.
	 */
	private void dataCallback(int receivedBytes)
	{
		long currentTime = System.currentTimeMillis();
		receivedCounter++;
		bytesReceived += receivedBytes;
		receivedTimes.add(currentTime);
		logd(StringLookup.lookup(13472), receivedBytes, currentTime);		
	}

	/**
	 * Buckets arrival times into per-second counts measured from the first frame. Frames at 0,
	 * 300, 1200 and 2500 ms give [2, 1, 1]; frames at 0 and 3500 ms give [1, 0, 0, 1]. With no
	 * frames the list stays empty and Long.MIN_VALUE is never used.
	 */
	private void drawChart()
	{
		framesInSeconds = new ArrayList<>();
		
		long framesThisSecond = 0;
		long startTime = Long.MIN_VALUE;
		if(receivedTimes.size() > 0)
		{
			startTime = receivedTimes.get(0);
		}
		long secondOfTimeStart = 0;
		for(int i = 0; i < receivedTimes.size(); ++i)
		{
			long currentTime = receivedTimes.get(i);
			
			// A count is stored for every whole second from the first frame that ends before this
			// frame, including seconds without frames; the last partial second is added after the loop.
			while(currentTime - startTime >= (secondOfTimeStart + 1) * 1000)
			{
				framesInSeconds.add(framesThisSecond);
				framesThisSecond = 0;
				secondOfTimeStart += 1;				
			}
			framesThisSecond += 1;
		}
		if(framesThisSecond > 0)
		{
			framesInSeconds.add(framesThisSecond);
		}
		
		onFinishedListener.call(framesInSeconds, StringUtils.format(StringLookup.lookup(13473), avgBandwidthKbps));
	}

	private void initialize()
	{
		tcpDataReceiveTask = new TcpDataReceiveTask();
		tcpDataReceiveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Exceptions from logging are caught so that a formatting failure cannot end the receive loop.
	 */
	private void logd(String format, Object ... args)
	{
		try
		{
			Timber.d(format, args);
		}
		catch (Exception e)
		{
			Timber.e(e, StringLookup.lookup(13474));
		}
	}

	private void loge(String format, Throwable e)
	{
		try
		{
			Timber.e(format, e);
		}
		catch (Exception e2)
		{
			Timber.e(e2, StringLookup.lookup(13475));
		}
	}

	/**
	 * All counters are reset before connecting, so the first updateStats call logs zeros and each
	 * run starts from an empty timeline.
	 */
	private void runChannelTcpSocketTest()
	{
		try
		{
			int read;
			running = true;
			receivedTimes = new ArrayList<>();
			receivedCounter = 0;
			bytesReceived = 0;
			receiveBuffer = new byte[10*1024];
			framePicker = new TransmissionFramePicker(StringLookup.lookup(13476));
			updateStats();
			connectSocket();
			
			String strA = StringUtils.padRight(StringLookup.lookup(13477), 40, '-');
			String strB = StringUtils.padRight(address, 40, '-');
			// Both text fields are padded on the right with '-' to 40 characters; a 3-character
			// address becomes those 3 characters followed by 37 dashes.
			InitialFrameContent content = new InitialFrameContent(1, 1, TransmissionContentTypes.Callback, strA, strB);
			byte[] payloadBytes = content.toBytes();
			byte[] secret = new byte[32];
			// The 32-byte block is appended after the serialized content to form the start frame's
			// content.
			byte[] startFrameContentBytes = ByteHelper.linkByteArrays(payloadBytes, secret);
			TransmissionFrame startFrame = TransmissionFrame.fromContent(startFrameContentBytes);
			logd(StringLookup.lookup(13478));
			byte[] data = startFrame.toBytes();
			ssend(socket, data);
			while (running)
			{
				byte[] receivedData = srecv(socket);
				// A null from srecv means the server closed the stream.
				if(receivedData == null)
				{
					break;
				}
				read = receivedData.length;
				logd(StringLookup.lookup(13479), read);
				dataCallback(read);						
				if (read < 0)
				{
					break;
				}
			}
		}
		catch (Exception e)
		{
			// Any exception ends the run quietly; onPostExecute still reports whatever was
			// collected.
			logd(StringLookup.lookup(13480), e);
		}
		finally
		{
			close();
		}
	}

	/**
	 * Counts each raw read() call as one unit instead of each complete frame, so the sizes show
	 * how TCP delivered the bytes rather than where frames begin and end.
	 */
	private void runRawTcpSocketTest()
	{
		try
		{
			running = true;
			receivedTimes = new ArrayList<>();
			receivedCounter = 0;
			bytesReceived = 0;			
			updateStats();
			connectSocket();
			
			String strA = StringUtils.padRight(StringLookup.lookup(13481), 40, '-');
			String strB = StringUtils.padRight(address, 40, '-');
			InitialFrameContent content = new InitialFrameContent(1, 1, TransmissionContentTypes.Callback, strA, strB);
			byte[] payloadBytes = content.toBytes();
			byte[] secret = new byte[32];
			byte[] startFrameContentBytes = ByteHelper.linkByteArrays(payloadBytes, secret);
			TransmissionFrame startFrame = TransmissionFrame.fromContent(startFrameContentBytes);
			logd(StringLookup.lookup(13482));
			byte[] data = startFrame.toBytes();
			ssend(socket, data);
			byte[] rawReceiveBuffer = new byte [10 * 1000];
			while (running)
			{
				int read;
				read = socket.getInputStream().read(rawReceiveBuffer);	
				logd(StringLookup.lookup(13483), read);
				dataCallback(read);						
				if (read < 0)
				{
					break;
				}
			}
		}
		catch (Exception e)
		{
			logd(StringLookup.lookup(13484), e);
		}
		finally
		{
			close();
		}
	}

	/**
	 * The picker keeps unread data across calls, so several frames from one read are returned one
	 * per call before the socket is read again. Returns null at end of stream.
	 */
	private byte[] srecv(Socket socket) throws IOException
	{
		InputStream inputStream = socket.getInputStream();
		while (true)
		{
			final TransmissionFrame frame = framePicker.pickSingleUnreadFrame();
			if (frame != null)
			{
				return frame.getContentBuffer().getRemaining();
			}
			// The picker buffer is released once every picked frame is read, so it does not keep
			// growing over a long run.
			framePicker.releaseFrameBuffer();
			int read = inputStream.read(receiveBuffer);
			if (read < 0)
			{
				return null;
			}
			framePicker.appendData(receiveBuffer, 0, read);
		}
	}

	private void ssend(Socket socket, final byte[] payload) throws IOException
	{
		final OutputStream outputStream = socket.getOutputStream();
		outputStream.write(payload);
		outputStream.flush();
	}

	/**
	 * Bandwidth is the bits received over the span from first to last arrival. For example, 50,000
	 * bytes over 2000 ms gives 50000 * 8 / 2 / 1000 = 200 kbps.
	 */
	private void updateStats()
	{
		testDurationMs = 0;
		avgBandwidthKbps = 0;
		
		if(receivedTimes != null && receivedTimes.size() > 0)
		{			
			long firstReceivedTime = receivedTimes.get(0);
			long lastReceivedTime = receivedTimes.get(receivedTimes.size() - 1);
			testDurationMs = lastReceivedTime - firstReceivedTime;
			
			try
			{
				avgBandwidthKbps = bytesReceived * 8 / (testDurationMs/1000.0) / 1000.0;
			}
			catch(Exception e)
			{
				loge(StringLookup.lookup(13485), e);
				avgBandwidthKbps = Double.MAX_VALUE;
			}
		}
		
		logd(StringLookup.lookup(13486),
				bytesReceived,
				avgBandwidthKbps);
	}

	/**
	 * This must be called on the UI thread, as AsyncTask requires. The listeners are stored before
	 * the task starts, so they are set by the time onPostExecute runs.
	 */
	public void performTest(String address, Action2<List<Long>, String> onFinishedListener, Action2<Integer, String> onMessageListener)
	{
		this.address = address;
		this.onFinishedListener = onFinishedListener;
		this.onMessageListener = onMessageListener;
		initialize();
	}

	/**
	 * This only stops the frame loop at its next check; it does not close the socket.
	 */
	public void terminate()
	{
		running = false;
	}

	private class TcpDataReceiveTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... voids)
		{
			runChannelTcpSocketTest();
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid)
		{
			super.onPostExecute(aVoid);
			// updateStats runs first because drawChart formats avgBandwidthKbps into the finish
			// message.
			updateStats();
			drawChart();
		}

	}


}
