/*
 * Wraps one MediaPlayer that plays either a file path or a raw resource id. playSource resets the
 * player, picks the source, and then prepares asynchronously; playback starts from the prepared
 * callback. setCompletionAction queues one follow-up clip that plays when the current clip
 * completes and then removes its own listener. reset clears the player for reuse, while release
 * frees it and nulls both fields, after which playSource and setCompletionAction return without
 * doing anything.
 */
package com.megvii.liveness;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.File;

/**
 * use mediaplayer to play audio.
 * Playback is prepared asynchronously.
 */
public class SoundPlayer {
    public Context context;
    public MediaPlayer mediaPlayer;

    public SoundPlayer(Context context) {
        this.context = context;
        this.mediaPlayer = new MediaPlayer();
    }

    /**
     * After this runs mediaPlayer is null, so the early null checks make later play calls do
     * nothing.
     */
    public void release() {
        try {
            context = null;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chains one clip: the listener starts the next clip and then removes itself, so the
     * completion of that next clip triggers nothing further.
     */
    public void setCompletionAction(final int audio, final String path) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    playSource(audio, path);
                    if (mediaPlayer != null) {
                        mediaPlayer.setOnCompletionListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void playSource(int audio, String path) {
        if (mediaPlayer == null) {
            return;
        }
        // Does nothing when audio is 0 or negative and path is empty.
        if (audio > 0 || !TextUtils.isEmpty(path)) {
            try {
                mediaPlayer.reset();
                File file = null;
                if (!TextUtils.isEmpty(path)) {
                    file = new File(path);
                }

                // An existing file at path wins over audio; a path that does not exist falls back
                // to the resource id. With neither source set, prepareAsync fails on the reset
                // player and the failure is swallowed below.
                if (file != null && file.exists()) {
                    mediaPlayer.setDataSource(path);
                } else if (audio > 0) {
                    //Get resource files
                    AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(
                            audio);
                    mediaPlayer.setDataSource(
                            fileDescriptor.getFileDescriptor(),
                            fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    fileDescriptor.close();
                }
                mediaPlayer
                        .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                            @Override
                            public void onPrepared(MediaPlayer mp) {

                                // start is called only from the prepared callback, because
                                // starting before preparation completes is not allowed by
                                // MediaPlayer.
                                mediaPlayer.start();
                            }
                        });

                mediaPlayer.prepareAsync();
            } catch (Throwable e) {

            }
        }
    }
}
