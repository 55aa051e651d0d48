/*
 * Shows a list of strings in a wheel picker inside a popup anchored to the bottom of the window,
 * and on confirm posts the chosen index through ResultDispatcher. The popup and its views are
 * built lazily on the first showSharePopWindow call and reused afterwards. Every call reloads the
 * wheel from picFileBeans and reselects the given position, so a replaced list shows up on the
 * next display. Cancel and OK both dismiss the popup.
 */
package cydavan.example.sdk.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import cydavan.example.sdk.R;

import events.ResultDispatcher;

import java.util.List;

import strings.StringLookup;

public class FileSpinnerShow {
	/**
	 * Read on every show rather than copied at construction, so it may be replaced between calls.
	 */
	public List<String> picFileBeans = null;
	public PopupWindow sharePopWindow;
	private WheelView wheelView;
	private Activity act;

	public FileSpinnerShow(List<String> list, Activity act) {
		this.picFileBeans = list;
		this.act = act;
	}

	public void showSharePopWindow(View parent, int position) {
		if (sharePopWindow == null) {

			LayoutInflater inflater = LayoutInflater.from(act);

			View v = inflater.inflate(R.layout.wheelview, null);

			wheelView = (WheelView) v.findViewById(R.id.wv);
			wheelView.setWheelAdapter(new ArrayWheelAdapter( act));
			wheelView.setSkin( WheelView.Skin.None );
			WheelView.WheelViewStyle style = new  WheelView. WheelViewStyle();
			style.textSize = 20;
			style.selectedTextSize = 20;
			style.holoBorderColor =act.getResources().getColor(R.color.textcolor);
			style.textColor = act.getResources().getColor(R.color.textcolor2);
			style.selectedTextColor = act.getResources().getColor(R.color.textcolor3);
			wheelView.setStyle(style);
			// Initial selection is applied on first build; it is applied again on every show below.
			wheelView.setSelection(position);
			bt_cancle = (TextView) v.findViewById(R.id.bt_cancel);
			bt_cancle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sharePopWindow.dismiss();
				}
			});
			bt_ok = (TextView) v.findViewById(R.id.bt_ok);
			bt_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Posts the wheel's current index, not the selected string, before dismissing.
					ResultDispatcher.get().post(wheelView.getCurrentPosition(), StringLookup.lookup(26255));
					sharePopWindow.dismiss();
				}
			});
			// The final true makes the popup focusable; it is created after both listeners, which
			// read this field only when clicked.
			sharePopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}

		// Runs on every show, and the data is set before the selection so the index refers to the
		// current list.
		wheelView.setWheelData(picFileBeans);
		wheelView.setSelection(position);

		sharePopWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
		sharePopWindow.setFocusable(true);
		sharePopWindow.setOutsideTouchable(true);
		// A non-null background lets outside touches and back presses dismiss the popup on older
		// platform versions.
		sharePopWindow.setBackgroundDrawable(new BitmapDrawable());
		sharePopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		//底部显示
		sharePopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	private TextView bt_cancle;


	private TextView bt_ok;

}
