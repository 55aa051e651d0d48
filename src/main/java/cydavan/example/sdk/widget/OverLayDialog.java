/*
 * Builds a bottom-anchored modal with a confirm and a cancel button. Builder stores two click
 * listeners, and create() inflates the layout, wires both buttons and returns the dialog for the
 * caller to show. show() places the window at the bottom centre, and both show() and dismiss() do
 * nothing when the context is an Activity that is finishing.
 */
package cydavan.example.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cydavan.example.sdk.ResourceIds;

import strings2.StringDecoder;

/**
 * 自定义Dialog.（底部确认、取消弹窗）
 */
public class OverLayDialog extends Dialog {
    /**
     * Set only by the two-argument constructor, so with the one-argument constructor it stays null
     * and the finishing checks never apply.
     */
    private Context ctx;

    public OverLayDialog(Context context) {
        super(context);
    }

    public OverLayDialog(Context context, int theme) {
        super(context, theme);
        this.ctx = context;
    }

    /**
     * Hides the status and navigation bars and lays the content out behind them; the sticky flag
     * lets bars swiped into view hide again.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void dismiss() {
        // A finishing Activity skips the dismissal; any other context, including a null ctx,
        // dismisses at once.
        if (ctx instanceof Activity) {
            if (!((Activity) ctx).isFinishing()) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        Window mWindow = getWindow();
        if (null != mWindow) {
            // Bottom gravity makes y an offset from the bottom edge, so 50 lifts the dialog 50
            // pixels above it.
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lp.y = 50;
            mWindow.setAttributes(lp);
        }
        // The window is marked not focusable while it is added, so showing it does not take focus.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Show runs only while the owning Activity is not finishing.
        if (ctx instanceof Activity) {
            if (!((Activity) ctx).isFinishing()) {
                super.show();
            }
        } else {
            super.show();
        }
        // Clearing the flag after showing lets the dialog take focus and input again; it also runs
        // when the show was skipped.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Both buttons dismiss the dialog and then call their listener, if one is set.
     */
    public static class Builder {
        private Context context;

        private View.OnClickListener textSelect1Listener;

        private View.OnClickListener textSelect2Listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public OverLayDialog create() {
            // The inflater comes from a system service whose name is produced by
            // StringDecoder.decode.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(StringDecoder.decode(55674));
            // instantiate the dialog with the custom Theme
            final OverLayDialog dialog = new OverLayDialog(context, ResourceIds.style.Dialog);
            // Back presses and outside touches cannot close it, so only the two buttons end the
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View layout = inflater.inflate(ResourceIds.layout.layout_overlay_dialog_view, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            // The listener fields are read at click time, so setters called after create() still
            // take effect.
            layout.findViewById(ResourceIds.id.tv_select_ok).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (textSelect1Listener != null) {
                                textSelect1Listener.onClick(v);
                            }
                        }
                    });
            layout.findViewById(ResourceIds.id.tv_select_cancel).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (textSelect2Listener != null) {
                                textSelect2Listener.onClick(v);
                            }
                        }
                    });
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Returns the builder for chaining, and passing null means a click only dismisses.
         */
        public Builder setTextSelectCancel(View.OnClickListener listener) {
            this.textSelect2Listener = listener;
            return this;
        }

        public Builder setTextSelectOk(View.OnClickListener listener) {
            this.textSelect1Listener = listener;
            return this;
        }
    }
}
