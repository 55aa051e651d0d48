/*
 * Adapts an ICaptureDevice to the SDK's external capture device contract and also acts as the
 * surface listener for the preview TextureView. The data source's lifecycle work runs on one
 * dedicated HandlerThread. The SDK calls allocateAndStart first, which posts init with the client,
 * the handler, the current view and this listener; later start and stop calls are posted in order
 * to the same thread. Setter calls store the value and forward it directly on the caller's thread.
 * Surface teardown and stopAndDeAllocate block the caller on a latch until the handler thread
 * finishes its work, and stopAndDeAllocate then quits the thread and destroys the client.
 */
package cydavan.example.sdk.screen.device;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

import java.util.concurrent.CountDownLatch;

import proxy.StringLookup;

public class CaptureDeviceWrapper
    extends ZegoVideoCaptureDevice implements TextureView.SurfaceTextureListener {
    private static final String TAG = null;

    /**
     * Set by allocateAndStart and cleared by stopAndDeAllocate once the client has been destroyed.
     */
    ZegoVideoCaptureDevice.Client mClient = null;

    /**
     * These hold the last values pushed by the SDK; the data source receives the same values
     * directly.
     */
    private int      mFrameRate = 15;
    private int      mBFront = 1;
    private int mCaptureWidth = 0;
    private int mCaptureHeight = 0;
    private int mViewMode = 0;
    private int      mDisplayRotation = 0;
    private TextureView mView = null;
    private ICaptureDevice mCurDataSource;
    private HandlerThread mThread;
    /**
     * Volatile because it is read from the SDK's threads and from the surface callbacks; in this
     * class it is assigned only in the constructor.
     */
    private volatile Handler wrapperDeviceThreadHandler = null;

    static {
        StringLookup.register(CaptureDeviceWrapper.class, 993);
    }

    public CaptureDeviceWrapper(ICaptureDevice captureDevice){
        // The thread starts in the constructor, so each wrapper has a running looper from the
        // moment it exists, even before allocateAndStart is called.
        mThread = new HandlerThread(StringLookup.get(1459));
        mThread.start();
        wrapperDeviceThreadHandler = new Handler(mThread.getLooper());
        mCurDataSource = captureDevice;

    }

    /**
     * Posts the task for immediate execution, using this wrapper as the token so that
     * stopAndDeAllocate can remove every still-pending task in one call. Returns false when there
     * is no handler or the post is refused, for example after the looper has quit. Callers use
     * that result to avoid waiting on a latch that nothing will count down.
     */
    private boolean maybePostOnHandlerThread(Runnable runnable) {
        if (wrapperDeviceThreadHandler == null) {
            return false;
        }
        boolean ret = wrapperDeviceThreadHandler.postAtTime(runnable, this, SystemClock.uptimeMillis());
        String message = StringLookup.get(1460) + ret;
        Log.d(StringLookup.get(1461), message);
        return ret;
    }

    /**
     * Runs releasePreviewSurface on the capture thread and blocks the calling thread until it
     * finishes. This keeps the TextureView from tearing down its SurfaceTexture while the data
     * source still uses it. If the wait is interrupted, the stack trace is printed and the method
     * returns without waiting further.
     */
    private void releasePreviewSurfaceSafe(){
        final CountDownLatch barrier = new CountDownLatch(1);
        boolean ret = maybePostOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                mCurDataSource.releasePreviewSurface();
                barrier.countDown();
            }
        });
        if(ret) {
            try {  //阻塞等待caputre线程结束
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void allocateAndStart(Client client) {
        Log.d(StringLookup.get(1462), StringLookup.get(1463));
        mClient = client;
        maybePostOnHandlerThread(new Runnable() {

            @Override
            public void run() {
                // mView is read when the task runs, not when it is posted, so a setView call that
                // lands before this task executes decides which view the data source gets.
                mCurDataSource.init(mClient, wrapperDeviceThreadHandler, mView,CaptureDeviceWrapper.this);
            }
        });

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // When a surface becomes available, capture starts, so capture follows the view's own
        // lifecycle as well as the SDK's startCapture calls.
        startCapture();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        releasePreviewSurfaceSafe();
        // Returning true tells the TextureView it may release the SurfaceTexture itself; the
        // blocking release above has already finished by then.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // A size change only releases the surface; nothing here restarts the preview afterwards.
        releasePreviewSurfaceSafe();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    protected int setCaptureRotation(int mDisplayRotation) {
        this.mDisplayRotation = mDisplayRotation;
        // Like the other setters, this forwards on the caller's thread instead of posting, so it
        // can run at the same time as tasks on the capture thread.
        mCurDataSource.setCaptureRotation(mDisplayRotation);
        return 0;
    }

    @Override
    protected int setFrameRate(int frameRate) {
        mFrameRate = frameRate;
        mCurDataSource.setFrameRate(frameRate);
        return 0;
    }

    @Override
    protected int setFrontCam(int bfront) {
        Log.d(StringLookup.get(1465), StringLookup.get(1464) + bfront);
        mBFront = bfront;
        mCurDataSource.setFrontCam(bfront);
        return 0;
    }

    /**
     * Powerline frequency, view rotation, snapshots and torch are all accepted and ignored, and
     * each reports 0.
     */
    @Override
    protected int setPowerlineFreq(int powerlineFreq) {
        return 0;
    }

    @Override
    public int setResolution(int width, int height) {
        mCaptureWidth = width;
        mCaptureHeight = height;
        mCurDataSource.setResolution(width, height);
        return 0;
    }

    @Override
    protected int setView(View view) {
        Log.d(StringLookup.get(1467), StringLookup.get(1466) + view);
        // A null view is rejected with -1, and the current view is kept.
        if (null == view) return -1;
       if (mView != null && !mView.equals(view)) {
            TextureView.SurfaceTextureListener listener =  mView.getSurfaceTextureListener();
            // The old view's listener is detached only when it is this wrapper, so a listener
            // installed by other code stays in place.
            if (listener != null && listener.equals(this)) {
                mView.setSurfaceTextureListener(null);
            }
            mView = null;
        }
        // The cast throws ClassCastException for any View that is not a TextureView.
        mView = (TextureView)view;
        mView.setSurfaceTextureListener(this);
        return 0;
    }

    @Override
    protected int setViewMode(int viewMode) {
        Log.d(StringLookup.get(1469), StringLookup.get(1468) + viewMode);
        mViewMode = viewMode;
        mCurDataSource.setViewMode(viewMode);
        return 0;
    }

    @Override
    protected int setViewRotation(int viewRotation) {
        return 0;
    }

    @Override
    protected int supportBufferType() {
        return 4;
    }

    @Override
    protected int takeSnapshot() {
        return 0;
    }

    @Override
    protected int startCapture() {
        Log.d(StringLookup.get(1470), StringLookup.get(1471));

        maybePostOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                mCurDataSource.startCapture();
            }
        });

        return 0;
    }

    @Override
    protected int startPreview() {
        Log.d(StringLookup.get(1472), StringLookup.get(1473));
        maybePostOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                mCurDataSource.startPreview();
            }
        });

        return 0;
    }

    @Override
    protected void stopAndDeAllocate() {


        Log.d(StringLookup.get(1474), StringLookup.get(1475));

        final CountDownLatch barrier = new CountDownLatch(1);
        boolean result = maybePostOnHandlerThread(new Runnable() {
            @Override
            public void run() {

                // Preview and then capture are stopped before unInit, all in a single task on the
                // capture thread, so no other posted task can run between these steps.
                mCurDataSource.stopPreview();

                mCurDataSource.stopCapture();

                mCurDataSource.unInit();
                barrier.countDown();
            }
        });

        try {//阻塞等待caputre线程结束
            // The wait happens only when the task was accepted; otherwise the latch would never
            // reach zero.
            if (result) {
                barrier.await();
            }

            if (mView != null) {
                // Unlike setView, this clears whatever listener is set, not just this wrapper.
                if (mView.getSurfaceTextureListener() != null) {
                    mView.setSurfaceTextureListener(null);
                }

                mView = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Drops any tasks still queued with this wrapper's token before the thread quits.
            wrapperDeviceThreadHandler.removeCallbacksAndMessages(this);
            // quitSafely, available from API 18, lets messages that are already due finish before
            // the looper stops; older versions fall back to quit, which discards them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mThread.quitSafely();
            } else {
                mThread.quit();
            }
            mThread = null;
            // Runs in finally, so the client is destroyed even if the wait was interrupted.
            mClient.destroy();
            mClient = null;
        }



    }

    @Override
    protected int stopCapture() {
        Log.d(StringLookup.get(1476), StringLookup.get(1477));
        maybePostOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                // This task checks for a null data source; the other posted tasks do not.
                if (mCurDataSource != null) {
                    mCurDataSource.stopCapture();
                }
            }
        });

        return 0;
    }

    @Override
    protected int stopPreview() {
        Log.d(StringLookup.get(1478), StringLookup.get(1479));
        maybePostOnHandlerThread(new Runnable() {
            @Override
            public void run() {
               mCurDataSource.stopPreview();
            }
        });

        return 0;
    }

    @Override
    protected int enableTorch(boolean enable) {
        return 0;
    }

    public void updatePreview(final TextureView view){
        maybePostOnHandlerThread(new Runnable() {
          @Override
          public void run() {
             // Here mView is replaced on the capture thread. setView, by contrast, assigns it on
             // the caller's thread and also moves the surface listener, which this method does
             // not.
             mView = view;
             mCurDataSource.updatePreview(view);
         }
        });

    }

}
