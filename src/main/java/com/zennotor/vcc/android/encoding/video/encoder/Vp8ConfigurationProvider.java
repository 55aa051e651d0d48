/*
 * Builds libvpx VP8 encoder settings from remote application settings. initialize registers a
 * callback with the configuration provider; when it runs, the JSON settings are parsed into a
 * name-to-integer map. configure then copies each value, or its default, into fields and marks the
 * instance initialized. Every getter throws VccSystemException before that point. getVpxEncConfig
 * returns a config of the requested size, taking one from encodersList when the sizes match and
 * otherwise creating one from the stored fields.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.gartenix.gson.Gson;
import com.gartenix.gson.reflect.TypeToken;
import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Named;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.timber.log.Timber;
import com.google.libvpx.LibVpxEncConfig;
import com.google.libvpx.LibVpxException;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringLookup;

@Singleton
public class Vp8ConfigurationProvider implements IVp8ConfigurationProvider {
    private final Gson gson;
    private final IClientApplicationConfigurationProvider configurationProvider;

    private int width;
    private int height;
    /**
     * These rate-control and keyframe values are read from the remote map or defaulted in
     * configure, then copied into each new LibVpxEncConfig.
     */
    private int errorResilient;
    private int kfMaxDist;
    private int rcDropframeThresh;
    private int lagInFrames;
    private int rcMinQuantizer;
    private int rcMaxQuantizer;
    private int rcUndershootPct;
    private int rcOvershootPct;
    private int rcBufInitialSz;
    private int rcBufOptimalSz;
    private int rcBufSz;
    private int fps;
    private int bitRateKbps;

    /**
     * Holds the config most recently returned by getVpxEncConfig.
     */
    private LibVpxEncConfig encConfig;
    private List<LibVpxEncConfig> encodersList;
    /**
     * False until configure has run; every getter checks it through throwIfNotInitialized.
     */
    private boolean isInitialized;

    @Inject
    public Vp8ConfigurationProvider(
            IClientApplicationConfigurationProvider configurationProvider,
            @Named("gson_default") Gson gson) {
        this.configurationProvider = configurationProvider;
        this.gson = gson;
    }

    /**
     * Any key missing from the map gets its default, so an empty JSON object yields a 320x240
     * configuration with the listed defaults.
     */
    private void configure(Map<String, Integer> configuration) {
        width = getKeyOrDefault(configuration, StringLookup.get(7293), 320);
        height = getKeyOrDefault(configuration, StringLookup.get(7294), 240);
        errorResilient = getKeyOrDefault(configuration, StringLookup.get(7295), 1);
        kfMaxDist = getKeyOrDefault(configuration, StringLookup.get(7296), 16);
        rcDropframeThresh = getKeyOrDefault(configuration, StringLookup.get(7297), 0);
        lagInFrames = getKeyOrDefault(configuration, StringLookup.get(7298), 0);
        rcMinQuantizer = getKeyOrDefault(configuration, StringLookup.get(7299), 4);
        rcMaxQuantizer = getKeyOrDefault(configuration, StringLookup.get(7300), 55);
        rcUndershootPct = getKeyOrDefault(configuration, StringLookup.get(7301), 95);
        rcOvershootPct = getKeyOrDefault(configuration, StringLookup.get(7302), 0);
        rcBufInitialSz = getKeyOrDefault(configuration, StringLookup.get(7303), 4000);
        rcBufOptimalSz = getKeyOrDefault(configuration, StringLookup.get(7304), 5000);
        rcBufSz = getKeyOrDefault(configuration, StringLookup.get(7305), 6000);

        // These two values are fixed here instead of being read from the map. bitRateKbps becomes
        // the target bitrate of each new encoder config.
        fps = 15; //frames per seconds
        bitRateKbps = 55;

        encodersList = new ArrayList<>(2); // supported: portrait and landscape

        Timber.d(StringLookup.get(7306), width, height, errorResilient, kfMaxDist, rcDropframeThresh, lagInFrames, rcMinQuantizer, rcMaxQuantizer, rcUndershootPct, rcOvershootPct, rcBufInitialSz, rcBufOptimalSz, rcBufSz, fps, bitRateKbps);
        isInitialized = true;
    }

    /**
     * A present key wins over the default. For the key read into height, a map holding 480 gives
     * 480, and a map without it gives 240.
     */
    private int getKeyOrDefault(Map<String, Integer> configuration, String key, int defaultValue) {
        return configuration.containsKey(key) ? configuration.get(key) : defaultValue;
    }

    private void throwIfNotInitialized() {
        if (!isInitialized) {
            throw new VccSystemException(StringLookup.get(7307));
        }
    }

    @Override
    public int getBitRateKbps() {
        throwIfNotInitialized();
        return bitRateKbps;
    }

    @Override
    public int getHeight() {
        throwIfNotInitialized();
        return height;
    }

    @Override
    public LibVpxEncConfig getVpxEncConfig(int width, int height) {
        throwIfNotInitialized();

        LibVpxEncConfig foundEncConfig = null;
        for (LibVpxEncConfig currentConf : encodersList) {
            if (currentConf.getWidth() == width && currentConf.getHeight() == height) {
                foundEncConfig = currentConf;
                break;
            }
        }

        if (foundEncConfig == null) {
            LibVpxEncConfig newConfig;
            try {
                newConfig = new LibVpxEncConfig(width, height);
                newConfig.setErrorResilient(errorResilient);
                newConfig.setKFMaxDist(kfMaxDist);
                newConfig.setRCTargetBitrate(bitRateKbps);
                newConfig.setRCDropframeThresh(rcDropframeThresh);
                newConfig.setLagInFrames(lagInFrames);
                newConfig.setRCMinQuantizer(rcMinQuantizer);
                newConfig.setRCMaxQuantizer(rcMaxQuantizer);
                newConfig.setRCUndershootPct(rcUndershootPct);
                newConfig.setRCOvershootPct(rcOvershootPct);
                newConfig.setRCBufInitialSz(rcBufInitialSz);
                newConfig.setRCBufOptimalSz(rcBufOptimalSz);
                newConfig.setRCBufSz(rcBufSz);
                newConfig.setRCEndUsage(1);
                newConfig.setPass(VpxEncPassTypes.VPX_RC_ONE_PASS);
                // A timebase of 1/10,000,000 second makes each timestamp tick 100 nanoseconds;
                // Vp8VideoEncoder derives its frame timestamps from it.
                newConfig.setTimebase(1, 10_000_000);
            } catch (LibVpxException e) {
                throw new VccSystemException(StringLookup.get(7308), e);
            }
            foundEncConfig = newConfig;
        }
        encConfig = foundEncConfig;
        return foundEncConfig;
    }

    @Override
    public int getWidth() {
        throwIfNotInitialized();
        return width;
    }

    /**
     * Configuration happens inside the callback, so the getters keep throwing until the
     * configuration provider runs it with the remote settings.
     */
    @Override
    public void initialize() {
        configurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
            @Override
            public void call(IClientApplicationConfigurationProvider configurationProvider) {
                Timber.d(StringLookup.get(26248),
                        configurationProvider.getMobileVideoEncodingConfig());
                // The TypeToken keeps the generic map type at runtime, so Gson parses each value
                // as an Integer.
                Map<String, Integer> optionsMap = gson.fromJson(configurationProvider.getMobileVideoEncodingConfig(), new TypeToken<HashMap<String, Integer>>() {}.getType());
                configure(optionsMap);
            }
        });
    }
}
