package com.zennotor.vcc.shared.communication;

import com.zennotor.util.serializationstream.ReadableStream;

/**
 * Chunks order by ChunkNo. Comparing with something that is not a BaseChunk always returns -1,
 * which is not symmetric.
 */
public abstract class BaseChunk implements Comparable{
	/// Indicates order of chunks.
	int ChunkNo;
	/// Count of all MediaChunks to be read.
	int ChunkCount;
	/// Data passed by this chunk.
	byte[] Data;
	ReadableStream dataBuffer;
	protected BaseChunk(int chunkNo, int chunkCount, byte[] data)
	{
		this.ChunkNo = chunkNo;
		this.ChunkCount = chunkCount;
		this.Data = data;
	}

	@Override
	public int compareTo(Object o) {
		if (o instanceof BaseChunk)
		{
			BaseChunk cc = (BaseChunk)o;

			// The subtraction can overflow for chunk numbers that are far apart.
			return this.ChunkNo - cc.ChunkNo;
		}
		return -1;
	}

    /// <summary>
    /// This chunk is chunked
    /// </summary>
    public boolean isChunked()
    {
        return this.ChunkCount > 1;
    }

	/**
	 * This constructor sets dataBuffer and leaves Data null, while the other constructor does the
	 * reverse.
	 */
	protected BaseChunk(int chunkNo, int chunkCount, ReadableStream dataBuffer)
	  {
		this.ChunkNo = chunkNo;
		this.ChunkCount = chunkCount;
		this.dataBuffer = dataBuffer;
	  }
}
