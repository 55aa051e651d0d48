/*
 * Runs a foreground service that turns a screen-capture grant, passed in the bind intent, into a
 * MediaProjection, and returns a RecordBinder to the client that bound. onCreate starts a
 * background-priority HandlerThread. onBind posts the foreground notification, stops any earlier
 * projection and asks for a new one. onDestroy stops the projection and quits the thread. Both
 * live in fields shared by these lifecycle calls, and only onDestroy releases them.
 */
package com.evvemex.csg.lv5.sdk.detect;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;

import strings2.StringDecoder;

public class RecordService extends Service {

    /**
     * Null before the first bind and after onDestroy; each bind replaces it.
     */
    private MediaProjection mediaProjection;

    /**
     * Created in onCreate and quit in onDestroy; nothing else in this class uses it.
     */
    private HandlerThread handlerThread;

    /**
     * Builds a low-importance channel and its notification, then promotes the service with
     * notification id 110. onBind calls this before getMediaProjection, because recent Android
     * versions expect a media-projection service to be in the foreground first.
     */
    public final void startForegroundNotification(){
        Notification.Builder builder = new Notification.Builder(getApplicationContext());

        Intent nfIntent = new Intent();

        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0)) // 设置PendingIntent
                .setContentText(StringDecoder.decode(2275)) // 设置上下文内容
                .setWhen(System.currentTimeMillis()); // 设置该通知发生的时间
        String channelId = StringDecoder.decode(2276);
        builder.setChannelId(channelId);
        NotificationManager mNotificationManager = ((NotificationManager) getSystemService(StringDecoder.decode(2277)));

        // Creating a channel whose id already exists does not add a second channel, so calling
        // this on every bind leaves one channel.
        NotificationChannel mChannel = new NotificationChannel(channelId,StringDecoder.decode(2278), NotificationManager.IMPORTANCE_LOW);
        mNotificationManager.createNotificationChannel(mChannel);
        Notification notification = builder.build(); // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND; // 设置为默认的声音
        startForeground(110, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(StringDecoder.decode(2279));

        // resultCode and data are the screen-capture consent result, carried through the bind
        // intent and passed unchanged to getMediaProjection below.
        int resultCode = intent.getIntExtra(StringDecoder.decode(2280), -1);
        Intent data = intent.getParcelableExtra(StringDecoder.decode(2281));

        int topActivityTaskId = intent.getIntExtra(StringDecoder.decode(2282), 0);
        startForegroundNotification();

        // Stops the previous projection first, so at most one is held per service instance.
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
        // RecordBinder declares no members, so a client gets nothing from it beyond the connection
        // itself.
        RecordBinder binder = new RecordBinder();


        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs at background priority so it does not compete with the UI thread.
        handlerThread = new HandlerThread(StringDecoder.decode(2283), Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (handlerThread != null) {
            // quitSafely lets messages that are already due run before the looper stops.
            handlerThread.quitSafely();
            handlerThread = null;
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public class RecordBinder extends Binder {


    }
}
