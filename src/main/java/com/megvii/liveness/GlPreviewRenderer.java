/*
 * Renders a texture onto a quad of four vertices using OpenGL ES 2.0 shaders read from raw
 * resources. Buffers are filled when the object is constructed. onInit compiles the program on a
 * thread with a current GL context, and drawFrame then draws once per call on that thread. Any
 * queued tasks run first on every call, and nothing is drawn until onInit has completed.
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

public class GlPreviewRenderer {
    /**
     * Source text only; compiling waits for onInit, which needs a live GL context.
     */
    public final String vertexShaderSource;
    public final String fragmentShaderSource;
    /**
     * Direct native-order buffers, 4 bytes per float, so GL can read them without copying.
     */
    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    /**
     * Work posted from any thread and drained on the GL thread under this list's lock at the start
     * of each draw.
     */
    public final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    /**
     * Zero until onInit runs, so the glUseProgram call in drawFrame binds no program before
     * initialization.
     */
    public int programId;
    public int aPosition;
    public int uTexture;
    public int aTexCoord;
    /**
     * Guards drawing; drawFrame returns -1 while it is false.
     */
    public boolean initialized;
    public float[] texCoords;

    public GlPreviewRenderer(Context context) {
        vertexShaderSource = GlShaderUtil.readRawResource(context, ResourceIds.raw.image_vertex);
        fragmentShaderSource = GlShaderUtil.readRawResource(context, ResourceIds.raw.image_fragment);

        // 初始化顶点坐标缓冲区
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
     * Requires a current GL context; lookups return -1 for names the shaders do not declare.
     */
    public void onInit() {
        programId = GlShaderUtil.createProgram(vertexShaderSource, fragmentShaderSource);

        aPosition = GLES20.glGetAttribLocation(programId, StringDecoder.decode(54280));
        uTexture = GLES20.glGetUniformLocation(programId, StringDecoder.decode(54281));
        aTexCoord = GLES20.glGetAttribLocation(programId, StringDecoder.decode(54282));

        initialized = true;
    }

    /**
     * Gives 1 after drawing or -1 when not initialized. Passing -1 as textureId skips binding.
     */
    public int drawFrame(int textureId, boolean flipTextureCoords) {
        //使用绘制程序
        GLES20.glUseProgram(programId);
        //执行排队事件
        synchronized (runOnDraw) {
            // Drained before the initialized check, so a queued onInit takes effect in the same
            // frame.
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }

        // The program was already made current above even when this returns early.
        if (!initialized) return -1;

        //设置顶点数据
        ((Buffer) vertexBuffer).position(0);
        // Two components per vertex, tightly packed (stride 0), read from position 0.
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
        // Refilled every frame because the flip choice is a per-call argument.
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoord);


        //绑定纹理到纹理单元0
        if (textureId != -1) {
            // Unit 0 pairs with the sampler value 0 set just below.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(uTexture, 0);//指定uTexture表示纹理单元0
        }

        //渲染
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disabled after the draw so later GL code on the context starts without these attributes
        // enabled.
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);

        //解绑定纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Leaves unit 0 with no texture bound.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return 1;
    }

}
