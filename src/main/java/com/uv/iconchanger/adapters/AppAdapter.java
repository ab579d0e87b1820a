/*
 * Binds a list of app entries (icon, name, version) to RecyclerView rows. Tapping a row stores
 * that entry in the static appModel field and opens ChooseIconActivity. filterList swaps in
 * another list and redraws every row.
 */
package com.uv.iconchanger.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uv.iconchanger.R;
import com.uv.iconchanger.activity.ChooseIconActivity;
import com.uv.iconchanger.model.AppModel;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AlbumViewHolder> {

    public List<AppModel> appModelList;
    public static AppModel appModel;

    public Context context;

    public AppAdapter(Context context, List<AppModel> arrayList) {
        this.appModelList = arrayList;
        this.context = context;
    }

    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_list, null, false));
    }
    /**
     * Replaces the list reference without copying it, and the previous list is dropped from this
     * adapter. notifyDataSetChanged rebinds all visible rows because no per-item change is
     * computed.
     */
    public void filterList(ArrayList<AppModel> filterlist) {
        appModelList = filterlist;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(AlbumViewHolder holder, final int position) {



        holder.appIcon.setImageDrawable(appModelList.get(position).getAppIcon());
        holder.appName.setText(appModelList.get(position).getAppName());
        holder.tvVersion.setText(appModelList.get(position).getVersion());

        // The position is captured at bind time, and the entry is read from appModelList only when
        // the row is tapped.
        holder.btnMainView.setOnClickListener(view -> {

            appModel = appModelList.get(position);
            context.startActivity(new Intent(context, ChooseIconActivity.class));

        });

    }

    public int getItemCount() {
        return appModelList.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView appIcon;
        TextView appName,tvVersion;

        LinearLayout btnMainView;

        AlbumViewHolder(View view) {
            super(view);

            appIcon = view.findViewById(R.id.appIcon);
            appName = view.findViewById(R.id.appName);
            tvVersion = view.findViewById(R.id.tvVersion);

            btnMainView = view.findViewById(R.id.btnMainView);
        }
    }
}
