/*
 * Wraps a socket factory taken from an SSLContext and restricts the enabled protocols of every
 * socket it creates to two looked-up names. The constructor builds the inner factory once. Each of
 * the five createSocket overloads delegates to that factory and passes the result through
 * enableTLSOnSocket, while the two cipher suite queries pass straight through.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.gartenix.timber.log.Timber;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import strings.StringLookup;

/**
 * SSL socket factory that restricts the enabled protocols of every created socket.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    //
    //  Private variables
    //

    private SSLSocketFactory internalSSLSocketFactory;


    //
    //  Constructors
    //

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {

        Timber.d(StringLookup.get(7274), StringLookup.get(7273));
        SSLContext context = SSLContext.getInstance(StringLookup.get(7275));

        // Passing null key managers, trust managers and random source makes SSLContext.init fall
        // back to the platform defaults for each of them, so certificate checking follows the
        // default trust store.
        context.init(null, null, null);
        internalSSLSocketFactory = context.getSocketFactory();
    }


    //
    //  Private methods
    //

    private Socket enableTLSOnSocket(Socket socket) {

        Timber.d(StringLookup.get(7277), StringLookup.get(7276));
        // Only SSLSockets get the protocol list; a null or plain socket is returned as it came.
        // setEnabledProtocols throws IllegalArgumentException if a name is not supported, and that
        // unchecked exception would surface from createSocket.
        if (socket != null && socket instanceof SSLSocket) {

            ((SSLSocket)socket).setEnabledProtocols(new String[] {StringLookup.get(7278), StringLookup.get(7279)});
        }

        return socket;
    }


    //
    //  SSLSocketFactory
    //

    @Override
    public String[] getDefaultCipherSuites() {

        // Cipher suites are not restricted; both queries report the inner factory's lists
        // unchanged.
        return internalSSLSocketFactory.getDefaultCipherSuites();
    }


    @Override
    public String[] getSupportedCipherSuites() {

        return internalSSLSocketFactory.getSupportedCipherSuites();
    }


    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {

        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose));
    }


    @Override
    public Socket createSocket(String host, int port) throws IOException {

        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
    }


    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {

        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
    }


    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {

        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
    }


    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {

        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
    }
}
