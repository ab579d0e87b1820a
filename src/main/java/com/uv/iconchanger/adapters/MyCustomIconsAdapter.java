/*
 * Shows saved custom icon records in a RecyclerView, each row with the stored icon file, the app
 * name and the package name. A row's delete button asks for confirmation in a dialog, then removes
 * the record from the database through DBHelperIC and from the shared list. A row's add button
 * builds a launcher shortcut from the saved icon bitmap; the shortcut opens MainActivity with the
 * record's app name and package name as extras. The list is stored by reference and is public, so
 * any change made to it elsewhere shows in the rows only after a notify call on this adapter.
 */
package com.uv.iconchanger.adapters;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.uv.iconchanger.R;
import com.uv.iconchanger.activity.MainActivity;
import com.uv.iconchanger.db.DBHelperIC;
import com.uv.iconchanger.model.MyCreationModel;

import java.io.File;
import java.util.List;

public class MyCustomIconsAdapter extends RecyclerView.Adapter<MyCustomIconsAdapter.AlbumViewHolder> {

    private Context context;
    /**
     * Created once in the constructor, and every delete made through this adapter goes through it.
     */
    DBHelperIC dbHelper;
    public List<MyCreationModel> list;

    public MyCustomIconsAdapter(Context context, List<MyCreationModel> list) {
        this.list = list;
        this.context = context;
        dbHelper=new DBHelperIC(context);
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_custom_list, null,
                false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {

        // If the list entry's logo file is gone, the recycled holder's earlier icon is cleared.
        final File logoFile = new File(list.get(position).getLogoPath());
        if(logoFile.exists()) {
            Glide.with(context).load(logoFile).into(holder.appIcon);
        } else {
            Glide.with(context).clear(holder.appIcon);
        }
        holder.tvAppName.setText(list.get(position).getAppName());
        holder.tvPackageName.setText(list.get(position).getPackageName());

        // Each tap builds a new dialog, and because it is not cancelable only the Yes or No button
        // closes it.
        holder.btnDelete.setOnClickListener(v -> {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete_confirmation);
            // The transparent window background lets the dialog layout's own shape show instead of
            // the default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back presses and taps outside the dialog do not dismiss it.
            dialog.setCancelable(false);

            LinearLayout btnNo = dialog.findViewById(R.id.btnNo);
            LinearLayout btnYes = dialog.findViewById(R.id.btnYes);

            btnNo.setOnClickListener(view -> dialog.dismiss());

            btnYes.setOnClickListener(view -> {
                // The database row is deleted by the record's id, and then the list entry at the
                // bound position is dropped, so the table and the list lose the same record.
                dbHelper.deleteShortcut(list.get(position).getId());
                list.remove(position);
                // Rebinds every row, which also gives the other rows' click listeners their new
                // positions, since removing an entry moves each later entry down by one.
                notifyDataSetChanged();
                dialog.dismiss();
            });
            dialog.show();
        });

        holder.btnAddIcon.setOnClickListener(v -> {

            addShortcut(position);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView appIcon,btnDelete;
        TextView tvAppName,tvPackageName;
        LinearLayout btnAddIcon;

        AlbumViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.appIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvPackageName = itemView.findViewById(R.id.tvPackageName);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnAddIcon = itemView.findViewById(R.id.btnAddIcon);
        }

    }

    /**
     * Asks the launcher to pin a shortcut for the record at pos, or shows a toast instead when the
     * launcher cannot pin shortcuts or the icon file cannot be decoded.
     */
    public void addShortcut(int pos) {
        Intent pinShortcutIntent;
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The saved icon file may have been deleted since the row was made.
            Bitmap logo = BitmapFactory.decodeFile(list.get(pos).getLogoPath());
            if (logo == null) {
                Toast.makeText(context, "Icon file not found", Toast.LENGTH_LONG).show();
                return;
            }

            pinShortcutIntent = new Intent(context, MainActivity.class);

            // Shortcut intents must carry an action, which is why ACTION_MAIN is set; the extras
            // carry this record's app and package names to MainActivity.
            pinShortcutIntent.setAction(Intent.ACTION_MAIN);
            pinShortcutIntent.putExtra("appName",list.get(pos).getAppName());
            pinShortcutIntent.putExtra("pkgName",list.get(pos).getPackageName());

            // The app name is both the shortcut id and its label, so two records with the same app
            // name share one shortcut id.
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(context, list.get(pos).getAppName()).setIntent(pinShortcutIntent).setShortLabel(list.get(pos).getAppName())
                    .setIcon(IconCompat.createWithBitmap(logo))
                    .build();

            // The launcher sends this custom broadcast once the user accepts the pin;
            // FLAG_IMMUTABLE meets the explicit mutability flag that Android 12 and later require.
            PendingIntent pinnedShortcutCallbackIntent =
                    PendingIntent.getBroadcast(context, 0, new Intent("general.intent.action.SHORTCUT_ADDED"), PendingIntent.FLAG_IMMUTABLE);

            ShortcutManagerCompat.requestPinShortcut(context,
                    pinShortcutInfo, pinnedShortcutCallbackIntent.getIntentSender());

            // Shown as soon as the request is sent, before the user answers the launcher's pin
            // prompt.
            Toast.makeText(context, "Icon Created", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(context, "launcher does not support short cut icon", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Runs the same confirm-then-delete steps as a row's delete button, but for a position passed
     * in by the caller.
     */
    public void deleteConfirmation(int pos) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_confirmation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        LinearLayout btnNo = dialog.findViewById(R.id.btnNo);
        LinearLayout btnYes = dialog.findViewById(R.id.btnYes);

        btnNo.setOnClickListener(v -> dialog.dismiss());

        btnYes.setOnClickListener(v -> {
            dbHelper.deleteShortcut(list.get(pos).getId());
            list.remove(pos);
            notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

}
