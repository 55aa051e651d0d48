/*
 * Collects media-packet and video-frame statistics during an interaction. The notify methods push
 * values into per-metric producers, and init() wires those producers to the aggregators it builds.
 * Until init() runs, and again after stop(), every notify call and logSummary returns at once.
 * logSummary logs each aggregator's text, then serializes the per-channel bucket counts to JSON
 * and sends them through the log service on the IO scheduler. The shared StatisticsClock is
 * started by init() and stopped by stop().
 */
package com.zennotor.vcc.shared.statistics;

import android.os.Handler;

import com.gartenix.dagger.Lazy;
import com.gartenix.gson.Gson;
import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Named;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.reactivex.Completable;
import com.gartenix.reactivex.CompletableEmitter;
import com.gartenix.reactivex.CompletableObserver;
import com.gartenix.reactivex.CompletableOnSubscribe;
import com.gartenix.reactivex.disposables.Disposable;
import com.gartenix.reactivex.schedulers.Schedulers;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.StringUtils;
import com.zennotor.util.di.AndroidWorkerHandler;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.LogInfoDTO;
import com.zennotor.vcc.android.rest.LoggerLevel;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringLookup;

@Singleton
public class VccStatisticsAggregator implements IVccStatisticsAggregator {

    /**
     * Selects the name prefix and the source wrapping used in addMediaChannelBucketAggregator; its
     * lowercased name is the measurement key, so TicksDiff becomes "ticksdiff".
     */
    enum Measurement {
        ContentReady,
        TicksDiff
    }

    /**
     * Ascending bucket bounds shared by all eight per-channel aggregators built in init().
     */
    public static final float[] BUCKETS = {5f, 10f, 25f, 50f, 100f, 250f, 500f, 1000f, 5000f, 10000f};

    private final Lazy<Gson> gson;
    private final ILogService logService;
    private final IInteractionObject interactionObject;
    private final ITimeProvider timeProvider;
    /**
     * Gate checked by every notify method and by logSummary; only init() sets it and only stop()
     * clears it.
     */
    private boolean isInitialized;
    ValueProducer videoFrameDecodedSource;
    ValueProducer videoFrameEncodedSource;
    TimeProducer videoFrameRenderedSource;
    ValueProducer videoFrameDroppedSource;
    Map<TransmissionContentTypes, ValueProducer> mediaContentReadySources;
    Map<TransmissionContentTypes, ValueProducer> mediaTicksDifferencesSources;
    List<IOutputAggregator> outputAggregators;
    /**
     * Holds the same per-channel aggregators as outputAggregators, keyed by channel and
     * measurement, so logMediaStatsInfo can read their raw bucket counts.
     */
    Map<ChannelStatsInfo, IBucketAggregator> mediaStatsAggregators;
    private final StatisticsClock schedulerClock;

    @Inject
    public VccStatisticsAggregator(IInteractionObject interactionObject,
                                   @Named("gson_default") Lazy<Gson> gson,
                                   ILogService logService,
                                   @AndroidWorkerHandler Handler handler) {
        this.gson = gson;
        this.logService = logService;
        // The time provider is read once here, and ticks are read from it for packet ages and for
        // rendered-frame stamps.
        this.timeProvider = interactionObject.getTimeProvider();
        this.interactionObject = interactionObject;
        // The clock is built here, so init() and stop() always find it.
        // The second argument 200 is passed as the tick interval; its unit is defined by
        // StatisticsClock.
        schedulerClock = new StatisticsClock(timeProvider, 200);
    }

    /**
     * Builds one aggregator and stores it in both collections: outputAggregators for the text
     * summary and mediaStatsAggregators for the JSON report. init() must have filled the source
     * maps first, or the map lookups return null.
     */
    private void addMediaChannelBucketAggregator(Measurement measurement, TransmissionContentTypes channel) {
        BucketizingAggregator aggregator;
        if (measurement == Measurement.ContentReady) {
            String name = StringLookup.lookup(6652) + channel.name();
            aggregator = new BucketizingAggregator<>(mediaTicksDifferencesSources.get(channel), BUCKETS, name);
        } else {
            String name = StringLookup.lookup(6653) + channel.name();
            // Only the TicksDiff case wraps its source in a DifferenceModifier before bucketing.
            aggregator = new BucketizingAggregator<>(new DifferenceModifier<>(mediaTicksDifferencesSources.get(channel)), BUCKETS, name);
        }
        outputAggregators.add(aggregator);
        // The key is lowercase, for example ("audio", "ticksdiff"); repeating a pair would replace
        // the map entry while outputAggregators kept both aggregators.
        mediaStatsAggregators.put(new ChannelStatsInfo(channel.name().toLowerCase(), measurement.name().toLowerCase()), aggregator);
    }

    private boolean isAudioAvailable() {
        InteractionType interactionType = interactionObject.getInteractionType();
        return interactionType == InteractionType.Audio || interactionType == InteractionType.Video;
    }

    private boolean isVideoAvailable() {
        return interactionObject.getInteractionType() == InteractionType.Video;
    }

    private void logMediaStatsInfo() {
        // Without an interaction id nothing is reported, neither to the local log nor to the log
        // service.
        if (StringUtils.isNullOrEmpty(interactionObject.getInteractionId())) {
            return;
        }

        MediaStat mediaStat = new MediaStat(interactionObject.isRawTCPConnectionAvailable(), StringLookup.lookup(6654), interactionObject.getInteractionId());
        for (Map.Entry<ChannelStatsInfo, IBucketAggregator> mediaStatsAggregatorEntry : mediaStatsAggregators.entrySet()) {
            ChannelStatsInfo channelStatsInfo = mediaStatsAggregatorEntry.getKey();

            // The entries come from a HashMap, so the order of channels in the JSON is not fixed.
            int[] buckets = mediaStatsAggregatorEntry.getValue().getRawBuckets();
            mediaStat.addMediaChannelStat(new MediaChannelStat(channelStatsInfo.getChannel(), channelStatsInfo.getMeasurement(), buckets));
        }

        // The Gson instance is only obtained when a report is actually built.
        String log = StringLookup.lookup(6655) + gson.get().toJson(mediaStat);
        Timber.i(log);

        final LogInfoDTO logInfo = new LogInfoDTO();
        logInfo.setLevel(LoggerLevel.Info);
        logInfo.setLogData(log);

        // Wraps the callback-based log service in a Completable: the success callback completes it
        // and the failure callback passes the exception to onError.
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                logService.log(logInfo, new Action0() {
                    @Override
                    public void call() {
                        emitter.onComplete();
                    }
                }, new Action1<Exception>() {
                    @Override
                    public void call(Exception e) {
                        emitter.onError(e);
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed upload only logs a warning; it is not retried and the exception
                        // is not included in the warning.
                        Timber.w(StringLookup.lookup(25018));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void init() {
        videoFrameDecodedSource = new ValueProducer();
        videoFrameEncodedSource = new ValueProducer();
        videoFrameRenderedSource = new TimeProducer();
        videoFrameDroppedSource = new ValueProducer();
        mediaContentReadySources = new HashMap<>();
        mediaContentReadySources.put(TransmissionContentTypes.Audio, new ValueProducer());
        mediaContentReadySources.put(TransmissionContentTypes.Video, new ValueProducer());
        mediaContentReadySources.put(TransmissionContentTypes.Screen, new ValueProducer());
        mediaContentReadySources.put(TransmissionContentTypes.Callback, new ValueProducer());
        mediaTicksDifferencesSources = new HashMap<>();
        mediaTicksDifferencesSources.put(TransmissionContentTypes.Audio, new ValueProducer());
        mediaTicksDifferencesSources.put(TransmissionContentTypes.Video, new ValueProducer());
        mediaTicksDifferencesSources.put(TransmissionContentTypes.Screen, new ValueProducer());
        mediaTicksDifferencesSources.put(TransmissionContentTypes.Callback, new ValueProducer());
        outputAggregators = new ArrayList<>();
        mediaStatsAggregators = new HashMap<>();

        // Rendered frames are counted in windows of msToTicks(1000) = 10,000,000 ticks, which is
        // one second at 10,000 ticks per millisecond, and the windows are driven by
        // schedulerClock.
        outputAggregators.add(new BasicStatisticsAggregator(new TimeCountingWindowModifier<>(msToTicks(1000), schedulerClock, videoFrameRenderedSource), StringLookup.lookup(6656)));
        outputAggregators.add(new BucketizingAggregator<>(videoFrameDecodedSource, new float[]{5f, 10f, 25f, 50f, 100f, 1000f}, StringLookup.lookup(6657)));
        outputAggregators.add(new BucketizingAggregator<>(videoFrameEncodedSource, new float[]{5f, 10f, 25f, 50f, 100f, 1000f}, StringLookup.lookup(6658)));
        // The dropped-frame bounds start at 1, finer than the decode and encode bounds, so small
        // drop counts stay separate.
        outputAggregators.add(new BucketizingAggregator<>(videoFrameDroppedSource, new float[]{1f, 2f, 3f, 4f, 5f, 10f, 15f, 20f, 25f, 50f, 100f, 1000f}, StringLookup.lookup(6659)));

        // The four TicksDiff calls and the four ContentReady calls below give eight entries in
        // mediaStatsAggregators.
        addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Audio);
        addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Video);
        addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Callback);
        addMediaChannelBucketAggregator(Measurement.TicksDiff, TransmissionContentTypes.Screen);

        addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Audio);
        addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Video);
        addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Callback);
        addMediaChannelBucketAggregator(Measurement.ContentReady, TransmissionContentTypes.Screen);

        isInitialized = true;

        schedulerClock.start();
    }

    @Override
    public void logSummary() {
        // Before init() or after stop() nothing is logged, even though aggregators from an earlier
        // init() may still exist.
        if (!isInitialized) {
            return;
        }

        for (IOutputAggregator aggregator : outputAggregators) {
            // The summary line is whatever each aggregator's toString produces.
            Timber.i(aggregator.toString());
        }

        logMediaStatsInfo();
    }

    @Override
    public void notifyPacketReceived(long ticks, TransmissionContentTypes transmissionType) {
        if (!isInitialized) {
            return;
        }

        mediaContentReadySources.get(transmissionType).produce(ticksToMs(ticks));
        mediaTicksDifferencesSources.get(transmissionType).produce(ticksToMs(timeProvider.getTicksSinceZeroHour() - ticks));
    }

    @Override
    public void notifyVideoFrameDecoded(float decodingTime) {
        if (!isInitialized) {
            return;
        }

        videoFrameDecodedSource.produce(decodingTime);
    }

    @Override
    public void notifyVideoFrameDropped(long numOfFrames) {
        if (!isInitialized) {
            return;
        }

        // The long frame count is widened to float for produce.
        videoFrameDroppedSource.produce(numOfFrames);
    }

    @Override
    public void notifyVideoFrameEncoded(float encodingTime) {
        if (!isInitialized) {
            return;
        }

        videoFrameEncodedSource.produce(encodingTime);
    }

    @Override
    public void notifyVideoFrameRendered() {
        if (!isInitialized) {
            return;
        }

        // Each rendered frame carries the current tick time, which the time-window counter
        // buckets.
        videoFrameRenderedSource.produce(timeProvider.getTicksSinceZeroHour());
    }

    @Override
    public void stop() {
        schedulerClock.stop();
        isInitialized = false;
    }

    private long msToTicks(int milliseconds) {
        // The long literal makes the multiplication run in long, so large inputs do not overflow
        // int; 1000 ms becomes 10,000,000 ticks.
        return milliseconds * 10000L;
    }

    private float ticksToMs(long ticks) {
        // Float division keeps fractions of a millisecond: 15,000 ticks becomes 1.5.
        return ticks / 10000f;
    }
}
