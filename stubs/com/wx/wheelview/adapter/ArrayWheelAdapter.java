// Stand-in for com.wx.wheelview (WheelView library, not served): only the members the app calls.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows each item of the wheel's data as its text. */
public class ArrayWheelAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(String.valueOf(data.get(position)));
        return view;
    }
}
