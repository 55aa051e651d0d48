/*
 * Adapts TLS sockets created by Conscrypt. Each method first checks that the socket is a Conscrypt
 * socket, so any other socket gets a null protocol and is left unconfigured. The companion exposes
 * one shared factory that DelegatingSocketAdapter uses to build this adapter lazily.
 */
package torbelor

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptSupport
import platform.TlsPlatform

/**
 * Conscrypt-specific socket adapter
 */
class ConscryptSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = ConscryptSupport.isAvailable()
    
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }
    
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }
    
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            // Turns on session tickets and sets the ALPN list from TlsPlatform's names for the
            // given protocols; the hostname is not used here.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val protocolNames = TlsPlatform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, protocolNames.toTypedArray())
        }
    }
    
    companion object {
        private val factory = object : DelegatingSocketAdapter.AdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // The availability check short-circuits, so Conscrypt.isConscrypt is called only
                // when ConscryptSupport reports Conscrypt as present.
                return ConscryptSupport.isAvailable() && Conscrypt.isConscrypt(sslSocket)
            }
            
            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
        
        fun getFactory(): DelegatingSocketAdapter.AdapterFactory = factory
    }
}
