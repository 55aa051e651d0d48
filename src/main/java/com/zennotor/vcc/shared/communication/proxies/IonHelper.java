/*
 * Prepares the default Ion HTTP client for interaction traffic. getIonTlsOnly installs the given
 * Gson, turns off response caching, and runs setTls12 when SecurityHelper asks to force TLS 1.2.
 * It then registers an SSL engine configurator that keeps only the enabled protocols whose name
 * contains a looked-up substring. All of this state lives in the shared client from
 * Ion.getDefault, so every call to getIonTlsOnly changes that client and adds one more
 * configurator to it.
 */
package com.zennotor.vcc.shared.communication.proxies;

import android.content.Context;
import android.os.Build;

import com.gartenix.async.http.AsyncHttpClientMiddleware;
import com.gartenix.async.http.AsyncSSLEngineConfigurator;
import com.gartenix.gson.Gson;
import com.gartenix.ion.Ion;
import com.gartenix.timber.log.Timber;
import com.google.android.gms.security.ProviderInstaller;
import com.zennotor.vcc.android.helpers.SecurityHelper;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import strings.StringLookup;

public class IonHelper
{
    private static void configureIonProtocols(Context context)
    {
        // Restricts each SSL engine to the enabled protocols matching the allowed family
        Ion.getDefault(context)
                .getHttpClient()
                .getSSLSocketMiddleware()
                .addEngineConfigurator(new AsyncSSLEngineConfigurator() {
                    @Override
                    public void configureEngine(SSLEngine engine, AsyncHttpClientMiddleware.GetSocketData data, String host, int port)
                    {
                        // Starts from the protocols the engine already enables, so the filter can
                        // only narrow the set and never add one. If none match, the engine is left
                        // with no protocols enabled.
                        String[] protocols = engine.getEnabledProtocols();
                        List<String> allowedProtocols = new ArrayList<>();
                        for(String protocol : protocols)
                        {
                            if(protocol.contains(StringLookup.get(17589)))
                            {
                                allowedProtocols.add(protocol);
                            }
                        }

                        engine.setEnabledProtocols(allowedProtocols.toArray(new String[allowedProtocols.size()]));
                        Timber.d(StringLookup.get(17590), Arrays.toString(engine.getEnabledProtocols()));
                    }

                    @Override
                    public SSLEngine createEngine(SSLContext sslContext, String peerHost, int peerPort) {
                        return null;
                    }

                });
    }

    public static Ion getIonTlsOnly(Context context, Gson gson, InteractionConfig config)
    {
        boolean forceTls12 = SecurityHelper.getForceTls12();
        SecurityHelper.getIsSslPinningEnabled();
        Timber.d(StringLookup.get(14942), forceTls12);
        Ion ion;

        ion = Ion.getDefault(context);
        ion.configure().setGson(gson);
        // The caching switch is set on the instance returned by Ion.getDefault(context), so other
        // code using that instance sees it too.
        ion.configure().getResponseCache().setCaching(false);

        if(forceTls12)
        {
            setTls12(context);
        }
        // Runs after setTls12 whether or not TLS 1.2 was forced, so the protocol filter is always
        // registered.
        configureIonProtocols(context);

        return ion;
    }

    private static void setTls12(Context context)
    {
        // Re-checks the flag, so the method does nothing when TLS 1.2 is not forced, even if a
        // caller skips its own check.
        if(!SecurityHelper.getForceTls12())
        {
            return;
        }

        try
        {
            // Only devices older than Lollipop call ProviderInstaller.installIfNeeded, which
            // updates the security provider through Google Play services; newer devices only log.
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP)
            {
                Timber.d(StringLookup.get(14943));
                ProviderInstaller.installIfNeeded(context);
            }
            else
            {
                Timber.d(StringLookup.get(14944));
            }
        }
        catch(Exception ex)
        {
            // Any failure is logged as a warning and swallowed, so getIonTlsOnly still registers
            // the protocol filter and returns the client.
            Timber.w(ex, StringLookup.get(14945));
        }
    }
}
