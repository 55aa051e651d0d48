/*
 * Static helpers for OpenGL ES 2.0 setup: copying float arrays into direct native-order buffers,
 * creating linear-filtered, edge-clamped textures, and wrapping a texture in a framebuffer object.
 * Every call must run on a thread with a current GL context. The texture and framebuffer helpers
 * leave their new object bound. Problems are reported through checkNoGLES2Error, which throws a
 * RuntimeException carrying the raw glGetError code, or, for framebuffers, through a -1 return.
 */
package cydavan.example.sdk.ve_gl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import strings.StringLookup;

public class GlUtil {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private GlUtil() {
    }

    public static void checkNoGLES2Error(String msg) {
        // glGetError returns and clears one recorded error flag per call, so other errors may
        // still be pending after this check passes.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(msg + StringLookup.lookup(24549) + error);
        }
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Four bytes per float, so 3 coordinates need a 12-byte direct buffer; native byte order
        // is needed for GL to read the floats correctly.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        // put leaves the position at coords.length; the rewind to 0 after it lets GL read from the
        // first element.
        fb.put(coords);
        ((Buffer) fb).position(0);
        return fb;
    }

    public static int generateFrameBuffer(int textureId) {
        int[] frame_buffer = new int[1];
        GLES20.glGenFramebuffers(1, frame_buffer, 0);
        int fb = frame_buffer[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb);
        // Attaches mip level 0 of the texture as the only color attachment; a texture with no
        // allocated storage makes the status check below report incomplete.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            // On an incomplete status the generated framebuffer is unbound and deleted;
            // callers must treat -1 as failure.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glDeleteFramebuffers(1, frame_buffer, 0);
            return -1;
        }
        // Only reached for a complete framebuffer, which stays bound when it is returned.
        checkNoGLES2Error(StringLookup.lookup(24550));
        return fb;
    }

    public static int generateTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texture = textures[0];
        GLES20.glBindTexture(target, texture);
        // A linear min filter with no mipmaps means no mipmap chain is needed, and clamping on
        // both axes lets non-power-of-two sizes sample under ES 2.0.
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkNoGLES2Error(StringLookup.lookup(24551));
        return texture;
    }
}
