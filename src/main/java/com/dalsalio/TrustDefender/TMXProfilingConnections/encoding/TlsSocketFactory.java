package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import guard.StringLookup;

/**
 * SSL socket factory that restricts the sockets it creates to a single enabled protocol.
 */
public class TlsSocketFactory extends SSLSocketFactory {
    public static int sslModulus;
    public static int sslOffset;
    private final static String TAG;
    public static int sslState;
    public static int sslCheck;
    private SSLSocketFactory delegate;

    static {
        StringLookup.init(TlsSocketFactory.class, 1134);
        TAG = LogHelper.makeTag(TlsSocketFactory.class);
        if (((sslOffset + sslState) * sslState) % sslModulus != getConst0()) {
            sslState = 86;
            sslCheck = 92;
        }
    }

    public static int getConst0() {
        return 0;
    }

    public static int getConst2() {
        return 2;
    }

    public static int getConst50() {
        return 50;
    }

    public TlsSocketFactory() {
        try {
            final SSLContext context = SSLContext.getInstance(
                    StringCodec.decodeShifted(StringLookup.get(26207), '\b', '\u00bd', '\u0001'));
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (final GeneralSecurityException e) {
            LogHelper.Logger.error(TAG,
                    StringCodec.decodeShifted(StringLookup.get(26208), '\u0001', 'w', '\u0003'));
        }
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        if (((sslOffset + sslState) * sslState) % sslModulus != sslCheck) {
            sslState = 54;
            sslCheck = 70;
        }
        return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port,
                               final InetAddress localHost,
                               final int localPort)
            throws IOException {
        if (((sslOffset + sslState) * sslState) % sslModulus != getConst0()) {
            sslState = 57;
            sslCheck = getConst50();
        }
        return wrapSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress host,
                               final int port)
            throws IOException {
        final Socket socket = wrapSocket(delegate.createSocket(host, port));
        if (((sslOffset + sslState) * sslState) % sslModulus != sslCheck) {
            sslState = getConst50();
            sslCheck = 7;
        }
        return socket;
    }

    @Override
    public Socket createSocket(final InetAddress address,
                               final int port,
                               final InetAddress localAddress,
                               final int localPort)
            throws IOException {
        final Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        final int state = getConst50();
        if ((state * (sslOffset + state)) % getConst2() != 0) {
            sslState = getConst50();
            sslCheck = 34;
        }
        return wrapSocket(socket);
    }

    @Override
    public Socket createSocket(final Socket socket,
                               final String host,
                               final int port,
                               final boolean autoClose)
            throws IOException {
        if (((sslOffset + sslState) * sslState) % sslModulus != sslCheck) {
            sslState = getConst50();
            sslCheck = 69;
        }
        return wrapSocket(delegate.createSocket(socket, host, port, autoClose));
    }

    private Socket wrapSocket(final Socket socket) {
        if (socket instanceof SSLSocket) {
            int divisor = 3;
            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{
                        StringCodec.decodeShifted(StringLookup.get(26209), '\u00d7', '{', '\0')});
            } catch (IllegalArgumentException e) {
                LogHelper.Logger.warn(TAG,
                        StringCodec.decodePair(StringLookup.get(26210), '\u00f9', '\u0003'));
                return socket;
            }
            // State updates driven by deliberately raised exceptions
            try {
                throw null;
            } catch (Exception e) {
                sslState = 47;
                try {
                    while (true) {
                        int[] intByteDecryptArray = new int[-1];
                    }
                } catch (Exception eewwbb) {
                    sslState = 62;
                    try {
                        while (true) {
                            divisor /= 0;
                        }
                    } catch (Exception xddwbb) {
                        sslState = getConst50();
                    }
                }
            }
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if (((sslOffset + sslState) * sslState) % getConst2() != sslCheck) {
            sslState = 41;
            sslCheck = 41;
        }
        return delegate.getSupportedCipherSuites();
    }
}
