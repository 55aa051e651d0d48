/*
 * A dialog with a title, an optional message and one, two or three option buttons, built by the
 * nested Builder from layout_sdk_dialog_view. show and dismiss do nothing when the owning Activity
 * is finishing. show first opens the window without focus so immersive full-screen flags can be
 * applied before focus is restored. Builder collects text and listeners through chained setters;
 * create chooses which options are visible from the type string, wires each option to dismiss the
 * dialog and then call its listener, and sets the message alignment.
 */
package cydavan.example.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cydavan.example.sdk.R;

import strings.StringLookup;

/**
 * 公共dialog，作为提示框
 */
public class MyDialog extends Dialog {

	/**
	 * Only set by the theme constructor; with the one-argument constructor it stays null, so the
	 * finishing checks in show and dismiss never apply.
	 */
	private Context ctx;

	public MyDialog(Context context) {
		super(context);
	}

	public MyDialog(Context context, int theme) {
		super(context, theme);
		ctx = context;
	}

	@Override
	public void show() {
		// Returns without showing when the Activity is finishing, since its window can no longer
		// host the dialog.
		if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
			return;
		}
		// Keeping the window non-focusable during super.show stops the dialog taking focus while
		// the immersive flags are applied, so the system bars stay hidden; focus is restored right
		// after.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


		super.show();
		fullScreenImmersive(getWindow().getDecorView());
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


		//后续的东西需要判断一下 才能操作
		if (ctx instanceof Activity){
			// Shows a second time after the flag changes, again only while the Activity is not
			// finishing; a non-Activity or null ctx always reaches the call.
			if (!((Activity)ctx).isFinishing()) {
				super.show();
			}
		}else {
			super.show();
		}

	}

	private void fullScreenImmersive(View view) {
		// The sticky immersive flag exists from KITKAT (API 19); earlier versions keep the default
		// system UI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			view.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	@Override
	public void dismiss() {

		// Skips dismissal while the Activity is finishing; with a non-Activity or null ctx it
		// always dismisses.
		if (ctx instanceof Activity){
			if (!((Activity)ctx).isFinishing()) {
				super.dismiss();
			}
		}else {
			super.dismiss();
		}


	}

	/**
	 * Helper class for creating a MyDialog
	 */
	public static class Builder {
		private Context context;
		private String title;
		private String type;
		private String message;
		private String textSelect1;
		private String textSelect2;
		private String textSelect3;
		/**
		 * Compared in create with another looked-up value to choose left or centred message text.
		 */
		private String alignment = StringLookup.lookup(11396);
		private View.OnClickListener textSelect1Listener;
		private View.OnClickListener textSelect2Listener;
		private View.OnClickListener textSelect3Listener;

		/**
		 * Passed to setCancelable; touches outside the dialog are always disabled in create
		 * regardless.
		 */
		private boolean cancel = true;

		public Builder setAlignment(String alignment) {
			this.alignment = alignment;
			return this;
		}

		public Builder setCancelable(boolean cancel) {
			this.cancel = cancel;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setTextSelect1(String textSelect1) {
			this.textSelect1 = textSelect1;
			return this;
		}

		public Builder setTextSelect2(String textSelect2) {
			this.textSelect2 = textSelect2;
			return this;
		}

		public Builder setTextSelect3(String textSelect3) {
			this.textSelect3 = textSelect3;
			return this;
		}

		public Builder setTitle(int title) {
			// The cast requires the resource to resolve to a String; a styled resource yields
			// another CharSequence type.
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setType(String type) {
			this.type = type;
			return this;
		}

		/**
		 * Builds a new dialog from the current builder fields on every call; nothing is cached
		 * between calls.
		 */
		public MyDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringLookup.lookup(11397));
			// instantiate the dialog with the custom Theme
			final MyDialog dialog = new MyDialog(context, R.style.Dialog);
			dialog.setCancelable(cancel);
			dialog.setCanceledOnTouchOutside(false);
			View layout = inflater.inflate(R.layout.layout_sdk_dialog_view,	null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));

			// set the dialog title
			if (TextUtils.isEmpty(title)) {
				((TextView) layout.findViewById(R.id.tv_title)).setText(StringLookup.lookup(11398));
			} else {
				((TextView) layout.findViewById(R.id.tv_title)).setText(title);
			}

			// set the confirm button
			if (!TextUtils.isEmpty(type)) {

				// Two-option case: the third option and its separator are hidden, and options one
				// and two get their text even if it is null. An empty type skips this whole block,
				// so the options keep their layout defaults and get no click handlers.
				if (StringLookup.lookup(11399).equals(type)) {
					layout.findViewById(R.id.view_select_3).setVisibility(View.GONE);
					layout.findViewById(R.id.tv_select_3).setVisibility(View.GONE);

					layout.findViewById(R.id.tv_select_1).setVisibility(View.VISIBLE);
					((TextView) layout.findViewById(R.id.tv_select_1)).setText(textSelect1);

					layout.findViewById(R.id.tv_select_2).setVisibility(View.VISIBLE);
					((TextView) layout.findViewById(R.id.tv_select_2)).setText(textSelect2);
				} else if (StringLookup.lookup(11400).equals(type)) {
					layout.findViewById(R.id.tv_select_1).setVisibility(View.VISIBLE);
					((TextView) layout.findViewById(R.id.tv_select_1)).setText(textSelect1);

					layout.findViewById(R.id.tv_select_2).setVisibility(View.VISIBLE);
					((TextView) layout.findViewById(R.id.tv_select_2)).setText(textSelect2);

					layout.findViewById(R.id.tv_select_3).setVisibility(View.VISIBLE);
					((TextView) layout.findViewById(R.id.tv_select_3)).setText(textSelect3);
				} else {
					// Any other non-empty type shows only the first option, hiding options two and
					// three along with their separators.
					layout.findViewById(R.id.view_select_2).setVisibility(View.GONE);
					layout.findViewById(R.id.tv_select_2).setVisibility(View.GONE);
					layout.findViewById(R.id.view_select_3).setVisibility(View.GONE);
					layout.findViewById(R.id.tv_select_3).setVisibility(View.GONE);

					layout.findViewById(R.id.tv_select_1).setVisibility(View.VISIBLE);
					((TextView) layout.findViewById(R.id.tv_select_1)).setText(textSelect1);
				}
				// Each option dismisses the dialog before calling its listener. Hidden options
				// still get handlers but cannot be clicked.
				layout.findViewById(R.id.tv_select_1).setOnClickListener(new View.OnClickListener() {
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
				layout.findViewById(R.id.tv_select_2).setOnClickListener(new View.OnClickListener() {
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
				layout.findViewById(R.id.tv_select_3).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (dialog != null) {
							dialog.dismiss();
						}
						if (textSelect3Listener != null) {
							textSelect3Listener.onClick(v);
						}
					}
				});
			}

			// set the content message
			if (!TextUtils.isEmpty(message)) {
				// Left alignment applies only when alignment equals this looked-up value; any
				// other value, including null, centres the text. An empty message leaves
				// tv_content as the layout defines it.
				String lookup = StringLookup.lookup(11401);
				if (lookup.equals(alignment)) {
					((TextView) layout.findViewById(R.id.tv_content)).setGravity(Gravity.LEFT);
				} else {
					((TextView) layout.findViewById(R.id.tv_content)).setGravity(Gravity.CENTER_HORIZONTAL);
				}
				((TextView) layout.findViewById(R.id.tv_content)).setText(message);
			}
			// setContentView replaces the content added earlier by addContentView with this same
			// layout view.
			dialog.setContentView(layout);
			return dialog;
		}

		public Builder setMessage(int message) {
			// Same String cast requirement as the int setTitle.
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * Sets both the label and the listener; the one-argument form leaves any earlier listener
		 * in place.
		 */
		public Builder setTextSelect1(String name,
									  View.OnClickListener listener) {
			this.textSelect1 = name;
			this.textSelect1Listener = listener;
			return this;
		}

		public Builder setTextSelect2(String name,
									  View.OnClickListener listener) {
			this.textSelect2 = name;
			this.textSelect2Listener = listener;
			return this;
		}

		public Builder setTextSelect3(String name,
									  View.OnClickListener listener) {
			this.textSelect3 = name;
			this.textSelect3Listener = listener;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

	}

}
