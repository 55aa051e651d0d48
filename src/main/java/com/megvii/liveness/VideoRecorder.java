/*
 * Owns an MPEG-4 MediaMuxer whose output file sits in a subdirectory of the app files directory,
 * and coordinates one video encoder as its frame source. The constructor fixes the output path,
 * and setFrameSource attaches a single VideoEncoder and sets status to 1. start, pause and stop
 * forward to that encoder. advanceFrames raises the encoder's pending frame count under the
 * encoder's lock and wakes its waiters.
 */
package com.megvii.liveness;

import android.content.Context;
import android.media.MediaMuxer;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import strings2.StringDecoder;

public class VideoRecorder {
    /**
     * Shared static formatter that names files when no suffix is given.
     */
    public static final SimpleDateFormat fileNameFormat =
    		new SimpleDateFormat(StringDecoder.decode(16585), Locale.US);
    public final MediaMuxer muxer;
    public MediaEncoder frameSource;
    public boolean recording;
    public int status;
    public int writtenFrames;
    public float playbackSpeed = 1f;
    public RecordMode mode = RecordMode.Normal;
    public String path;

    public float getSpeed() {
        return playbackSpeed;
    }

    public VideoRecorder(Context context, String suffix) throws IOException {
        super();
        String ext = StringDecoder.decode(16586);
        try {
			// createOutputFile returns null when the directory is not writable; toString then
			// throws a NullPointerException, which is turned into a RuntimeException.
			path = createOutputFile(context, suffix, ext).toString();
		} catch (NullPointerException e) {
			throw new RuntimeException(StringDecoder.decode(16587));
		}
        // The muxer is bound to the path here, so the path cannot change for this recorder.
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        writtenFrames = 0;
        status = 0;
        recording = false;
    }

    public void setFrameSource(MediaEncoder encoder) {
        // Only a VideoEncoder is accepted, and only one, because a second call throws while a
        // source is attached.
        if (!(encoder instanceof VideoEncoder)) {
            throw new IllegalArgumentException(StringDecoder.decode(16590));
        }
        if (frameSource != null) {
            throw new IllegalArgumentException(StringDecoder.decode(16589));
        }
        frameSource = encoder;
        // Status 0 means no source is attached and 1 means one is.
        status = 1;
    }

    /**
     * Calls prepare on the encoder; nothing happens when no source is attached.
     */
    public void start() throws IOException {
        if (frameSource != null) {
            frameSource.prepare();
         }
    }

    public void pause() {
        if (frameSource != null) {
            frameSource.startRecording();
        }
    }

    public void stop() {
        if (frameSource != null) {
            frameSource.stopRecording();
        }
        // The source is cleared even when it was already null, so setFrameSource can attach a new
        // one afterwards.
        frameSource = null;
    }

    public void advanceFrames(int count) {
        // A local copy guards against stop clearing frameSource between the check and its use.
        MediaEncoder encoder = frameSource;
        if (encoder != null) {
            synchronized (encoder.lock) {
                // Only queue frames while the encoder is capturing and not stopping
                if (encoder.capturing && !encoder.stopRequested) {
                    // For example, pending 2 plus count 3 gives 5. Frames are dropped while the
                    // encoder is not capturing or a stop is pending.
                    encoder.pendingFrames += count;
                    encoder.lock.notifyAll();
                }
            }
        }
    }

    public RecordMode getMode() {
        return mode;
    }


    public final File createOutputFile(Context context, String multiplex, String extension) {
        File storage = context.getFilesDir();
        File camCacheDir = new File(storage, StringDecoder.decode(16588));
        if (!camCacheDir.exists()) {
			camCacheDir.mkdirs();
		}

        // Determine the file name
        if (TextUtils.isEmpty(multiplex)) {
            // Build a timestamp

            Calendar cal = new GregorianCalendar();
            // An empty or null name falls back to the current time, formatted by fileNameFormat.
            multiplex = fileNameFormat.format(cal.getTime());
        }
        File file = new File(camCacheDir, multiplex + extension);
        // An existing file with the same name is deleted, so each recorder starts with a fresh
        // file.
        if (file.exists()) {
            file.delete();
        }
        // Returns null when the directory cannot be written.
        return camCacheDir.canWrite() ? file : null;

    }
}
