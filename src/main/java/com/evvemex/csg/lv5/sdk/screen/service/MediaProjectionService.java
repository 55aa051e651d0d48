/*
 * Bound service that owns a MediaRecorder, a MediaProjection with its VirtualDisplay, and a
 * background HandlerThread. onCreate starts the thread, onBind hands out a binder that holds the
 * service weakly, and onDestroy tears everything down: queued work first, then the recorder,
 * display and projection. stopRecording stops and releases the recorder. When the state listener
 * belongs to a Session in stage 14, 16 or 17, it waits for the recording file, packs it with the
 * session's temp files and deletes the raw file. It then either reports a nonzero result code or
 * sets the session's finish flag under its lock.
 */
package com.evvemex.csg.lv5.sdk.screen.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.ModelFileInfo;
import com.megvii.liveness.ModelHolder;
import com.megvii.liveness.RecorderCallback;
import com.megvii.liveness.Session;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import strings2.StringDecoder;

/** 媒体投影服务*/
public class MediaProjectionService extends Service {

  public File outputFile;
  public MediaRecorder mediaRecorder;
  public MediaProjection mediaProjection = null;
  public MediaProjectionManager projectionManager;
  public VirtualDisplay virtualDisplay;
  public DisplayMetrics displayMetrics;
  public RecorderCallback stateListener;
  public boolean recordingStarted;
  public boolean recorderPrepared;
  public HandlerThread handlerThread;
  public Handler handler;
  public boolean released = false;
  public static final int STATUS_OK = 0;

  public WeakReference<Activity> activityRef;
  /**
   * Holds the service through a WeakReference, so a client keeping the binder does not keep a
   * destroyed service reachable.
   */
  public static class ServiceBinder extends Binder {
    public WeakReference<MediaProjectionService> serviceRef;

    public ServiceBinder(MediaProjectionService service) {
      this.serviceRef = new WeakReference<>(service);
    }
  }

  public VirtualDisplay.Callback virtualDisplayCallback;

  public MediaProjection.Callback projectionCallback;

  @Override
  public IBinder onBind(Intent intent) {
    return new ServiceBinder(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    handlerThread = new HandlerThread(StringDecoder.decode(10429));
    handlerThread.start();
    // The handler is bound to the background thread's looper, so anything posted to it runs off
    // the main thread.
    handler = new Handler(handlerThread.getLooper());
  }

  @Override
  public void onDestroy() {
    // Pending messages are dropped and the thread is quit before teardown, so no queued task runs
    // against released objects.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    if (handlerThread != null) {
      handlerThread.quitSafely();
      handlerThread = null;
    }
    stopRecording();
    if (virtualDisplay != null) {
      virtualDisplay.release();
      virtualDisplay = null;
    }
    if (virtualDisplayCallback != null) {
      virtualDisplayCallback = null;
    }
    if (mediaProjection != null && (!released)) {
      if (projectionCallback != null) {
        // The callback is unregistered before stop(), so it is not invoked during this teardown.
        mediaProjection.unregisterCallback(projectionCallback);
        projectionCallback = null;
      }
      mediaProjection.stop();
      mediaProjection = null;
      released = false;
    }
    if (projectionManager != null) {
      projectionManager = null;
    }
    stopForeground(true);
    super.onDestroy();
  }

  /**
   * Does nothing unless a recorder exists and recording has started. The final resets null the
   * recorder and clear the flag, so a second call returns at once.
   */
  public void stopRecording() {
    MediaRecorder recorder = this.mediaRecorder;
    if (recorder == null) {
      return;
    }
    if (!recordingStarted) {
      return;
    }
    // Stop the recorder; failures are only logged
    try {
      recorder.stop();
    } catch (Exception exception) {
      exception.printStackTrace();
    } finally {
      // Reset and release run even when stop throws, for example when no data has been recorded
      // yet, so the recorder is always freed.
      recorder.reset();
      recorder.release();
    }
    this.mediaRecorder = null;
    RecorderCallback k = this.stateListener;
    if (k != null) {
      File recordFile = this.outputFile;
      // The listener must be a Session.RecordingCallback; any other RecorderCallback type fails
      // this cast.
      Session.RecordingCallback recordingCallback = (Session.RecordingCallback) k;
      Session session = recordingCallback.session;
      int stage = session.stage;
      // Only stages 14, 16 and 17 process the file. In other stages the recorder is freed and the
      // state is cleared without touching the session.
      if (stage == 14 || stage == 16 || stage == 17) {
        ModelHolder modelHolder = session.getModelHolder();
        if (modelHolder != null
            && !TextUtils.isEmpty(session.config.url)) {
          EventReporter.appKey = session.tag;
          EventReporter eventReporter = EventReporter.Holder.INSTANCE;
          EventLog.record(eventReporter.buildFilteredEvent(
              StringDecoder.decode(10415),
              session.sessionId, session.liveType));
          session.recordPath = recordFile.toString();
          if (!TextUtils.isEmpty(session.recordPath)) {
            EventReporter.appKey = session.tag;
            EventLog.record(eventReporter.buildFilteredEvent(
                StringDecoder.decode(10416),
                session.sessionId, session.liveType));
            // If the file is not ready, resultCode 5 is set and nothing is packed.
            if (session.waitForFile(session.recordPath)) {
              EventReporter.appKey = session.tag;
              EventLog.record(eventReporter.buildFilteredEvent(
                  StringDecoder.decode(10417),
                  session.sessionId, session.liveType));
              File extractDir = session.context.getFilesDir();
              File unpackDir = new File(extractDir,
                  StringDecoder.decode(10418));
              System.currentTimeMillis();
              // liveType 1, 2 and 3 each pick their own module name. Any other value keeps the
              // default.
              String targetModuleName = StringDecoder.decode(10419);
              if (session.liveType == 1) {
                targetModuleName = StringDecoder.decode(10420);
              } else if (session.liveType == 2) {
                targetModuleName = StringDecoder.decode(10421);
              } else if (session.liveType == 3) {
                targetModuleName = StringDecoder.decode(10422);
              }
              // The recording joins the temp file list only when the session allows recording. The
              // list may still hold other files to pack.
              if (session.canStartRecord()) {
                ModelFileInfo modelFileInfo = new ModelFileInfo(
                    session.recordPath,
                    StringDecoder.decode(10423), StringDecoder.decode(10424),
                    true);
                session.tempFileList.add(modelFileInfo);
              }
              List<ModelFileInfo> tempFileList = session.tempFileList;
              if (tempFileList != null && tempFileList.size() > 0) {
                try {
                  List<ModelFileInfo> files = session.tempFileList;
                  String extractDirPath = unpackDir.getAbsolutePath();
                  String pkgName = StringDecoder.decode(10425);
                  // The package's absolute path is stored in resultInfo. Any failure here,
                  // including metadata loading or deletion, sets resultCode 8.
                  String outputDirPath = ByteUtils.packFiles(
                      targetModuleName, files,
                      extractDirPath, pkgName,
                      session.config.url)
                      .getAbsolutePath();
                  session.resultInfo.packagePath = outputDirPath;
                  ByteUtils.loadVideoMetadata(session.recordPath);
                  new File(session.recordPath).delete();
                } catch (Throwable ignored) {
                  session.resultCode = 8;
                  EventReporter.appKey = session.tag;
                  EventLog.record(EventReporter.Holder.INSTANCE.buildFilteredEvent(
                      StringDecoder.decode(10426),
                      session.sessionId, session.liveType));
                }
              }
            } else {
              EventReporter.appKey = session.tag;
              EventLog.record(eventReporter.buildFilteredEvent(
                  StringDecoder.decode(10427),
                  session.sessionId, session.liveType));
              session.resultCode = 5;
            }
          }
        } else if (session.canStartRecord()) {
          EventReporter.appKey = session.tag;
          EventLog.record(EventReporter.Holder.INSTANCE.buildFilteredEvent(
              StringDecoder.decode(10428),
              session.sessionId, session.liveType));
          session.resultCode = 8;
        }
        // A nonzero code is reported only when a model holder exists. Zero sets finishFlag under
        // syncLock before notifying, so waiters see the flag.
        if (session.resultCode != 0) {
          if (session.getModelHolder() != null) {
            session.reportStatus(session.resultCode);
          }
        } else {
          synchronized (session.syncLock) {
            session.finishFlag.set(true);
            session.notifyIfReady();
          }
        }
      }
    }
    // Cleared after every completed stop so the next recording starts with no file, flag or
    // listener.
    this.outputFile = null;
    this.recordingStarted = false;
    this.stateListener = null;
  }
}
