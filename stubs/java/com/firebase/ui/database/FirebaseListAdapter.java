// Stand-in for FirebaseUI's FirebaseListAdapter: a BaseAdapter over the children of a reference
// in the in-memory FirebaseDatabase stand-in, kept up to date while listening.
package com.firebase.ui.database;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FirebaseListAdapter<T> extends BaseAdapter {
    private final FirebaseListOptions<T> options;
    private final DatabaseReference.ChildrenListener listener = this::onChildren;
    private List<String> keys = Collections.emptyList();
    private List<Object> values = Collections.emptyList();
    private boolean listening;

    public FirebaseListAdapter(FirebaseListOptions<T> options) {
        if (options == null) {
            throw new IllegalArgumentException("options must not be null");
        }
        this.options = options;
    }

    protected abstract void populateView(View v, T model, int position);

    /** Starts following the reference's children; the list fills in right away. */
    public void startListening() {
        if (!listening) {
            listening = true;
            options.query.addChildrenListener(listener);
        }
    }

    /** Stops following the reference and empties the list. */
    public void stopListening() {
        if (listening) {
            listening = false;
            options.query.removeChildrenListener(listener);
            keys = Collections.emptyList();
            values = Collections.emptyList();
            notifyDataSetChanged();
        }
    }

    private void onChildren(Map<String, Object> children) {
        Runnable apply = () -> {
            if (!listening) {
                return;
            }
            keys = new ArrayList<>(children.keySet());
            values = new ArrayList<>(children.values());
            notifyDataSetChanged();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            new Handler(Looper.getMainLooper()).post(apply);
        }
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public T getItem(int position) {
        // getItem only casts the stored value to the model class, so a stored value not already of
        // that class throws ClassCastException; FirebaseUI instead converts each snapshot into the
        // model class.
        return options.modelClass.cast(values.get(position));
    }

    @Override
    public long getItemId(int position) {
        return keys.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(options.layout, parent, false);
        }
        populateView(view, getItem(position), position);
        return view;
    }
}
