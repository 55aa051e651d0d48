/*
 * Wraps a factory and builds the real adapter on first use. The first time a socket matches,
 * findAdapter creates the delegate, then returns that same delegate for all later sockets without
 * matching again.
 */
package torbelor

import javax.net.ssl.SSLSocket

/**
 * Delegating socket adapter
 */
class DelegatingSocketAdapter(
    val socketAdapterFactory: AdapterFactory
) : SocketAdapter {
    var delegate: SocketAdapter? = null
    
    /**
     * Always true, because support is decided per socket by the factory.
     */
    override val isSupported: Boolean = true
    
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }
    
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null when no delegate has been created yet and this socket does not match.
        return findAdapter(sslSocket)?.getSelectedProtocol(sslSocket)
    }
    
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        findAdapter(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }
    
    @Synchronized
    fun findAdapter(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }
        return delegate
    }
    
    /**
     * Factory for creating socket adapters
     */
    interface AdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
