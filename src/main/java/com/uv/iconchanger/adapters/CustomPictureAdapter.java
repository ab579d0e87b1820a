/*
 * Displays drawable resource ids as images, one per RecyclerView row inflated from
 * item_custom_image. A tap on an image is handed to the OnItemClickListener together with that
 * row's layout position.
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

public class CustomPictureAdapter extends RecyclerView.Adapter<CustomPictureAdapter.AlbumViewHolder> {
    OnItemClickListener onItemClickListener;
    /**
     * Drawable resource ids, one per row. Position i in this list is what the click listener
     * receives for row i.
     */
    private List<Integer> list;
    private Context context;

    public CustomPictureAdapter(Context context, List<Integer> arrayList, OnItemClickListener onItemClickListener) {
        this.list = arrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_image, null, false));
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
            // The listener is set once per holder at creation, so recycled holders keep a single
            // listener as they are rebound.
            this.picture.setOnClickListener(this);
        }

        public void onClick(View view) {
            // The position comes from getLayoutPosition at tap time, so it reflects the row's
            // current layout position, not the index it was first bound with.
            onItemClickListener.OnClick(view, getLayoutPosition());
        }
    }
}
