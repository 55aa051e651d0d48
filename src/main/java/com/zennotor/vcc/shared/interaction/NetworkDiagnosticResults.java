/*
 * Holds the outcome of a network check: measured throughput in bytes per second, the client media
 * engine, and whether TCP and WebSocket connections were reachable. Setters fill the values in,
 * and the getters derive a rate and a combined connectivity flag that toString also reports.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ClientMediaEngine;

import strings.StringLookup;

public final class NetworkDiagnosticResults {
    private double bytesPerSecMeasured;
    private ClientMediaEngine clientMediaEngine;
    private boolean tcpConnectionAvailable;
    private boolean websocketConnectionAvailable;

    public double getBytesPerSecMeasured() {
        return bytesPerSecMeasured;
    }

    public ClientMediaEngine getClientMediaEngine() {
        return clientMediaEngine;
    }

    public int getKiloBytesPerSec() {
        // to convert to Kbps:
        double bytesPerSec = bytesPerSecMeasured;
        // Gives kilobits per second: bytes times eight, divided by 1024, then cast to int, which
        // cuts off the fraction. For example, 128000 bytes/s is 1024000 bits, and divided by 1024
        // that is exactly 1000.
        double kbps = (bytesPerSec * 8) / 1024;
        return (int) kbps;
    }

    public boolean getTcpConnectionAvailable() {
        return this.tcpConnectionAvailable;
    }

    public boolean getWebsocketConnectionAvailable() {
        return websocketConnectionAvailable;
    }

    public boolean isRawTCPConnectionAvailable() {
        // True when either transport was reachable, so a result with only WebSocket still counts.
        return this.tcpConnectionAvailable
                || websocketConnectionAvailable;        // TCP/Websocket
    }

    public void setBytesPerSecMeasured(double bytesPerSec) {
        this.bytesPerSecMeasured = bytesPerSec;
    }

    public void setClientMediaEngine(ClientMediaEngine clientMediaEngine) {
        this.clientMediaEngine = clientMediaEngine;
    }

    /**
     * The boxed Boolean is unboxed into a primitive field, so passing null throws a
     * NullPointerException. The WebSocket setter below behaves the same way.
     */
    public void setTcpConnectionAvailable(Boolean tcpConnectionAvailable) {
        this.tcpConnectionAvailable = tcpConnectionAvailable;
    }

    public void setWebsocketConnectionAvailable(Boolean websocketConnectionAvailable) {
        this.websocketConnectionAvailable = websocketConnectionAvailable;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(22137) + bytesPerSecMeasured
                + StringLookup.lookup(22138) + clientMediaEngine
                + StringLookup.lookup(22139) + tcpConnectionAvailable
                + StringLookup.lookup(22140) + websocketConnectionAvailable
                + StringLookup.lookup(22141) + this.isRawTCPConnectionAvailable()
                + StringLookup.lookup(22142);
    }

}
