/*
 * Shows a list of drawable resource ids as images in RecyclerView rows and reports taps to the
 * given OnItemClickListener with the tapped view and its position. Each entry is passed straight
 * to setImageResource.
 */
package com.uv.iconchanger.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.uv.iconchanger.R;
import com.uv.iconchanger.clicklistener.OnItemClickListener;

import java.util.List;

public class CustomIconAdapter extends RecyclerView.Adapter<CustomIconAdapter.AlbumViewHolder> {
    OnItemClickListener onItemClickListener;
    /**
     * Each Integer is a drawable resource id, and its index is the position reported on click.
     */
    private List<Integer> list;
    private Context context;

    public CustomIconAdapter(Context context, List<Integer> arrayList, OnItemClickListener onItemClickListener) {
        this.list = arrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_icon, null, false));
    }

    public void onBindViewHolder(AlbumViewHolder albumViewHolder, int i) {
        albumViewHolder.picture.setImageResource(this.list.get(i));
    }

    public int getItemCount() {
        return this.list.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView picture;

        AlbumViewHolder(View view) {
            super(view);
            this.picture = view.findViewById(R.id.picture);
            // The holder registers itself as click listener once, when it is created. Rebinding to
            // new positions therefore adds no further listeners.
            this.picture.setOnClickListener(this);
        }

        public void onClick(View view) {
            // getLayoutPosition is read at tap time, so it reflects the row's current place in the
            // layout rather than the position it was first bound to.
            onItemClickListener.OnClick(view, getLayoutPosition());
        }
    }
}
