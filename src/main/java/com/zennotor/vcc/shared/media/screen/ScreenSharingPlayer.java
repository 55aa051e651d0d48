/*
 * Routes each incoming screen-sharing sample by the content type of its parsed frame. Annotation
 * commands go to the annotation stream handler. Video frames are JPEG-decoded by the decoder built
 * in configure and drawn through a preview processor bound to the registered renderer, placed by
 * the frame's offsets and scale ratio. pause and stop hide the renderer and publish their state at
 * once, while start only shows it and defers RUNNING until a frame is displayed.
 * registerScreenRenderer and configure must both run before video arrives, and close nulls all
 * three so they must run again.
 */
package com.zennotor.vcc.shared.media.screen;

import android.util.Log;
import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.activities.widgets.preview.VccImagePreviewProcessor;
import com.zennotor.vcc.android.business.ServicesState;
import com.zennotor.vcc.android.encoding.jpeg.VccJpegCodecException;
import com.zennotor.vcc.android.encoding.jpeg.common.IVideoDecoder;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.encoding.jpeg.decoder.JpegImageDecoder;
import com.zennotor.vcc.android.encoding.jpeg.decoder.JpegVideoDecoder;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.exceptions.VccApplicationException;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;

import java.io.ByteArrayInputStream;

import strings.StringLookup;

@Singleton
public class ScreenSharingPlayer implements IScreenSharingPlayer {
    private final IInteractionEventAggregator interactionEventAggregator;
    private IAnnotationStreamHandler annotationStreamHandler;
    private IVideoDecoder videoDecoder;

    private IScreenRenderer screenRenderer;
    private VccImagePreviewProcessor sharingViewProcessor;
    private IncomingVideoBandwidthMonitor monitor;
    /**
     * Set by showPlayer; the next successfully decoded frame clears it and may publish the RUNNING
     * event.
     */
    private boolean sendScreenSharingEventDelayed;

    @Inject
    public ScreenSharingPlayer(IInteractionEventAggregator interactionEventAggregator, IAnnotationStreamHandler annotationStreamHandler) {
        this.interactionEventAggregator = interactionEventAggregator;
        this.annotationStreamHandler = annotationStreamHandler;
    }

    @Override
    public StreamState getState(){
        return null;
    }

    @Override
    public void setMonitor(IncomingVideoBandwidthMonitor monitor){
        this.monitor = monitor;
    }

    /**
     * Each call builds a new preview processor around the renderer, so later frames draw only to
     * the most recent renderer.
     */
    @Override
    public void registerScreenRenderer(IScreenRenderer screenRenderer){
        Timber.i(StringLookup.get(18011));
        this.screenRenderer = screenRenderer;
        sharingViewProcessor = new VccImagePreviewProcessor(screenRenderer);
    }

    /**
     * The parameters are not read; each call replaces the decoder with a fresh JPEG decoder, which
     * handleVideoFrame needs before any video frame.
     */
    @Override
    public void configure(EncodingParamsDTO encodingParams) {
        Timber.i(StringLookup.get(18008));
        videoDecoder = new JpegVideoDecoder(new JpegImageDecoder());
    }

    /**
     * Content types other than Annotation and Video raise VccSystemException, and a
     * VccApplicationException from parsing or handling is rethrown as VccSystemException with the
     * same message.
     */
    @Override
    public void newSample(MediaSample sample) {
        String error = StringLookup.get(18009);
        try {
            ScreenSharingContentFrame screenFrame = new ScreenSharingContentFrame(sample.getData());
            TraceLog.trace(Log.INFO, StringLookup.get(18010), sample.toString(), screenFrame.toString());
            switch (screenFrame.getContentType()){
                case Annotation:
                    AnnotationCommandFrame content = screenFrame.getContent(AnnotationCommandFrame.class);
                    annotationStreamHandler.handleAnnotationCommand(content);
                    break;
                case Video:
                    handleVideoFrame(screenFrame.getContent(ScreenSharingFrame.class));
                    break;
                default:
                    throw new VccSystemException(error);
            }
        } catch (VccApplicationException e) {
            throw new VccSystemException(error, e);
        }
    }

    @Override
    public void start() {
        showPlayer(ServicesState.RUNNING);
    }

    @Override
    public void stop() {
        hidePlayer(ServicesState.STOPPED);
    }

    @Override
    public void pause() {
        hidePlayer(ServicesState.PAUSED);
    }

    /**
     * stop runs first so hiding, the STOPPED event and the image reset happen while the references
     * still exist; closePlayer then drops them.
     */
    @Override
    public void close() {
        stop();
        closePlayer();
    }

    /**
     * A null frame clears the shown image instead of decoding. Only the bytes remaining in the
     * frame's buffer are decoded, and a null image draws nothing and leaves a pending RUNNING
     * event for a later frame.
     */
    private void handleVideoFrame(ScreenSharingFrame frame) throws VccJpegCodecException {
        if ((frame == null)) {
            sharingViewProcessor.resetImage();
            return;
        }

        TraceLog.trace(Log.INFO, StringLookup.get(18003), frame.toString());
        byte[] remaining = frame.getVideoFrame().getDataBuffer().getRemaining();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(remaining);
        Image screenImage = videoDecoder.DecodeFromStream(inputStream);
        if (screenImage != null) {
            sharingViewProcessor.displayImage(screenImage, frame.getFrameOffsetX(), frame.getFrameOffsetY(), frame.getFrameToReferenceScaleRatio());

            // the presentation event is published with the first frame shown after start
            if(sendScreenSharingEventDelayed){
                sendScreenSharingEventDelayed = false;
                // The flag is already cleared here, so if the renderer is hidden or absent this
                // start never publishes RUNNING.
                if(screenRenderer != null && screenRenderer.isVisible()){
                    interactionEventAggregator.publish(new PresentationEvent(ServicesState.RUNNING));
                    Timber.i(StringLookup.get(18004));
                }
            }
        }
    }

    private void closePlayer() {
        Timber.i(StringLookup.get(18001));
        screenRenderer = null;
        videoDecoder = null;
        sharingViewProcessor = null;
    }

    /**
     * Clearing the image may throw VccJpegCodecException; it is logged as a warning so stopping
     * continues.
     */
    private void hadleStopScreenSharingPlayer() {
        try
        {
            handleVideoFrame(null);
        }
        catch (VccJpegCodecException e)
        {
            Timber.w(e, StringLookup.get(18002));
        }
    }

    /**
     * Without a renderer this returns before publishing anything. Only STOPPED also clears the
     * image, so a paused view keeps its last frame.
     */
    private void hidePlayer(ServicesState state) {
        Timber.i(StringLookup.get(18005));
        if(screenRenderer == null){
            return;
        }
        screenRenderer.setVisibility(false);
        interactionEventAggregator.publish(new PresentationEvent(state));
        if(state.equals(ServicesState.STOPPED)){
            hadleStopScreenSharingPlayer();
        }
        Timber.i(StringLookup.get(18006));
    }

    /**
     * Nothing is published here; RUNNING waits for the first displayed frame through
     * sendScreenSharingEventDelayed.
     */
    private void showPlayer(ServicesState state) {
        Timber.i(StringLookup.get(18007));
        if(screenRenderer == null){
            return;
        }
        screenRenderer.setVisibility(true);
        sendScreenSharingEventDelayed = true;
    }
}
