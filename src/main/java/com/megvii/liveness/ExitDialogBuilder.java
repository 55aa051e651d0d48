/*
 * Builds and shows a non-cancelable two-button dialog with a custom layout. Each text and color is
 * resolved in two steps: a key is read from a string resource, ResourceResolver maps that key to a
 * resource ID, and the ID is then looked up. The dialog width is a fraction of the screen width.
 */
package com.megvii.liveness;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvemex.csg.lv5.sdk.ResourceIds;

import strings2.StringDecoder;

public class ExitDialogBuilder {
    /**
     * Used for inflating the layout, resolving resources, creating the dialog and reading the
     * screen width.
     */
    public Activity activity;

    public ExitDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a dialog that is already showing; threeQuarterWidth picks 3/4 of the screen width,
     * otherwise 4/9.
     */
    public AlertDialog createExitDialog(boolean threeQuarterWidth, View.OnClickListener listener) {
        View viewLayout = View.inflate(activity, ResourceIds.layout.face_liveness_dialog3, null);
        TextView tv_face_dialog_title0 = (TextView) viewLayout.findViewById(ResourceIds.id.tv_face_dialog_title0);
        TextView tv_face_dialog_title = (TextView) viewLayout.findViewById(ResourceIds.id.tv_face_dialog_title);
        TextView tv_face_dialog_left = (TextView) viewLayout.findViewById(ResourceIds.id.tv_face_dialog_left);
        // The same listener serves both buttons, so it has to tell them apart by the clicked view.
        tv_face_dialog_left.setOnClickListener(listener);
        TextView tv_face_dialog_right = (TextView) viewLayout.findViewById(ResourceIds.id.tv_face_dialog_right);
        tv_face_dialog_right.setOnClickListener(listener);

        String titlePromptText0Key = activity.getResources().getString(ResourceIds.string.key_liveness_exit_titlePrompt_text0);
        // This is step two of the lookup: the resolver turns the key into a string resource ID,
        // which is read here.
        String titlePromptText0UIValue = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(titlePromptText0Key));
        tv_face_dialog_title0.setText(titlePromptText0UIValue);

        int titlePromptSize0 = activity.getResources().getDimensionPixelSize(ResourceIds.dimen.face_liveness_exit_titlePrompt_size0);
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted to pixels; a
        // scaled unit would scale the size twice.
        tv_face_dialog_title0.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePromptSize0);

        String titlePromptTextKey = activity.getResources().getString(ResourceIds.string.key_liveness_exit_titlePrompt_text);
        String titlePromptTextUIValue = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(titlePromptTextKey));
        tv_face_dialog_title.setText(titlePromptTextUIValue);

        int titlePromptSize = activity.getResources().getDimensionPixelSize(ResourceIds.dimen.face_liveness_exit_titlePrompt_size);
        tv_face_dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePromptSize);

        // Colors follow the same pattern: the resolver returns a color resource ID for the key.
        int leftPromptColorID = ResourceResolver.getInstance(activity).getColor(activity.getResources().getString(ResourceIds.string.key_liveness_exit_leftPrompt_color));
        tv_face_dialog_left.setTextColor(activity.getResources().getColor(leftPromptColorID));

        int rightPromptColorID = ResourceResolver.getInstance(activity).getColor(activity.getResources().getString(ResourceIds.string.key_liveness_exit_rightPrompt_color));
        tv_face_dialog_right.setTextColor(activity.getResources().getColor(rightPromptColorID));

        String leftKey = activity.getResources().getString(ResourceIds.string.key_liveness_home_exit_popupwindow_cancel_text);
        String rightKey = activity.getResources().getString(ResourceIds.string.key_liveness_home_exit_popupwindow_sure_text);
        String leftUIValue = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(leftKey));
        String rightUIValue = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(rightKey));

        tv_face_dialog_left.setText(leftUIValue);
        tv_face_dialog_right.setText(rightUIValue);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so back presses and outside taps do not dismiss it; only the button
        // listener can close it.
        AlertDialog dialog = builder.setCancelable(false).create();
        dialog.show();
        // The content is replaced after show(), once the dialog's window has been set up.
        dialog.getWindow().setContentView(viewLayout);
        // A transparent window background lets the layout's own background show without a default
        // frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int screenWidth = ((WindowManager)activity.getSystemService(StringDecoder.decode(49819))).getDefaultDisplay().getWidth();
        // Multiplication comes before integer division: a 1080-px-wide screen gives 810 px or
        // 4320/9 = 480 px.
        params.width  = threeQuarterWidth ? screenWidth * 3 / 4 : screenWidth * 4 / 9;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

}
