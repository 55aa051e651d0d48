/*
 * Callback that receives a readable stream of serialized data.
 */
package com.zennotor.util.nio;

import com.zennotor.util.serializationstream.ReadableStream;

public interface DataListener {
	void handle(ReadableStream serializedData);
}
