/*
 * Relays whiteboard requests to native code and returns whiteboard events to one Java listener on
 * the Android main thread. Requests go out through the static native methods. Events come in
 * through the on* methods, which all follow one pattern: under mCallbackLock they check for a
 * listener, post a Runnable to the main looper, and that Runnable takes the lock again and checks
 * again before calling the matching IZegoWhiteboardCallback method. The only shared state is the
 * listener reference and its lock, both static, so one listener serves every whiteboard.
 */
package com.zego.edu.whiteboard;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

final class WhiteboardJNI {
	
	/**
	 * Guards mCallback in three places: while an on* method checks it and posts, while a posted
	 * Runnable calls it on the main thread, and while setCallback replaces it.
	 */
	private static Lock mCallbackLock = new ReentrantLock();
	/**
	 * Null means no listener: each on* method then posts nothing, so the event is dropped and is
	 * not kept for a listener set later.
	 */
	private static volatile IZegoWhiteboardCallback mCallback = null;

	public static native void init();
	public static native void unInit();
	public static native int addOperator(long whiteboardId, String operatorId, int permissions);
	public static native int appendH5Extra(long whiteboardId, String h5Extra);
	public static native int create(ZegoWhiteboardModel whiteboardModel, boolean sync, int transparent, int scaleTo100);
	public static native int destroy(long whiteboardId);
	public static native int getList();
	public static native int removeOperator(long whiteboardId, String operatorId);
	public static native int resize(long whiteboardId, int width, int height);
	public static native int scrollCanvas(long whiteboardId, float horizontalScrollPercent, float verticalScrollPercent, int pptStep);
	public static native int setContent(long whiteboardId, String content);
	public static native int setExtra(long whiteboardId, String extra);
	public static native int setOperatorPermissions(long whiteboardId, String operatorId, int permissions);
	public static native int setViewportSize(long whiteboardId, int width, int height);
	public static native void loadCurrentGraphics(long whiteboardId, float horizontalScrollPercent, float verticalScrollPercent);

	/**
	 * Template for every on* method below. The parameters are final so the anonymous Runnable can
	 * capture them. The check on the calling thread avoids creating a Handler when nobody listens,
	 * but it is not enough alone, because the listener can change before the Runnable runs.
	 */
	public static void onAddOperator(final int seq, final int error, final long whiteboardId, final String operatorId, final int permissions){
		mCallbackLock.lock();
		if (mCallback != null) {
			// A Handler bound to the main looper makes the listener run on the main thread
			// whatever thread this method is called on. Runnables posted to one looper run in
			// posting order, so events sent from one thread reach the listener in the order they
			// were sent.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Second check under the lock: if setCallback(null) ran after the post, this
					// delivery is skipped, and if a new listener was set, the new one gets the
					// event. Holding the lock while the listener runs also makes setCallback on
					// another thread wait until this call returns.
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onAddOperator(seq, error, whiteboardId, operatorId, permissions);
					}
					mCallbackLock.unlock();
				}
			});
		}
		// The lock is held only for the check and the post on the calling thread, not while the
		// listener runs, since that happens later on the main thread.
		mCallbackLock.unlock();
	}

	@SuppressWarnings("unused")
	public static void onAdded(final ZegoWhiteboardModel whiteboard){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onAdded(whiteboard);
					}
					mCallbackLock.unlock();
				}
			});
		}
		mCallbackLock.unlock();
	}

	public static void onAppendH5Extra(final int seq, final int error, final long whiteboardId){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onAppendH5Extra(seq, error, whiteboardId);
					}

					mCallbackLock.unlock();
				}
			});
		}
		mCallbackLock.unlock();
	}

	public static void onCanvasScrolled(final long whiteboardId, final float horizontalScrollPercent, final float verticalScrollPercent, final int pptStep){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onCanvasScrolled(whiteboardId, horizontalScrollPercent, verticalScrollPercent, pptStep);
					}
					mCallbackLock.unlock();
				}
			});
		}
		mCallbackLock.unlock();
	}

	@SuppressWarnings("unused")
	public static void onContentChanged(final long whiteboardId, final String content){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onContentChanged(whiteboardId, content);
					}
					mCallbackLock.unlock();
				}
			});
		}
		mCallbackLock.unlock();
	}

	/**
	 * Same dispatch as onAddOperator. Here the listener gets seq, error and the model reference
	 * captured at call time.
	 */
	public static void onCreate(final int seq, final int error, final ZegoWhiteboardModel whiteboard){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onCreate(seq, error, whiteboard);
					}
					mCallbackLock.unlock();
				}
			});

		}
		mCallbackLock.unlock();
	}

	public static void onDestroy(final int seq, final int error, final long whiteboardId){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onDestroy(seq, error, whiteboardId);
					}
					mCallbackLock.unlock();
				}
			});

		}
		mCallbackLock.unlock();
	}

	@SuppressWarnings("unused")
	public static void onExtraChanged(final long whiteboardId, final String extra){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onExtraChanged(whiteboardId, extra);
					}
					mCallbackLock.unlock();
				}
			});
		}
		mCallbackLock.unlock();
	}

	/**
	 * The array reference is passed through unchanged, so the listener gets the same array object
	 * this method received, possibly null or empty.
	 */
	public static void onGetList(final int seq, final int error, final ZegoWhiteboardModel[] whiteboardList){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onGetList(seq, error, whiteboardList);
					}
					mCallbackLock.unlock();
				}
			});

		}
		mCallbackLock.unlock();
	}

	public static void onH5ExtraAppended(final long whiteboardId, final String h5Extra){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onH5ExtraAppended(whiteboardId, h5Extra);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();
    }

	public static void onInit(final int seq, final int error){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onInit(seq, error);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();
	}

	public static void onOperatorAdded(final long whiteboardId, final String operatorId, final int permisions){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onOperatorAdded(whiteboardId, operatorId, permisions);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();

	}

	public static void onOperatorRemoved(final long whiteboardId, final String operatorId){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onOperatorRemoved(whiteboardId, operatorId);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();

	}
    
    public static void onPermissionsChanged(final long whiteboardId, final String operatorId, final int permissions){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onPermissionsChanged(whiteboardId, operatorId, permissions);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();
    }

	public static void onRemoveOperator(final int seq, final int error, final long whiteboardId, final String operatorId){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onRemoveOperator(seq, error, whiteboardId, operatorId);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();
	}

	public static void onRemoved(final long whiteboardId){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onRemoved(whiteboardId);
					}
					mCallbackLock.unlock();
				}
			});
		}
		mCallbackLock.unlock();
	}

	public static void onScrollCanvas(final int seq, final int error, final long whiteboardId, final float horizontalScrollPercent, final float verticalScrollPercent, final int pptStep){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onScrollCanvas(seq, error, whiteboardId, horizontalScrollPercent, verticalScrollPercent, pptStep);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();
	}

	public static void onSetContent(final int seq, final int error, final long whiteboardId){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onSetContent(seq, error, whiteboardId);
					}
					mCallbackLock.unlock();
				}
			});

		}
        mCallbackLock.unlock();
	}

	public static void onSetExtra(final int seq, final int error, final long whiteboardId){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onSetExtra(seq, error, whiteboardId);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();
	}
    
    public static void onSetPermissions(final int seq, final int error, final long whiteboardId, final String operatorId, final int permissions){
		mCallbackLock.lock();
		if (mCallback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mCallbackLock.lock();
					if (mCallback != null) {
						mCallback.onSetPermissions(seq, error, whiteboardId, operatorId, permissions);
					}
					mCallbackLock.unlock();
				}
			});
		}
        mCallbackLock.unlock();
    }

	/**
	 * Replaces the single listener under the lock. Passing null also cancels events that are
	 * posted but not yet run, because each Runnable checks again. Called off the main thread, this
	 * waits for a listener call in progress to finish. Called from inside a listener on the main
	 * thread, the reentrant lock lets it go ahead without deadlock.
	 */
	public static void setCallback(IZegoWhiteboardCallback callback) {
		mCallbackLock.lock();
		mCallback = callback;
		mCallbackLock.unlock();
	}
}
