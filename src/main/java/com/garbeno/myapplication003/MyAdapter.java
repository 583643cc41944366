/*
 * Feeds a ListView from a list of string maps: getCount and getItem read mylist directly, each
 * item's id is its position, and getView builds a new row on every call from the map at that
 * position, picking a layout by whether that map is also in splitList.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangshuxue0302.R;

import java.util.List;
import java.util.Map;

/**
 * Shows each row's itemTitle. Rows whose map is also in splitList are drawn as unit headers; every
 * row, headers included, stays tappable.
 */
public class MyAdapter extends BaseAdapter {

    private Context context;
    /**
     * Both lists are kept as passed, not copied, so later changes to mylist change what getCount
     * and getView report.
     */
    private List<Map<String, String>> mylist;
    private List<Map<String, String>> splitList;

    public MyAdapter(Context context, List<Map<String, String>> mylist, List<Map<String, String>> splitList) {
        this.context = context;
        this.mylist = mylist;
        this.splitList = splitList;
    }

    @Override
    public int getCount() {
        return mylist.size();
    }

    @Override
    public Object getItem(int position) {
        return mylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<String, String> item = mylist.get(position);
        // Header and section rows use different layouts, so each row inflates its own view.
        int layout = splitList.contains(item) ? R.layout.item_header : R.layout.item_section;
        // convertView is never reused, so every call inflates a new row; passing parent with false
        // takes its layout params without attaching the row.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        TextView title = view.findViewById(R.id.itemTitle);
        title.setText(item.get("itemTitle"));
        return view;
    }

}
