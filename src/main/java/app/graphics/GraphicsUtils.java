/*
 * Static helpers for Android drawing: trimming a Path to a fractional window that may wrap past
 * its end, building a line or cubic segment, probing a Matrix for scale and collapse, combining
 * alpha values, resizing bitmaps and opening canvas layers, plus small checks for closing streams,
 * version order and network failures. trimPath, getMatrixScale and isDegenerate reuse per-thread
 * scratch objects instead of allocating on every call, and getMatrixScale and isDegenerate
 * overwrite the same float array. trimPath and saveLayerTraced bracket their work with d_2.b and
 * d_2.c, each called only when d_2.h() returns true, under a section name taken from
 * StringDecoder.decode.
 */
package app.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.provider.Settings;

import b3.Keyframe;
import c3.ScalarValue;

import com.airbnb.lottie.d_2;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

import strings2.StringDecoder;

public abstract class GraphicsUtils {
    public static final Matrix scratchMatrix = new Matrix();
    /**
     * One PathMeasure per thread, reused by trimPath so that calls on different threads never
     * share measuring state.
     */
    public static final ThreadLocal<PathMeasure> pathMeasureCache = new ThreadLocal<PathMeasure>() {
        @Override
        public PathMeasure initialValue() {
            return new PathMeasure();
        }
    };

    /**
     * Per-thread Path that receives the main trimmed segment before it is copied back into the
     * caller's path.
     */
    public static final ThreadLocal<Path> tmpPath1 = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };

    /**
     * Per-thread Path for the second piece of a trim window that runs past the path's end or
     * before its start.
     */
    public static final ThreadLocal<Path> tmpPath2 = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };

    /**
     * Per-thread buffer holding two (x, y) points, overwritten by getMatrixScale and isDegenerate
     * before each mapPoints call.
     */
    public static final ThreadLocal<float[]> tmpPoints = new ThreadLocal<float[]>() {
        @Override
        public float[] initialValue() {
            return new float[4];
        }
    };

    /**
     * About 0.7071, so the point (halfSqrt2, halfSqrt2) lies at distance 1 from the origin.
     */
    public static final float halfSqrt2 = (float) (Math.sqrt(2.0) / 2.0);

    /**
     * Replaces path with the part between fractions start and end of its length, shifted by
     * offset, also a fraction of the length. For example, length 100 with start 0.2, end 0.9 and
     * offset 0.3 gives 50..120, which is kept as 50..100 plus 0..20. Start and end may arrive in
     * either order. The path is left unchanged when start is 1 and end is 0, when its length is
     * below 1, or when end exceeds start by about 1. An empty window clears it.
     */
    public static void trimPath(Path path, float start, float end, float offset) {
        boolean tracing = d_2.h();
        final String TRACE_SECTION = StringDecoder.decode(41433);

        if (tracing) {
            d_2.b(TRACE_SECTION);
        }

        PathMeasure pathMeasure = pathMeasureCache.get();
        Path croppedPath = tmpPath1.get();
        Path tmpPath = tmpPath2.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // This pair needs its own test because end - start - 1 is -2 here, so the full-length
        // check below would not catch it.
        if (start == 1f && end == 0f) {
            if (d_2.h()) {
                d_2.c(TRACE_SECTION);
            }
            return;
        }
        // When end - start is within 0.01 of 1, the window spans the whole length, so the path is
        // kept as it is.
        if (length < 1f || Math.abs(end - start - 1f) < .01) {
            if (d_2.h()) {
                d_2.c(TRACE_SECTION);
            }
            return;
        }

        float start2 = start * length;
        float end2 = end * length;
        // min and max let callers pass end before start: 0.9 and 0.2 on length 100 still give
        // 20..90.
        float newStart = Math.min(start2, end2);
        float newEnd = Math.max(start2, end2);

        // The offset moves both ends equally; with length 100, an offset of 0.3 turns 20..90 into
        // 50..120.
        float offset2 = offset * length;
        newStart += offset2;
        newEnd += offset2;

        // If the trim points are outside the length, wrap around the end of the path by looping.
        if ((newStart >= length && newEnd >= length)) {
            newStart = MathUtils.wrap(newStart, length);
            newEnd = MathUtils.wrap(newEnd, length);
        }

        // A negative offset can push either end below zero, and each end is wrapped on its own,
        // which can leave newStart above newEnd for the check further down.
        if (newStart < 0) {
            newStart = MathUtils.wrap(newStart, length);
        }
        if (newEnd < 0) {
            newEnd = MathUtils.wrap(newEnd, length);
        }
        // Equal ends mean a zero-length window, so the path is emptied rather than kept whole.
        if (newStart == newEnd) {
            path.reset();
            if (d_2.h()) {
                d_2.c(TRACE_SECTION);
            }
            return;
        }
        // If the start lies past the end, shift it back by one path length so the segment wraps.
        if (newStart >= newEnd) {
            // For length 100, newStart 90 and newEnd 10 become -10..10, and the newStart < 0
            // branch below completes that window with 90..100.
            newStart -= length;
        }

        croppedPath.reset();
        // getSegment limits distances to 0..length, so a window of 50..120 yields only 50..100
        // here and -10..10 yields only 0..10; the parts outside that range are added below.
        pathMeasure.getSegment(newStart, newEnd, croppedPath, true);

        // When the window runs past the end, the overflow 0..newEnd % length is appended as its
        // own contour; 120 on length 100 adds 0..20.
        if (newEnd > length) {
            tmpPath.reset();
            pathMeasure.getSegment(0, newEnd % length, tmpPath, true);
            croppedPath.addPath(tmpPath);
        }  else if (newStart < 0) {
            tmpPath.reset();
            pathMeasure.getSegment(newStart + length, length, tmpPath, true);
            croppedPath.addPath(tmpPath);
        }

        // The caller's Path object is updated in place, and the per-thread scratch path is never
        // handed out.
        path.set(croppedPath);

        if (d_2.h()) {
            d_2.c(TRACE_SECTION);
        }
    }

    /**
     * Converts start and end from percentages and offset from a 0..360 scale into fractions of the
     * path length, so start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25. A null or static
     * keyframe leaves the path untouched. The getters must return ScalarValue, or the casts throw
     * ClassCastException.
     */
    public static void applyTrimPath(Path path, Keyframe trimPath) {
        if (trimPath == null || trimPath.isStatic()) {
            return;
        }
        float start = ((ScalarValue) trimPath.getStart()).getValue() / 100f;
        float end = ((ScalarValue) trimPath.getEnd()).getValue() / 100f;
        float offset = ((ScalarValue) trimPath.getOffset()).getValue() / 360f;
        trimPath(path, start, end, offset);
    }

    /**
     * Closes the argument if it is not null. Checked exceptions from close are discarded, while
     * RuntimeExceptions still reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a one-segment path from startPoint to endPoint. Each control point is an offset from
     * its own endpoint, so startCp (10, 0) with start (5, 5) puts the first handle at (15, 5). A
     * straight line is drawn when either control point is null or both are zero-length; a single
     * zero-length handle still produces a cubic.
     */
    public static Path createCurvePath(PointF startPoint, PointF endPoint, PointF startCp, PointF endCp) {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        if (startCp == null || endCp == null || (startCp.length() == 0 && endCp.length() == 0)) {
            path.lineTo(endPoint.x, endPoint.y);
        } else {
            path.cubicTo(startPoint.x + startCp.x, startPoint.y + startCp.y,
                    endPoint.x + endCp.x, endPoint.y + endCp.y,
                    endPoint.x, endPoint.y);
        }
        return path;
    }

    /**
     * Uses the system Resources, so the result is the device's default density rather than that of
     * any particular Context.
     */
    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Reads a global system setting whose name comes from StringDecoder.decode and returns 1.0
     * when that setting is absent.
     */
    public static float getAnimationScale(Context context) {
        return Settings.Global.getFloat(
                context.getContentResolver(),
                StringDecoder.decode(41434),
                1.0f
        );
    }

    // Length of a unit-length diagonal after it is mapped by the matrix.
    public static float getMatrixScale(Matrix matrix) {
        // Taking the difference of the two mapped points cancels translation. A uniform scale of 2
        // gives 2, while scaling x by 2 and y by 0 maps the diagonal to about (1.414, 0), which
        // gives 1.414.
        float[] points = tmpPoints.get();
        points[0] = 0;
        points[1] = 0;
        points[2] = halfSqrt2;
        points[3] = halfSqrt2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    /**
     * Returns true if the matrix maps two distinct points onto the same row or the same column.
     */
    public static boolean isDegenerate(Matrix matrix) {
        // The mapped points are compared with exact float equality. A matrix that scales x by 0
        // sends both x values to 0 and returns true, while the identity keeps them apart and
        // returns false.
        float[] points = tmpPoints.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;

        matrix.mapPoints(points);

        if (points[0] == points[2] || points[1] == points[3]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a deterministic hash code built from the four values.
     */
    public static int computeHash(float f1, float f2, float f3, float f4) {
        // Starts at 17, then for each non-zero value in turn multiplies by 31 and by that value
        // and truncates to int. Zeros are skipped, so four zeros give 17 and (2, 0, 0, 0) gives
        // 1054. Fractions shrink the hash: 0.01 alone gives 5. Float products beyond the int range
        // are clamped when cast, by Java's conversion rule.
        int hash = 17;

        if (f1 != 0) {
            hash = (int) (hash * 31 * f1);
        }
        if (f2 != 0) {
            hash = (int) (hash * 31 * f2);
        }
        if (f3 != 0) {
            hash = (int) (hash * 31 * f3);
        }
        if (f4 != 0) {
            hash = (int) (hash * 31 * f4);
        }
        return hash;
    }

    /**
     * Returns whether the version major.minor.patch is the same as or later than
     * otherMajor.otherMinor.otherPatch.
     */
    public static boolean isAfter(int major, int minor, int patch, int otherMajor,
                                  int otherMinor, int otherPatch) {
        // Compares major, then minor, then patch, and stops at the first difference. Equal
        // versions count as after, so 1.2.3 against 1.2.3 and 1.3.0 against 1.2.9 both return
        // true.
        if (major < otherMajor) {
            return false;
        } else if (major > otherMajor) {
            return true;
        } else if (minor < otherMinor) {
            return false;
        } else if (minor > otherMinor) {
            return true;
        } else if (patch < otherPatch) {
            return false;
        }

        return true;
    }

    /**
     * Returns whether the given {@link Throwable} is due to a problem with the network connection.
     */
    public static boolean isNetworkError(Throwable throwable) {
        // Only the throwable's own type is tested, not its cause chain, and null gives false.
        // Subclasses also match; for example, SocketTimeoutException passes as an
        // InterruptedIOException.
        return throwable instanceof SocketException
                || throwable instanceof ClosedChannelException
                || throwable instanceof InterruptedIOException
                || throwable instanceof ProtocolException
                || throwable instanceof SSLException
                || throwable instanceof UnknownHostException
                || throwable instanceof UnknownServiceException;
    }

    /**
     * Treats a as a fraction of 255 applied to b, so the result is about a * b / 255, truncated:
     * 128 and 128 give about 64.25, which becomes 64, and an a of 0 always gives 0.
     */
    public static int multiplyAlpha(int a, int b) {
        float constAlpha = a / 255f;

        return (int) (constAlpha * b / 255f * 255);
    }

    /**
     * Returns the same bitmap when the size already matches. Otherwise it returns a filtered,
     * scaled copy and recycles the input, so callers must stop using the original.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap.getWidth() == newWidth && bitmap.getHeight() == newHeight) {
            return bitmap;
        }

        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        bitmap.recycle();

        return newBitmap;
    }

    /**
     * Passes ALL_SAVE_FLAG to saveLayerTraced. Either way the canvas gets one saveLayer call,
     * which the caller must balance with a restore.
     */
    public static void saveLayer(Canvas canvas, RectF containerBounds, Paint paint) {
        saveLayerTraced(canvas, containerBounds, paint, Canvas.ALL_SAVE_FLAG);
    }

    /**
     * Calls {@link Canvas#saveLayer(RectF, Paint)} inside a trace section; saveFlags is not used.
     */
    public static void saveLayerTraced(Canvas canvas, RectF containerBounds, Paint paint, int saveFlags) {
        boolean tracing = d_2.h();
        final String SAVELAYER_TRACE_SECTION = StringDecoder.decode(41435);

        if (tracing) {
            d_2.b(SAVELAYER_TRACE_SECTION);
        }
        canvas.saveLayer(containerBounds, paint);
        if (d_2.h()) {
            d_2.c(SAVELAYER_TRACE_SECTION);
        }
    }
}
