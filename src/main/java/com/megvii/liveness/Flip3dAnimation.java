/*
 * Animates a view rotating about the X or Y axis in 3D while it moves along the depth axis, using
 * a graphics Camera to build each frame's matrix. The angle runs linearly from fromDegrees to
 * toDegrees with the interpolated time. The depth offset either grows from 0 to depth or shrinks
 * from depth to 0, depending on reverse. The Camera is created in initialize, so the framework
 * must initialize the animation before applyTransformation runs.
 */
package com.megvii.liveness;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.ContextThemeWrapper;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Flip3dAnimation extends Animation {
    public final float toDegrees;
    public final float fromDegrees;
    public final float centerX;
    public final float centerY;
    public final float depth;
    public final boolean reverse;
    public final int axis; // 0 rotates about the X axis, any other value about the Y axis
    public Camera camera;
    public float density;

    public Flip3dAnimation(ContextThemeWrapper context, float fromDegrees, float toDegrees, float centerX, float centerY, float depth, boolean reverse, int axis) {
        density = 1.0F;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
        this.axis = axis;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // For example, going from 0 to 90 degrees at interpolatedTime 0.5 gives 45 degrees.
        final float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // save and restore keep transforms from piling up in the Camera across frames, so each
        // frame starts from an untransformed Camera.
        camera.save();

        // 向Z轴（手机屏幕的法线方向）移动Z轴(depth)的距离
        // interpolatedTime 0->1
        if (reverse) {
            // With reverse set, the view starts in place and ends translated by depth; without it,
            // the view starts translated by depth and ends in place.
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1.0f - interpolatedTime));
        }

        // 是绕X轴还是绕Y轴旋转
        if (axis == 0) {
            camera.rotateX(degrees);
        } else {
            camera.rotateY(degrees);
        }

        camera.getMatrix(matrix);
        camera.restore();

        // scale the perspective terms by the screen density
        float[] floats = new float[9];
        matrix.getValues(floats);
        // Entries 6 and 7 are the perspective row of the 3x3 matrix; on a density-3 screen,
        // dividing leaves them at a third of the raw Camera values.
        floats[6] = floats[6] / density;
        floats[7] = floats[7] / density;
        matrix.setValues(floats);

        // Translating before and after moves the pivot to (centerX, centerY), so the rotation
        // turns around that point instead of the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        //初始化Camera
        camera = new Camera();
    }
}
