// Stand-in for the RecyclerItemClickSupport library: reports a click on a row of a RecyclerView
// with that row's adapter position. One instance per RecyclerView, kept without an id resource.
package com.rohit.recycleritemclicksupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    // Weak keys, and an instance holds no reference to its view, so a gone view frees both.
    private static final Map<RecyclerView, RecyclerItemClickSupport> spprts = new WeakHashMap<>();

    private OnItemClickListener lstnr;

    private final View.OnClickListener clck = new View.OnClickListener() {
        @Override public void onClick(View v) {
            if (lstnr == null || !(v.getParent() instanceof RecyclerView)) { return; }
            RecyclerView rv = (RecyclerView) v.getParent();
            int pos = rv.getChildAdapterPosition(v);
            if (pos != RecyclerView.NO_POSITION) {
                lstnr.onItemClicked(rv, pos, v);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener atch = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override public void onChildViewAttachedToWindow(View v) { v.setOnClickListener(clck); }
        @Override public void onChildViewDetachedFromWindow(View v) { v.setOnClickListener(null); }
    };

    private RecyclerItemClickSupport() {}

    public static RecyclerItemClickSupport addTo(RecyclerView rv) {
        RecyclerItemClickSupport s = spprts.get(rv);
        if (s == null) {
            s = new RecyclerItemClickSupport();
            spprts.put(rv, s);
            rv.addOnChildAttachStateChangeListener(s.atch);
            // rows already laid out get the click listener too
            for (int i = 0; i < rv.getChildCount(); i++) {
                rv.getChildAt(i).setOnClickListener(s.clck);
            }
        }
        return s;
    }

    public RecyclerItemClickSupport setOnItemClickListener(OnItemClickListener l) {
        lstnr = l;
        return this;
    }
}
