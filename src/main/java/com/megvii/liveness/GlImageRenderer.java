/*
 * Draws one 2D texture as a four-vertex triangle strip with OpenGL ES 2.0. The constructor reads
 * the shader sources and fills direct buffers; onInit must then run on a thread with a current GL
 * context to build the program and look up locations, and drawFrame runs once per frame on that
 * thread. Until onInit runs, drawFrame only executes queued tasks and returns -1.
 */
package com.megvii.liveness;

import android.content.Context;
import android.opengl.GLES20;

import com.evvemex.csg.lv5.sdk.ResourceIds;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import strings2.StringDecoder;

public class GlImageRenderer {
    /**
     * Read at construction but compiled only in onInit, so construction needs no GL context.
     */
    public final String vertexShaderSource;
    public final String fragmentShaderSource;
    /**
     * Direct, native-order buffers at 4 bytes per float are needed because GL reads the data from
     * native memory.
     */
    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    /**
     * Tasks posted from other threads; drawFrame drains them on the GL thread while holding this
     * list's lock.
     */
    public final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    public int programId;
    public int aPosition;
    public int uTexture;
    public int aTexCoord;
    /**
     * Set only by onInit; drawFrame returns -1 before drawing while this is false.
     */
    public boolean initialized;
    /**
     * Holds the coordinate array picked by the most recent drawFrame call.
     */
    public float[] texCoords;

    public GlImageRenderer(Context context) {
        vertexShaderSource = GlShaderUtil.readRawResource(context, ResourceIds.raw.image_vertex);
        fragmentShaderSource = GlShaderUtil.readRawResource(context, ResourceIds.raw.image_fragment);

        vertexBuffer = ByteBuffer.allocateDirect(GlShaderUtil.VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) vertexBuffer.put(GlShaderUtil.VERTEX_COORDS)).position(0);

        // 初始化纹理坐标缓冲区
        textureBuffer = ByteBuffer.allocateDirect(GlShaderUtil.TEXTURE_COORDS_FLIPPED.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) textureBuffer.put(GlShaderUtil.TEXTURE_COORDS_FLIPPED)).position(0);
    }


    /**
     * Must run with a current GL context; a name missing from the shaders yields location -1.
     */
    public void onInit() {
        programId = GlShaderUtil.createProgram(vertexShaderSource, fragmentShaderSource);

        aPosition = GLES20.glGetAttribLocation(programId, StringDecoder.decode(49800));
        uTexture = GLES20.glGetUniformLocation(programId, StringDecoder.decode(49801));
        aTexCoord = GLES20.glGetAttribLocation(programId, StringDecoder.decode(49802));

        initialized = true;
    }

    /**
     * Returns 1 after drawing, or -1 if not initialized. A textureId of -1 draws without binding
     * any texture.
     */
    public int drawFrame(int textureId, boolean flipTextureCoords) {
        //使用绘制程序
        GLES20.glUseProgram(programId);
        //执行排队事件
        synchronized (runOnDraw) {
            // Queued tasks run even before initialization, so a task can itself call onInit.
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }

        // Checked after the queue drains, so a task that just initialized lets this same frame
        // draw.
        if (!initialized) return -1;

        //设置顶点数据
        ((Buffer) vertexBuffer).position(0);
        // Two floats per vertex, and stride 0 means tightly packed; position is reset first so GL
        // reads from the start.
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aPosition);//启用顶点属性数组

        // 设置纹理坐标
        if (flipTextureCoords) {
            texCoords = GlShaderUtil.TEXTURE_COORDS_FLIPPED;
        } else {
            texCoords = GlShaderUtil.TEXTURE_COORDS;
        }

        ((Buffer) textureBuffer).clear();
        ((Buffer) textureBuffer.put(texCoords)).position(0);
        // The texture buffer is cleared and refilled each frame because the flip flag can change
        // between calls.
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoord);


        //绑定纹理到纹理单元0
        if (textureId != -1) {
            // Texture unit 0 is used, matching the value 0 passed to the sampler uniform below.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(uTexture, 0);//指定uTexture表示纹理单元0
        }

        //渲染
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Attributes are disabled after the draw so this state does not carry into other GL code
        // on the context.
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);

        //解绑定纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Unbinding leaves no texture bound to unit 0 for whatever runs next on this context.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return 1;
    }

}
