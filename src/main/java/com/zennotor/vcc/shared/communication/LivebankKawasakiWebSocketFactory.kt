/*
 * Singleton adapter that implements KawasakiWebSocketFactory by forwarding every call unchanged to
 * an injected WebSocketFactory from the WebSocket client library. It holds no state beyond that
 * reference, so settings made through it are shared by every holder of this singleton. Failures to
 * create a socket surface as the library's IOException, which each create method declares so Java
 * callers must handle it.
 */
package com.zennotor.vcc.shared.communication

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.ws.client.ProxySettings
import com.gartenix.ws.client.WebSocket
import com.gartenix.ws.client.WebSocketFactory
import java.io.IOException
import java.net.URI
import java.net.URL
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

/**
 * Created once per injector scope; the wrapped library factory is provided by the injector.
 */
@Singleton
class LivebankKawasakiWebSocketFactory @Inject constructor(
    private val kawasakiWebSocketFactory: WebSocketFactory
) : KawasakiWebSocketFactory {

    @Throws(IOException::class)
    override fun createSocket(uri: String): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri);
    }

    override fun getProxySettings(): ProxySettings {
        return kawasakiWebSocketFactory.proxySettings;
    }

    /**
     * Returns this wrapper rather than the wrapped library factory, so chained calls stay on the
     * interface.
     */
    override fun setConnectionTimeout(timeout: Int): KawasakiWebSocketFactory {
        kawasakiWebSocketFactory.setConnectionTimeout(timeout);
        return this;
    }

    override fun setSSLSocketFactory(sslSocketFactory: SSLSocketFactory) {
        kawasakiWebSocketFactory.setSSLSocketFactory(sslSocketFactory);
    }

    override fun setSocketFactory(socketFactory: SocketFactory) {
        kawasakiWebSocketFactory.setSocketFactory(socketFactory);
    }

    /**
     * The timeout overloads forward the value unchanged to the matching library overload.
     */
    @Throws(IOException::class)
    override fun createSocket(uri: String, timeout: Int): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri, timeout);
    }

    @Throws(IOException::class)
    override fun createSocket(uri: URI): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri);
    }

    @Throws(IOException::class)
    override fun createSocket(uri: URI, timeout: Int): WebSocket {
        return kawasakiWebSocketFactory.createSocket(uri, timeout);
    }

    @Throws(IOException::class)
    override fun createSocket(url: URL): WebSocket {
        return kawasakiWebSocketFactory.createSocket(url);
    }

    @Throws(IOException::class)
    override fun createSocket(url: URL, timeout: Int): WebSocket {
        return kawasakiWebSocketFactory.createSocket(url, timeout);
    }
}
