package com.megvii.liveness;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class LoadingAnimator {
    public AnimationDrawable animation = null;
    public Context context;
    public View view;

    public LoadingAnimator(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Builds a looping animation of 500 ms frames. Each resource id is read as a string, and that
     * string is used as a drawable name through ResourceResolver; names that resolve to null are
     * skipped. For example, three resolvable names give a 1500 ms cycle.
     */
    public AnimationDrawable buildAnimation(Context context, int... drawables) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.setOneShot(false);
        int count = 0;
        for (int item : drawables) {
            try {
                String name = context.getString(item);
                Drawable drawable = ResourceResolver.getInstance(context).getDrawable2(name);
                if (drawable != null) {
                    animationDrawable.addFrame(drawable, 500);
                    count++;
                }

            } catch (Throwable e) {
                // Any failure, such as a missing string resource, abandons the whole animation and
                // returns null.
                return null;
            }
        }
        // Returns null when no frame resolved, so callers must handle a null result.
        return count > 0 ? animationDrawable : null;
    }

    public void stopAndHide() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (animation != null) {
                    animation.stop();
                    view.setVisibility(View.GONE);
                }
            }
        });
    }
}
