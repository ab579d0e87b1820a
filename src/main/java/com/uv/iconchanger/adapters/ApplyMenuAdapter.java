/*
 * Fills a list of launcher rows from a list of integer codes. getView switches on each code to
 * pick a title string, a package-name string resource, a text color and an icon.
 * setInstalledStatus then asks Utils whether that package is installed and marks the row, graying
 * the icon when it is not. Inflated rows are reused through a ViewHolder stored in the view's tag.
 * The public constants are the codes callers place in the list given to the constructor.
 */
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

public class ApplyMenuAdapter extends BaseAdapter {
    /**
     * These codes are the values in gridItem and the labels of the switch in getView, so each must
     * stay unique and match exactly one case. Together they cover 0 through 25 with no gaps, 26
     * codes in all.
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
     * SMART and SQUARE are declared out of order; getView matches them by name, so the two agree.
     */
    public static final int SMART = 25;
    public static final int SQUARE = 24;
    private Context context;
    /**
     * Codes in display order: row i shows the launcher whose code is gridItem.get(i). The list
     * passed in is kept by reference, so later changes to it show up after the list view
     * refreshes.
     */
    private List<Integer> gridItem;
    /**
     * Built once and shared by every row that is not installed, instead of creating a filter per
     * bind.
     */
    private ColorMatrixColorFilter grayscaleFilter;
    /**
     * Cached Resources, used for every string, color and installed label lookup in getView and
     * setInstalledStatus.
     */
    private Resources res;
    /**
     * Loaded once here rather than in getView, which runs again for each row as it scrolls into
     * view.
     */
    private Typeface tfTitle;

    public ApplyMenuAdapter(Context context, List<Integer> arrayList) {
        this.gridItem = arrayList;
        this.context = context;
        this.res = context.getResources();
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 makes the matrix map each pixel to a gray of matching brightness,
        // which is how not-installed icons are dimmed.
        colorMatrix.setSaturation(0.0f);
        this.grayscaleFilter = new ColorMatrixColorFilter(colorMatrix);
        // Typeface.createFromAsset throws a RuntimeException when the asset is absent, so a
        // missing themefont.ttf fails construction, not row binding.
        this.tfTitle = Typeface.createFromAsset(context.getAssets(), "themefont.ttf");
    }

    /**
     * Builds or reuses row i's view, applies the title font, then fills the title, installed
     * label, text color and icon for that row's code.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The Integer is unboxed here, so a null entry in gridItem would throw
        // NullPointerException before any view work.
        int launcher = this.gridItem.get(i);
        // A fresh row is inflated and its three child views are looked up once and stored in the
        // tag. A recycled row reads them back from the tag instead of calling findViewById again.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.apply_menu_list, null);
            viewHolder = new ViewHolder();
            viewHolder.title = view.findViewById(R.id.title);
            viewHolder.launcher_Image = view.findViewById(R.id.list_image);
            viewHolder.txtInstalled = view.findViewById(R.id.txtInstalled);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Set on every bind. The same Typeface instance is reused, so this costs no font loading.
        viewHolder.title.setTypeface(this.tfTitle);
        // A code matching no case leaves the title, installed label, color filter and icon exactly
        // as the recycled row last had them, or as the layout defines them on a fresh row.
        // Example: for a list [12, 5], row 0 takes the LAUNCHER2023 case and row 1 the CM case.
        switch (launcher) {
            case ACTION:
                viewHolder.title.setText(res.getString(R.string.launcher_action));
                // Called before setImageResource. The color filter belongs to the ImageView rather
                // than to one drawable, so it also applies to the icon set two lines later.
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_al_package));
                // Every case sets the same apply_launcher_text color. The installed or
                // not-installed distinction lives only in txtInstalled and the icon filter.
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_action);
                break;
            case ADW:
                viewHolder.title.setText(res.getString(R.string.launcher_adw));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_adw_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_adw);
                break;
            case APEX:
                viewHolder.title.setText(res.getString(R.string.launcher_apex));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_apex_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_apex);
                break;
            case AVIATE:
                viewHolder.title.setText(res.getString(R.string.launcher_aviate));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_aviate_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_aviate);
                break;
            case BLACKBERRY:
                viewHolder.title.setText(res.getString(R.string.launcher_blackberry));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_blackberry_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_blackberry);
                break;
            // The image resource name here, ic_launcher_cmte, does not follow the
            // ic_launcher_<case> pattern the other cases use. Keep the switch and resources in
            // step if renaming.
            case CM:
                viewHolder.title.setText(res.getString(R.string.launcher_cm));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_cm_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_cmte);
                break;
            case FLICK:
                viewHolder.title.setText(res.getString(R.string.launcher_flick));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_flick_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_flick);
                break;
            case GO:
                viewHolder.title.setText(res.getString(R.string.launcher_go));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_go_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_go);
                break;
            case HOLO:
                viewHolder.title.setText(res.getString(R.string.launcher_holo));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_holo_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_holo);
                break;
            // HOLOHD has its own title and package resources, separate from HOLO, so each row's
            // installed check looks up a different package.
            case HOLOHD:
                viewHolder.title.setText(res.getString(R.string.launcher_holo_hd));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_holo_hd_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_holohd);
                break;
            case HYPERION:
                viewHolder.title.setText(res.getString(R.string.launcher_hyperion));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_hyperion_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_hyperion);
                break;
            case KISS:
                viewHolder.title.setText(res.getString(R.string.launcher_kiss));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_kiss_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_kiss);
                break;
            case LAUNCHER2023:
                viewHolder.title.setText(res.getString(R.string.launcher_2023));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_2023_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                // LAUNCHER2023 and LAUNCHERFORDROID share the generic ic_how_to_apply image and have
                // no icon of their own.
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_how_to_apply);
                break;
            case LAUNCHERFORDROID:
                viewHolder.title.setText(res.getString(R.string.launcher_for_droid));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_for_droid_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_how_to_apply);
                break;
            case LAWNCHAIR:
                viewHolder.title.setText(res.getString(R.string.launcher_lawnchair));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_lawnchair_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_lawnchair);
                break;
            case LUCID:
                viewHolder.title.setText(res.getString(R.string.launcher_lucid));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_lucid_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_lucid);
                break;
            case MICROSOFT:
                viewHolder.title.setText(res.getString(R.string.launcher_microsoft));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_microsoft_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_microsoft);
                break;
            case NEO:
                viewHolder.title.setText(res.getString(R.string.launcher_neo));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_neo_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_neo);
                break;
            case NEXT:
                viewHolder.title.setText(res.getString(R.string.launcher_next));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_next_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_next);
                break;
            case NIAGARA:
                viewHolder.title.setText(res.getString(R.string.launcher_niagara));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_niagara_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_niagara);
                break;
            case NOUGAT:
                viewHolder.title.setText(res.getString(R.string.launcher_nougat));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_nougat_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_nougat);
                break;
            case NOVA:
                viewHolder.title.setText(res.getString(R.string.launcher_nova));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_nova_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_nova);
                break;
            case POCO:
                viewHolder.title.setText(res.getString(R.string.launcher_poco));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_poco_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_poco);
                break;
            case POSIDON:
                viewHolder.title.setText(res.getString(R.string.launcher_posidon));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_posidon_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_posidon);
                break;
            // Cases follow the switch's own order, not the numeric one. SQUARE (24) appears before
            // SMART (25), and the switch order has no effect on which case runs.
            case SQUARE:
                viewHolder.title.setText(res.getString(R.string.launcher_square));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_square_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_square);
                break;
            case SMART:
                viewHolder.title.setText(res.getString(R.string.launcher_smart));
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_smart_package));
                viewHolder.title.setTextColor(res.getColor(R.color.apply_launcher_text));
                viewHolder.launcher_Image.setImageResource(R.drawable.ic_launcher_smart);
                break;
        }
        return view;
    }

    /**
     * Each branch sets the label text, the label color and the icon filter, so a recycled row
     * never keeps part of another row's state. The early return stands in for an else.
     */
    private void setInstalledStatus(ViewHolder viewHolder, String packageName) {
        if (Utils.isPackageInstalled(packageName, this.context)) {
            viewHolder.txtInstalled.setText(this.res.getString(R.string.installed));
            viewHolder.txtInstalled.setTextColor(this.res.getColor(R.color.holo_green_light));
            // Needed because a recycled row may still carry the grayscale filter from a
            // not-installed launcher it showed before.
            viewHolder.launcher_Image.clearColorFilter();
            return;
        }
        viewHolder.txtInstalled.setText(this.res.getString(R.string.not_installed));
        viewHolder.txtInstalled.setTextColor(this.res.getColor(R.color.holo_color_light));
        // The shared grayscaleFilter field is applied, so every not-installed row is dimmed by the
        // same matrix.
        viewHolder.launcher_Image.setColorFilter(this.grayscaleFilter);
    }

    public int getCount() {
        // One row per code in gridItem. Duplicate codes produce duplicate rows.
        return this.gridItem.size();
    }

    /**
     * Returns the launcher code at position i, not a view or display text.
     */
    public Integer getItem(int i) {
        return this.gridItem.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever gridItem is reordered.
        return i;
    }

    /**
     * Holds the three child views found once per inflated row, so rebinding a recycled row does no
     * view lookups.
     */
    private class ViewHolder {
        public ImageView launcher_Image;
        public TextView title;
        public TextView txtInstalled;

        private ViewHolder() {
        }
    }
}
