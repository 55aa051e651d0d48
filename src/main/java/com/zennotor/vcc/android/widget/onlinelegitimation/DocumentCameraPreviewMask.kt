/*
 * Draws an overlay for document capture. It has an optional tinted background with a rounded frame
 * cut out of it, guide lines inside the frame, and an outline. The frame is centered, and its
 * height follows from its width through a fixed 1.7 width-to-height ratio. Sizes are read once
 * from styled attributes at construction. Colors start from resources, and each setter changes one
 * color and redraws.
 */
package com.zennotor.vcc.android.widget.onlinelegitimation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zennotor.vcc.android.R

class DocumentCameraPreviewMask @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * SRC paints the full background, then CLEAR erases the frame area; fillPaint switches between
     * the two modes on each draw.
     */
    private val src = PorterDuffXfermode(PorterDuff.Mode.SRC)
    private val clear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private val previewRect = RectF()
    private val fillPaint = Paint()
    private val linesPaint = Paint()
    private val strokePaint = Paint()

    private var horizontalPadding = 0f
    private var radius = 0f

    private var verticalLineOffset = 0f
    private var horizontalLineOffset = 0f

    /**
     * When false, onDraw skips the background and cut-out and draws only the lines and outline.
     */
    var backgroundEnabled: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        fillPaint.color = ContextCompat.getColor(context, R.color.document_camera_preview_background)
        fillPaint.isAntiAlias = true
        linesPaint.color = ContextCompat.getColor(context, R.color.document_preview_mask_line_color)
        linesPaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE

        // Renders this view into a software layer, the off-screen buffer that the SRC and CLEAR
        // modes in onDraw composite into.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.GartenixDocumentCameraPreviewMask, 0, 0)

        try {
            // Missing attributes fall back to 0. A zero offset places both lines of a pair on the
            // center, and a zero stroke width draws a hairline.
            horizontalPadding = array.getDimension(R.styleable.GartenixDocumentCameraPreviewMask_gartenix_dcp_horizontal_padding, 0f)
            radius = array.getDimension(R.styleable.GartenixDocumentCameraPreviewMask_gartenix_dcp_radius, 0f)
            strokePaint.strokeWidth = array.getDimension(R.styleable.GartenixDocumentCameraPreviewMask_gartenix_dcp_stroke_width, 0f)
            verticalLineOffset = array.getDimension(R.styleable.GartenixDocumentCameraPreviewMask_gartenix_dcp_vertical_line_offset, 0f)
            horizontalLineOffset = array.getDimension(R.styleable.GartenixDocumentCameraPreviewMask_gartenix_dcp_horizontal_line_offset, 0f)
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division comes first, so an odd width of 101 gives a center of 50.0.
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()
        val rectWidth = width.toFloat() - horizontalPadding * 2
        val halfWidth = rectWidth / 2
        // Height depends only on width. A width of 1080 with padding 40 gives rectWidth 1000 and
        // halfHeight 1000 / 1.7 / 2 ≈ 294.1, so the frame is about 588 px tall whatever the view
        // height.
        val halfHeight = rectWidth / RATIO_WIDTH_TO_HEIGHT / 2

        previewRect.set(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY)

        if (backgroundEnabled) {
            fillPaint.xfermode = src
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
            fillPaint.xfermode = clear
            canvas.drawRoundRect(previewRect, radius, radius, fillPaint)
        }

        // The lines and outline are drawn after the cut-out, so CLEAR does not erase them.
        drawLines(canvas, previewRect, centerY, centerX)
        canvas.drawRoundRect(previewRect, radius, radius, strokePaint)
    }

    private fun drawLines(canvas: Canvas, rect: RectF, centerY: Float, centerX: Float) {
        // Offsets are measured from the view center, not from the frame edges. Each line spans the
        // full frame height or width.
        val leftLineX = centerX - verticalLineOffset
        val rightLineX = centerX + verticalLineOffset
        val topLineY = centerY - horizontalLineOffset
        val bottomLineY = centerY + horizontalLineOffset

        canvas.drawLine(leftLineX, rect.top, leftLineX, rect.bottom, linesPaint)
        canvas.drawLine(rightLineX, rect.top, rightLineX, rect.bottom, linesPaint)

        canvas.drawLine(rect.left, topLineY, rect.right, topLineY, linesPaint)
        canvas.drawLine(rect.left, bottomLineY, rect.right, bottomLineY, linesPaint)
    }

    /**
     * Changes only the background tint, because the frame area is cleared whatever the color.
     */
    fun setFillColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setLinesColor(color: Int) {
        linesPaint.color = color
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    companion object {
        private const val RATIO_WIDTH_TO_HEIGHT = 1.7f
    }
}
