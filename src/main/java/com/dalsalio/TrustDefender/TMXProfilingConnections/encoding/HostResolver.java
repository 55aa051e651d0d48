/*
 * Looks up the address of one host name and writes the outcome to the log; as a Runnable, this can
 * run on any thread or executor. run logs a decoded start message, resolves the name, then logs
 * the address between a decoded prefix and suffix. An unknown host yields a debug message instead.
 * Every message text is fetched from StringLookup by number and decoded by StringDecoder.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import java.net.InetAddress;
import java.net.UnknownHostException;

import loader.StringLookup;

/**
 * Resolves a host name and logs the resolved address.
 */
public class HostResolver implements Runnable {
    public static int modulus; public static int guardState; public static int guardResult;
    public static int thirteen() {return 13;}

    private static final String TAG;

    static {
        StringLookup.registerClass(HostResolver.class, 588);
        if (thirteen() * (guardResult + thirteen()) % modulus != 0){ guardState = thirteen(); guardResult = thirteen();}
        TAG = LogHelper.makeTag(HostResolver.class);
    }

    private final String host;

    /**
     * Instantiate the HostResolver with a host string to resolve.
     * @param h host name to resolve
     */
    public HostResolver(String h){host = h;}

    @Override
    public void run(){
        try {
            LogHelper.Log.debug(TAG, StringDecoder.decode(StringLookup.getString(31865), (char) 49,(char) 5));
            // getByName may block on a network lookup, and an UnknownHostException skips the info
            // log below.
            InetAddress ipAddr = InetAddress.getByName(host);
            StringBuilder message = new StringBuilder().append(StringDecoder.decode(StringLookup.getString(31866), (char) 84,(char) 2)).append(ipAddr);
            String suffix = StringDecoder.decode(StringLookup.getString(31867), (char) 245,(char) 4);
            if (guardState * (guardResult + guardState) % modulus != 0){ guardState = 1; guardResult = 25;}
            LogHelper.Log.info(TAG, message.append(suffix).toString());
        } catch ( UnknownHostException e){
            LogHelper.Log.debug(TAG, StringDecoder.decodeInterned(StringLookup.getString(31868), (char) 203,(char) 180,(char) 2));
        }
    }
}
