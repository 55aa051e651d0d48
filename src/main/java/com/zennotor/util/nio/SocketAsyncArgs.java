/*
 * Holds what one asynchronous socket operation needs: the channel, the stream that supplies bytes
 * to send or receives bytes read, the listener called when the operation ends, and a changeable
 * caller token. clearBuffer clears the stream.
 */
package com.zennotor.util.nio;

import com.zennotor.util.serializationstream.SerializationStream;

import java.nio.channels.SocketChannel;

public class SocketAsyncArgs{
	public final SocketChannel socketChannel;
	public final SerializationStream serializationStream;
	public final ICompletedListener completedListener;
	public Object userToken;

	public SocketAsyncArgs(SocketChannel socketChannel,
			SerializationStream serializationStream,
			ICompletedListener completedListener,
			Object userToken) {
		super();
		this.socketChannel = socketChannel;
		this.serializationStream = serializationStream;
		this.completedListener = completedListener;
		this.userToken = userToken;
	}

	public void clearBuffer(){
		serializationStream.clear();
	}

	public void setToken(Object token){
		userToken = token;
	}
}
