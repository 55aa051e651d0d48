/*
 * Shows the shared screen image and lets the user annotate it. Received strokes and arrows from
 * the presenter provider are kept in frame-reference coordinates and drawn through the frame
 * offset, scale ratio and image matrix. Touches are mapped back through the inverse of that
 * transform and passed to the handler for the current tool. The stroke in progress is drawn
 * locally as a path. initialize must run before touches reach the handlers; in None mode touches
 * act as clicks and the image may zoom.
 */
package com.zennotor.vcc.shared.media.screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.gartenix.timber.log.Timber;
import com.zennotor.libraries.photoview.PhotoViewAttacher;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.helpers.BitmapHelper;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.svg.SVGParser;
import com.zennotor.vcc.shared.media.screen.annotations.Arrow;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationSelfIdProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;
import com.zennotor.vcc.shared.media.screen.annotations.Stroke;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeTool;
import com.zennotor.vcc.shared.media.screen.handlers.ArrowHandler;
import com.zennotor.vcc.shared.media.screen.handlers.EraserHandler;
import com.zennotor.vcc.shared.media.screen.handlers.ITouchHandler;
import com.zennotor.vcc.shared.media.screen.handlers.StrokeHandler;

import java.util.HashMap;
import java.util.Map;

import strings.StringLookup;

public class ScreenSharingView extends AppCompatImageView {
    // path of the stroke the user is currently drawing
    private Path currentStrokePath;
    /**
     * Last raw touch position; resetDirtyRect pairs it with the new point to seed the redraw area.
     */
    private float lastTouchY;
    private float lastTouchX;

    /**
     * Provides zoom, pan and tap detection; its display matrix is part of the mapping between
     * touch and frame coordinates.
     */
    private final PhotoViewAttacher imageAttacher;

    private PresentationArrowTranslator arrowTranslator;

    /**
     * Added to every arrow's x when drawing; computed by the translator from the arrow bitmap, and
     * 0 when no translator is set.
     */
    private int arrowDrawTranslationX = 0;

    private IAnnotationPresenterProvider presenterProvider;
    /**
     * Static, so every instance shares these paints and each initialize call replaces them for all
     * views.
     */
    static Paint markerPaint = new Paint();
    static Paint hightlighterPaint = new Paint();

    private ToolMode currentMode = ToolMode.None;
    private boolean isInitialized = false;
    private Map<ToolMode, ITouchHandler> touchHandlers;

    private Matrix matrix;
    /**
     * Scale from frame-reference coordinates to image pixels, with offsetX and offsetY as the
     * reference origin; all three are set by setFrameOffset.
     */
    private float frameToReferenceScaleRatio;
    private float offsetX;
    private float offsetY;

    /**
     * Width in pixels of the bitmap an SVG arrow is rasterized into; the height follows the
     * picture's aspect ratio.
     */
    final private int renderedArrowBitmapWidth = 200;
    /**
     * Area invalidated after a touch event, seeded by resetDirtyRect, grown by expandDirtyRect and
     * padded by the pen width.
     */
    private final RectF dirtyRect = new RectF();

    private Bitmap arrowBitmap;
    private Rect arrowSrcRect;
    private Rect arrowDestRect;

    private Action1<ToolMode> toolModeListener;

    /**
     * Registers one touch handler per drawing tool and rebuilds the shared paints from each pen's
     * default color and thickness, then loads the arrow image. The translator is stored before
     * setArrowPicture because that call reads it. isInitialized is set last, which enables
     * dispatch to the handlers in onTouchEvent.
     */
    public void initialize(IAnnotationUiHandler annotationUiHandler,
                           IStrokeBrushConfigurationProvider penBrushConfigurationProvider,
                           IAnnotationsConfiguration annotationsConfiguration,
                           IAnnotationSelfIdProvider annotationSelfIdProvider,
                           IAnnotationPresenterProvider presenterProvider,
                           String arrowPicture,
                           PresentationArrowTranslator presentationArrowTranslator){
        Timber.d(StringLookup.get(202), annotationUiHandler, penBrushConfigurationProvider, annotationsConfiguration, annotationSelfIdProvider);
        this.touchHandlers.put(ToolMode.Marker, new StrokeHandler(StrokeTool.Marker, penBrushConfigurationProvider.getMarkerPenProvider(), annotationUiHandler));
        this.touchHandlers.put(ToolMode.Highlighter, new StrokeHandler(StrokeTool.Highlighter, penBrushConfigurationProvider.getHighlighterPenProvider(), annotationUiHandler));
        this.touchHandlers.put(ToolMode.Arrow, new ArrowHandler(presenterProvider, annotationUiHandler, annotationsConfiguration.getEnableArrowScaling()));
        this.touchHandlers.put(ToolMode.Eraser, new EraserHandler(presenterProvider, annotationUiHandler, annotationsConfiguration.getEraseMode(), annotationSelfIdProvider, getContext()));

        ScreenSharingView.markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ScreenSharingView.markerPaint.setColor(penBrushConfigurationProvider.getMarkerPenConfiguration().defaultColor);
        ScreenSharingView.markerPaint.setStrokeWidth(penBrushConfigurationProvider.getMarkerPenConfiguration().defaultThickness);
        ScreenSharingView.markerPaint.setStyle(Paint.Style.STROKE);
        ScreenSharingView.markerPaint.setStrokeCap(Paint.Cap.ROUND);
        ScreenSharingView.markerPaint.setAntiAlias(true);

        ScreenSharingView.hightlighterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ScreenSharingView.hightlighterPaint.setColor(penBrushConfigurationProvider.getHighlighterPenConfiguraiton().defaultColor);
        ScreenSharingView.hightlighterPaint.setStrokeWidth(penBrushConfigurationProvider.getHighlighterPenConfiguraiton().defaultThickness);
        ScreenSharingView.hightlighterPaint.setStyle(Paint.Style.STROKE);
        ScreenSharingView.hightlighterPaint.setStrokeCap(Paint.Cap.ROUND);
        ScreenSharingView.hightlighterPaint.setAntiAlias(true);

        this.presenterProvider = presenterProvider;

        this.arrowTranslator = presentationArrowTranslator;
        this.setArrowPicture(arrowPicture);

        this.isInitialized = true;
    }

    /**
     * The else-if suffices while left <= right, as resetDirtyRect ensures. Example: rect
     * (10,10)-(20,20) and point (25,5) give right 25 and top 5.
     */
    private void expandDirtyRect(float x, float y) {
        Timber.v(StringLookup.get(192), x, y);
        if(x < dirtyRect.left){
            dirtyRect.left = x;
        } else if (x > dirtyRect.right){
                dirtyRect.right = x;
        }
        if(y < dirtyRect.top){
            dirtyRect.top = y;
        } else if (y > dirtyRect.bottom){
            dirtyRect.bottom = y;
        }
    }

    /**
     * Spans the previous and new touch: last (40,10) and new (30,25) give left 30, right 40, top
     * 10, bottom 25.
     */
    private void resetDirtyRect(float newX, float newY) {
        Timber.v(StringLookup.get(193), newX, newY);
        dirtyRect.left = Math.min(lastTouchX, newX);
        dirtyRect.right = Math.max(lastTouchX, newX);
        dirtyRect.top = Math.min(lastTouchY, newY);
        dirtyRect.bottom = Math.max(lastTouchY, newY);
    }

    /**
     * PNG content goes to setPngPicture and anything else is treated as base64 SVG; the
     * translation is then taken from whatever bitmap resulted.
     */
    private void setArrowPicture(String arrowPicture){
        Timber.d(StringLookup.get(194), arrowPicture);

        if (BitmapHelper.isPNGFormat(arrowPicture))
        {
            setPngPicture(arrowPicture);
        }
        else
        {
            setSvgPicture(arrowPicture);
        }

        if(arrowTranslator != null){
            arrowDrawTranslationX = arrowTranslator.getTranslationX(arrowBitmap);
        } else {
            Timber.e(StringLookup.get(195));
        }
        Timber.d(StringLookup.get(196), arrowDrawTranslationX);
    }

    /**
     * On a load failure it logs and leaves arrowBitmap and the rects as they were. The destination
     * ends at x=0 and is centred on y=0, so the bitmap's right-edge midpoint lands on the
     * translated arrow point: 64x32 gives (-64,-16,0,16).
     */
    private void setPngPicture(String arrowPicture){
        Timber.d(StringLookup.get(197), arrowPicture);
        Picture picture = new Picture();
        try {
            arrowBitmap = BitmapHelper.convertToBitmap(getContext(), arrowPicture);
        } catch (Exception e) {
            Timber.e(e, StringLookup.get(198));
            return;
        }

        if (arrowBitmap != null)
        {
            Canvas canvas = picture.beginRecording(arrowBitmap.getWidth(), arrowBitmap.getHeight());
            picture.draw(canvas);
            arrowSrcRect = new Rect(0,0, arrowBitmap.getWidth(), arrowBitmap.getHeight());
            arrowDestRect = new Rect(-arrowBitmap.getWidth(),-arrowBitmap.getHeight()/2,0, arrowBitmap.getHeight()/2);
        }
    }

    /**
     * Rasterizes at renderedArrowBitmapWidth keeping the aspect ratio: a 400x100 picture gives a
     * 200x50 bitmap drawn at scale 0.5 on both axes. If parsing fails picture stays null and
     * nothing changes.
     */
    private void setSvgPicture(String arrowPicture){
        Timber.d(StringLookup.get(199), arrowPicture);
        Picture picture = null;
        try {
            picture = SVGParser.getSVGFromString(BitmapHelper.decodeBase64ToString(arrowPicture)).getPicture();

        } catch (Exception e) {
            Timber.e(e, StringLookup.get(200));
        }

        if(picture != null) {
            Timber.d(StringLookup.get(201), picture.getWidth(), picture.getHeight());
            int reducedWidth = renderedArrowBitmapWidth;
            int reducedHeight = (int) (picture.getHeight() * (float) reducedWidth / picture.getWidth());
            arrowBitmap = Bitmap.createBitmap(reducedWidth, reducedHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(arrowBitmap);
            canvas.scale((float) reducedWidth / picture.getWidth(), (float) reducedHeight / picture.getHeight());
            picture.draw(canvas);
            arrowSrcRect = new Rect(0, 0, reducedWidth, reducedHeight);
//TODO Check other solution for size
            arrowDestRect = new Rect(-picture.getWidth(),-picture.getHeight()/2,0, picture.getHeight()/2);
        }
    }

    public ScreenSharingView(Context context) {
        this(context, null);
    }

    public ScreenSharingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenSharingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d(StringLookup.get(191));
        this.currentStrokePath = new Path();
        this.touchHandlers = new HashMap<>();

        this.matrix = new Matrix();
        this.imageAttacher = new PhotoViewAttacher(this);
        this.imageAttacher.update();
        this.imageAttacher.setAllowParentInterceptOnEdge(true);
        this.imageAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.imageAttacher.setZoomable(false);
        this.imageAttacher.setMediumScale(1.25f);
        this.imageAttacher.setMaximumScale(1.5f);
        // currentMode is None here, so this re-enables zoom after the setZoomable(false) above; no
        // listener exists yet to be notified.
        this.setToolMode(this.currentMode);
    }

    public PhotoViewAttacher getImageAttacher() { return imageAttacher; }
    public ToolMode getToolMode() { return currentMode; }

    /**
     * Clips to the displayed image so annotations outside it are hidden, then stacks the image
     * matrix and the frame transform so strokes and arrows draw in frame-reference coordinates.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Timber.v(StringLookup.get(203), canvas);
        RectF displayRect = this.imageAttacher.getDisplayRect();
        if(displayRect != null){
            canvas.clipRect(displayRect, Region.Op.INTERSECT);
        }
        // A point first loses the offset, then is scaled: offset (100,50), ratio 0.5 and an
        // identity image matrix put (300,250) at (100,100).
        matrix.setTranslate(-offsetX, -offsetY);
        matrix.postScale(frameToReferenceScaleRatio, frameToReferenceScaleRatio);
        canvas.concat(this.getImageMatrix());
        canvas.concat(this.matrix);

        if (presenterProvider != null){
            for (Stroke stroke : presenterProvider.getStrokes()) {
                Paint paint = stroke.getPaint();
                float[] points = stroke.getPoints();
                // Strokes of at most two points (four floats) are drawn as dots rather than as a
                // path.
                if(points.length <= 4){
                    canvas.drawPoints(points, paint);
                } else {
                    canvas.drawPath(stroke.getPath(), paint);
                }
            }
            // Arrows are skipped when no arrow image has loaded.
            if(arrowBitmap != null && arrowSrcRect != null) {
                for (Arrow arrow : presenterProvider.getArrows()) {
                    canvas.save();
                    // save and restore keep this per-arrow translation from carrying into the next
                    // arrow.
                    canvas.translate(arrow.getX() + arrowDrawTranslationX, arrow.getY());
                    canvas.drawBitmap(arrowBitmap, arrowSrcRect, arrowDestRect, markerPaint);
                    canvas.restore();
                }
            }
        }
        // The in-progress path holds mapped points, so it shares the annotation transform and is
        // drawn on top, only for the two pen tools.
        if(currentMode == ToolMode.Marker || currentMode == ToolMode.Highlighter){
            Paint strokePaint = currentMode == ToolMode.Marker ? markerPaint : ScreenSharingView.hightlighterPaint;
            canvas.drawPath(currentStrokePath, strokePaint);
        }
    }

    /**
     * The attacher is refreshed before the base layout so its display rect and matrix follow size
     * changes.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.imageAttacher.update();
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * No invalidate here; the new placement shows at the next redraw.
     */
    public void setFrameOffset(int offsetX, int offsetY, float frameToReferenceScaleRatio) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frameToReferenceScaleRatio = frameToReferenceScaleRatio;
    }

    /**
     * The listener is also wired to the attacher's view-tap callback so taps it detects still
     * reach the listener; a null listener makes that callback do nothing.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        super.setOnClickListener(listener);
        this.imageAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    /**
     * Uninitialized or in None mode, the touch counts as a click and callOnClick's result is
     * returned. Otherwise the point is mapped by inverting display × scale × translate(-offset),
     * the reverse of onDraw: identity display, ratio 0.5 and offset (100,50) map touch (100,100)
     * to (300,250).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        Timber.d(StringLookup.get(204), event, isInitialized, currentMode);
        if (!isInitialized || currentMode == ToolMode.None){
            return callOnClick();
        }

        float x = event.getX();
        float y = event.getY();

        // The pre-operations put the translate first and the display matrix last, matching the
        // drawing order.
        Matrix inverseViewMatrix = imageAttacher.getDisplayMatrix();
        inverseViewMatrix.preScale(frameToReferenceScaleRatio, frameToReferenceScaleRatio);
        inverseViewMatrix.preTranslate(-offsetX, -offsetY);
        inverseViewMatrix.invert(inverseViewMatrix);
        float[] pointArray = new float[2];
        pointArray[0] = x;
        pointArray[1] = y;
        inverseViewMatrix.mapPoints(pointArray);
        Pair mappedCoord = new Pair<>(pointArray[0], pointArray[1]);
        // None has already returned above, so this is one of the four handlers registered by
        // initialize.
        ITouchHandler touchHandler = this.touchHandlers.get(currentMode);
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                touchHandler.handlePointerDown(mappedCoord);
                // Reset stroke path
                currentStrokePath.reset();
                // Set motion path start point
                currentStrokePath.moveTo(pointArray[0], pointArray[1]);
                // update coordinates of last tap point
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // need to process all history data
                resetDirtyRect(x, y);
                // Points batched into this event are replayed oldest first so the handler and path
                // see every sampled position.
                int historySize = event.getHistorySize();
                for (int i = 0; i < historySize; i++)
                {
                    float historyX = event.getHistoricalX(i);
                    float historyY = event.getHistoricalY(i);

                    float[] historyPointArray = new float[2];
                    historyPointArray[0] = historyX;
                    historyPointArray[1] = historyY;

                    inverseViewMatrix.mapPoints(historyPointArray);

                    touchHandler.handlePointerMove(new Pair<>(historyPointArray[0], historyPointArray[1]));
                    currentStrokePath.lineTo(historyPointArray[0], historyPointArray[1]);
                    expandDirtyRect(historyX, historyY);
                }
                touchHandler.handlePointerMove(mappedCoord);
                currentStrokePath.lineTo(pointArray[0], pointArray[1]);
                expandDirtyRect(pointArray[0], pointArray[1]);
                break;
            case MotionEvent.ACTION_UP:
                // The final position is sent as a move before the up, so the lifting point belongs
                // to the stroke.
                touchHandler.handlePointerMove(mappedCoord);
                touchHandler.handlePointerUp(mappedCoord);
                // Reset stroke path
                currentStrokePath.reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is abandoned, not committed.
                touchHandler.cancel();
                currentStrokePath.reset();
                break;
            default:
                // Other actions (pointer changes) are not handled, and the path keeps its
                // partial stroke.
                return false;
        }
        // Padding by twice the pen width covers stroke thickness and round caps: width 5 on rect
        // (10,20)-(30,40) invalidates (0,10,40,50). Modes other than Highlighter use the marker
        // width.
        float paintWidth = currentMode == ToolMode.Highlighter ? hightlighterPaint.getStrokeWidth() : markerPaint.getStrokeWidth();
        float invalidateSize = 2 * paintWidth;
        invalidate((int) (dirtyRect.left - invalidateSize),
                (int) (dirtyRect.top - invalidateSize),
                (int) (dirtyRect.right + invalidateSize),
                (int) (dirtyRect.bottom + invalidateSize));

        // record point to compare with later
        lastTouchX = x;
        lastTouchY = y;
        return true;
    }

    // for tool mode switching
    public void setToolMode(ToolMode newToolMode)
    {
        Timber.d(StringLookup.get(205), newToolMode);
        // Zoom is enabled only in None mode, where touches go to the attacher rather than to
        // drawing handlers; the listener hears every call, even one repeating the current mode.
        currentMode = newToolMode;
        imageAttacher.setZoomable(currentMode == ToolMode.None);
        if(toolModeListener != null){
            toolModeListener.call(newToolMode);
        }
    }
    /**
     * Called only from setToolMode, so the listener learns the mode at its next change, not on
     * registration.
     */
    public void setToolModeListener(Action1<ToolMode> toolModeListener) {
        this.toolModeListener = toolModeListener;
    }
}
