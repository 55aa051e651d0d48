// Stand-in for com.wx.wheelview (WheelView library, not served): only the members the app calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/** A picker list: the tapped or set item is the current one. */
public class WheelView<T> extends ListView {
    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int textSize;
        public int selectedTextSize;
        public int holoBorderColor;
        public int textColor;
        public int selectedTextColor;
    }

    private ArrayWheelAdapter<T> adapter;
    private int currentPosition;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The current item changes only on a tap or on setSelection, and scrolling leaves it as it
        // was. In the library's wheel, by contrast, the item scrolled to the middle becomes the
        // current one.
        setOnItemClickListener((parent, view, position, id) -> currentPosition = position);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
    }

    public void setWheelData(List<T> data) {
        adapter.setData(data);
        if (currentPosition >= adapter.getCount()) currentPosition = 0;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
