/*
 * Spinner adapter that keeps its own items list instead of ArrayAdapter's internal storage, so the
 * count, item lookup and both row views read that field. Subclasses supply only the display text
 * through getItemTitle. getView and getDropDownView reuse or inflate a TextView row and set that
 * text, and setItems swaps the list and notifies the spinner.
 */
package com.brariro.android.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brariro.android.trinityclub.R;

import java.util.Collections;
import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {

    protected List<T> items;

    public BaseArrayAdapter(Context context) {
        super(context, R.layout.spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Starts empty, so getCount returns 0 before setItems is called.
        items = Collections.emptyList();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Both row layouts must have a TextView as their root, or this cast fails.
        TextView itemView = (TextView) convertView;

        if (itemView == null)
            itemView = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

        itemView.setText(getItemTitle(position));
        return itemView;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0L;
    }

    protected abstract String getItemTitle(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView itemView = (TextView) convertView;

        if (itemView == null)
            itemView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);

        itemView.setText(getItemTitle(position));
        return itemView;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
