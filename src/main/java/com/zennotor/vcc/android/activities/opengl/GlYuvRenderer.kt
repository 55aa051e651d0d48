package com.zennotor.vcc.android.activities.opengl

import android.content.Context
import android.opengl.GLES20
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/** Draws I420 frames: three luminance textures (Y, U, V) turned into RGB by a fragment shader. */
class GlYuvRenderer(private val context: Context) : IGlYuvRenderer {

    /**
     * Must be assigned before the first frame is drawn; otherwise reading this lateinit property
     * in onDrawFrame throws.
     */
    lateinit var vccStatisticsAggregator: IVccStatisticsAggregator

    /**
     * Guards frame, frameWidth and frameHeight, which reloadFrame and clearFrame write and
     * onDrawFrame reads. Holding it keeps a buffer and its size from being mixed across two
     * updates.
     */
    private val lock = Any()
    /**
     * Holds the caller's array as given, without copying. Writes to that array after reloadFrame
     * can therefore show up in later draws.
     */
    private var frame: ByteArray? = null
    private var frameWidth = 0
    private var frameHeight = 0
    private var program = 0
    private val textures = IntArray(3)
    /**
     * Full-viewport quad in clip space, ordered bottom-left, bottom-right, top-left, top-right for
     * a triangle strip.
     */
    private val vertices: FloatBuffer = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    /**
     * The t coordinates are flipped relative to the positions. Texture row 0, the first row of
     * each plane, therefore lands at the top of the screen.
     */
    private val texCoords: FloatBuffer = floatBuffer(floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f))

    override fun reloadFrame(yuvFrame: ByteArray?, width: Int, height: Int) {
        synchronized(lock) {
            frame = yuvFrame
            frameWidth = width
            frameHeight = height
        }
    }

    override fun clearFrame() {
        synchronized(lock) { frame = null }
    }

    /**
     * Runs on the GL thread whenever a surface and context are created. It compiles and links the
     * program and creates the three plane textures. Clamp-to-edge wrapping is required in GLES 2
     * for textures whose sizes are not powers of two, which video planes often are.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(program)
        GLES20.glGenTextures(3, textures, 0)
        for (texture in textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
    }

    /**
     * The quad fills the whole viewport, so the frame is stretched to the surface's aspect ratio.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        synchronized(lock) {
            // The early returns here leave the clearColor black frame on screen and also skip the
            // statistics call at the end.
            val yuv = frame ?: return
            val w = frameWidth
            val h = frameHeight
            // The buffer must hold a full Y plane plus two quarter-size chroma planes. For
            // example, 640x480 needs 307200 + 76800 + 76800 = 460800 bytes.
            if (w <= 0 || h <= 0 || yuv.size < w * h * 3 / 2) return
            GLES20.glUseProgram(program)
            // The tuples are plane offset, width and height in I420 order Y, U, V. For 640x480
            // they are (0, 640, 480), (307200, 320, 240) and (384000, 320, 240). Odd sizes are
            // truncated by the integer halving.
            val planes = arrayOf(
                Triple(0, w, h),
                Triple(w * h, w / 2, h / 2),
                Triple(w * h + (w / 2) * (h / 2), w / 2, h / 2)
            )
            planes.forEachIndexed { i, (offset, pw, ph) ->
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i])
                // Rows of the half-width chroma planes need not be multiples of 4 bytes, so unpack
                // alignment must be 1 for rows to be read without padding.
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
                GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, pw, ph, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(yuv, offset, pw * ph)
                )
                // Points sampler i at texture unit i, matching the glActiveTexture call above.
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, SAMPLERS[i]), i)
            }
            val position = GLES20.glGetAttribLocation(program, "aPosition")
            val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
            GLES20.glEnableVertexAttribArray(position)
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
            GLES20.glEnableVertexAttribArray(texCoord)
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
            // Four strip vertices form two triangles covering the viewport.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }
        // Reached only after a frame was actually drawn, because the returns inside synchronized
        // leave onDrawFrame entirely.
        vccStatisticsAggregator.notifyVideoFrameRendered()
    }

    private fun shader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private companion object {
        val SAMPLERS = arrayOf("yTex", "uTex", "vTex")
        const val VERTEX_SHADER = "attribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\n" +
            "void main() {\n  gl_Position = aPosition;\n  vTexCoord = aTexCoord;\n}\n"
        /**
         * Each plane is uploaded as luminance, so .r holds its byte value scaled to 0..1. U and V
         * are shifted by 0.5 so that neutral chroma becomes zero before the weighted sums form R,
         * G and B.
         */
        const val FRAGMENT_SHADER = "precision mediump float;\nvarying vec2 vTexCoord;\n" +
            "uniform sampler2D yTex;\nuniform sampler2D uTex;\nuniform sampler2D vTex;\n" +
            "void main() {\n  float y = texture2D(yTex, vTexCoord).r;\n  float u = texture2D(uTex, vTexCoord).r - 0.5;\n" +
            "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n" +
            "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n}\n"

        /**
         * Builds a direct buffer in native byte order, 4 bytes per float, so GL can read it. The
         * position is reset to 0 so glVertexAttribPointer starts at the first value.
         */
        fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }
    }
}
