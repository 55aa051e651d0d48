/*
 * Interface over a WebSocket client factory: it creates sockets from a string, URI or URL, each
 * with an optional timeout, and exposes proxy settings, a connection timeout and the plain and SSL
 * socket factories to use.
 */
package com.zennotor.vcc.shared.communication

import com.gartenix.ws.client.ProxySettings
import com.gartenix.ws.client.WebSocket
import java.io.IOException
import java.net.URI
import java.net.URL
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

interface KawasakiWebSocketFactory {
    @Throws(IOException::class)
    fun createSocket(uri: String): WebSocket

    fun getProxySettings(): ProxySettings

    /**
     * Returns the factory so calls can be chained.
     */
    fun setConnectionTimeout(timeout: Int): KawasakiWebSocketFactory

    fun setSSLSocketFactory(sslSocketFactory: SSLSocketFactory)

    fun setSocketFactory(socketFactory: SocketFactory)

    @Throws(IOException::class)
    fun createSocket(uri: String, timeout: Int): WebSocket

    @Throws(IOException::class)
    fun createSocket(uri: URI): WebSocket

    @Throws(IOException::class)
    fun createSocket(uri: URI, timeout: Int): WebSocket

    @Throws(IOException::class)
    fun createSocket(url: URL): WebSocket

    @Throws(IOException::class)
    fun createSocket(url: URL, timeout: Int): WebSocket
}
