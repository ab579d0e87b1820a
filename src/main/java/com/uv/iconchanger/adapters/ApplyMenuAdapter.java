package com.uv.iconchanger.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.uv.iconchanger.R;
import com.uv.iconchanger.utils.Utils;

import java.util.List;

/**
 * Grid of launchers with their install state, showing a grayed icon for launchers that are not
 * installed.
 */
public class ApplyMenuAdapter extends BaseAdapter {
    /**
     * Item values in gridItem are matched to these constants in getView; each constant must have a
     * matching case.
     */
    public static final int ACTION = 0;
    public static final int ADW = 1;
    public static final int APEX = 2;
    public static final int AVIATE = 3;
    public static final int BLACKBERRY = 4;
    public static final int CM = 5;
    public static final int FLICK = 6;
    public static final int GO = 7;
    public static final int HOLO = 8;
    public static final int HOLOHD = 9;
    public static final int HYPERION = 10;
    public static final int KISS = 11;
    public static final int LAUNCHER2023 = 12;
    public static final int LAUNCHERFORDROID = 13;
    public static final int LAWNCHAIR = 14;
    public static final int LUCID = 15;
    public static final int MICROSOFT = 16;
    public static final int NEO = 17;
    public static final int NEXT = 18;
    public static final int NIAGARA = 19;
    public static final int NOUGAT = 20;
    public static final int NOVA = 21;
    public static final int POCO = 22;
    public static final int POSIDON = 23;
    /**
     * SMART and SQUARE are declared out of order, but getView matches 24 to square and 25 to
     * smart, so the two agree.
     */
    public static final int SMART = 25;
    public static final int SQUARE = 24;
    private Context context;
    private List<Integer> gridItem;
    private ColorMatrixColorFilter grayscaleFilter;
    private Resources res;
    private Typeface tfTitle;

    public ApplyMenuAdapter(Context context, List<Integer> arrayList) {
        this.gridItem = arrayList;
        this.context = context;
        this.res = context.getResources();
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 drops all colour, giving the grayscale filter used for launchers that
        // are not installed.
        colorMatrix.setSaturation(0.0f);
        this.grayscaleFilter = new ColorMatrixColorFilter(colorMatrix);
        // Loaded once per adapter rather than once per row, since opening a font from assets on
        // every bind would be costly.
        this.tfTitle = Typeface.createFromAsset(context.getAssets(), "themefont.ttf");
    }

    /**
     * Fills a row for gridItem[i]; a value outside 0 to 25 leaves the recycled row showing its old
     * content.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        int intValue = this.gridItem.get(i).intValue();
        // Inflates and caches child views only for new rows; recycled rows reuse the holder stored
        // in the tag.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.apply_menu_list, (ViewGroup) null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.launcher_Image = (ImageView) view.findViewById(R.id.list_image);
            viewHolder.txtInstalled = (TextView) view.findViewById(R.id.txtInstalled);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Set on every bind because a recycled row may come from an inflate that did not apply
        // this font.
        viewHolder.title.setTypeface(this.tfTitle);
        switch (intValue) {
            case 0:
                viewHolder.title.setText(res.getString(R.string.launcher_action));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_al_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_action);
                break;
            case 1:
                viewHolder.title.setText(res.getString(R.string.launcher_adw));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_adw_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_adw);
                break;
            case 2:
                viewHolder.title.setText(res.getString(R.string.launcher_apex));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_apex_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_apex);
                break;
            case 3:
                viewHolder.title.setText(res.getString(R.string.launcher_aviate));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_aviate_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_aviate);
                break;
            case 4:
                viewHolder.title.setText(res.getString(R.string.launcher_blackberry));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_blackberry_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_blackberry);
                break;
            case 5:
                viewHolder.title.setText(res.getString(R.string.launcher_cm));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_cm_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_cmte);
                break;
            case 6:
                viewHolder.title.setText(res.getString(R.string.launcher_flick));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_flick_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_flick);
                break;
            case 7:
                viewHolder.title.setText(res.getString(R.string.launcher_go));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_go_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_go);
                break;
            case 8:
                viewHolder.title.setText(res.getString(R.string.launcher_holo));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_holo_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_holo);
                break;
            case 9:
                viewHolder.title.setText(res.getString(R.string.launcher_holo_hd));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_holo_hd_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_holohd);
                break;
            case 10:
                viewHolder.title.setText(res.getString(R.string.launcher_hyperion));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_hyperion_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_hyperion);
                break;
            case 11:
                viewHolder.title.setText(res.getString(R.string.launcher_kiss));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_kiss_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_kiss);
                break;
            case 12:
                viewHolder.title.setText(res.getString(R.string.launcher_2023));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_2023_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                // Launchers 12 and 13 share the generic ic_how_to_apply image and have no icon of
                // their own.
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_how_to_apply);
                break;
            case 13:
                viewHolder.title.setText(res.getString(R.string.launcher_for_droid));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_for_droid_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_how_to_apply);
                break;
            case 14:
                viewHolder.title.setText(res.getString(R.string.launcher_lawnchair));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_lawnchair_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_lawnchair);
                break;
            case 15:
                viewHolder.title.setText(res.getString(R.string.launcher_lucid));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_lucid_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_lucid);
                break;
            case 16:
                viewHolder.title.setText(res.getString(R.string.launcher_microsoft));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_microsoft_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_microsoft);
                break;
            case 17:
                viewHolder.title.setText(res.getString(R.string.launcher_neo));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_neo_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_neo);
                break;
            case 18:
                viewHolder.title.setText(res.getString(R.string.launcher_next));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_next_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_next);
                break;
            case 19:
                viewHolder.title.setText(res.getString(R.string.launcher_niagara));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_niagara_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_niagara);
                break;
            case 20:
                viewHolder.title.setText(res.getString(R.string.launcher_nougat));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_nougat_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_nougat);
                break;
            case 21:
                viewHolder.title.setText(res.getString(R.string.launcher_nova));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_nova_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_nova);
                break;
            case 22:
                viewHolder.title.setText(res.getString(R.string.launcher_poco));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_poco_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_poco);
                break;
            case 23:
                viewHolder.title.setText(res.getString(R.string.launcher_posidon));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_posidon_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_posidon);
                break;
            case 24:
                viewHolder.title.setText(res.getString(R.string.launcher_square));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_square_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_square);
                break;
            case 25:
                viewHolder.title.setText(res.getString(R.string.launcher_smart));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_smart_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_smart);
                break;
        }
        return view;
    }

    /**
     * Sets both the label and the icon filter each time, so a recycled row never keeps another
     * launcher's state.
     */
    private void setInstalledStatus(ViewHolder viewHolder, String str) {
        if (Utils.isPackageInstalled(str, this.context)) {
            viewHolder.txtInstalled.setText(this.res.getString(R.string.installed));
            viewHolder.txtInstalled.setTextColor(this.res.getColor(R.color.holo_green_light));
            // The filter has to be cleared because a recycled view may still carry the grayscale
            // filter from a row that was not installed.
            viewHolder.launcher_Image.clearColorFilter();
            return;
        }
        viewHolder.txtInstalled.setText(this.res.getString(R.string.not_installed));
        viewHolder.txtInstalled.setTextColor(this.res.getColor(R.color.holo_color_light));
        viewHolder.launcher_Image.setColorFilter(this.grayscaleFilter);
    }

    public int getCount() {
        return this.gridItem.size();
    }

    public Integer getItem(int i) {
        return this.gridItem.get(i);
    }

    /**
     * The position itself serves as the id, so ids are not stable if gridItem is reordered.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Caches child views of a row so findViewById runs only when the row is first inflated.
     */
    private class ViewHolder {
        public ImageView launcher_Image;
        public TextView title;
        public TextView txtInstalled;

        private ViewHolder() {
        }
    }
}
