/*
 * Provides quad coordinate arrays and the steps that turn shader source into a GL program.
 * readRawResource loads the source text, and createProgram compiles each stage with loadShader and
 * then links them. Failures come back as null or 0 rather than exceptions, so callers check before
 * use. The GL calls need a GL context current on the calling thread.
 */
package com.megvii.liveness;

import android.content.Context;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Shader helpers of the GL renderers: the full-screen quad, its texture coordinates, reading a
 * shader's source from a raw resource and linking a program.
 */
public class GlShaderUtil {
    /**
     * Four x,y corners, ordered bottom-left, bottom-right, top-left, top-right, spanning clip
     * space from -1 to 1.
     */
    public static final float[] VERTEX_COORDS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * These are the same corners with v inverted (0 becomes 1), which flips the sampled image
     * vertically.
     */
    public static final float[] TEXTURE_COORDS_FLIPPED = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /** The resource's text, or null when it can't be read. */
    public static String readRawResource(Context context, int resId) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The bytes are decoded as UTF-8 only after the whole stream is read.
            return out.toString("UTF-8");
        } catch (Exception e) {
            // A missing resource, a read error or a decoding error all give null.
            return null;
        }
    }

    /** Compiles both shaders and links them; 0 when any step fails. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // Linking is not attempted unless both stages compiled.
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            return 0;
        }
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a failed link the program object is deleted, so a returned 0 leaves no program
        // behind.
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A compile status of 0 means compilation failed, and the shader is then deleted before 0
        // is returned.
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
