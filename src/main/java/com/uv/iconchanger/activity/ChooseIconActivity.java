/*
 * Lets the user design a new launcher icon for one installed app and pin it to the home screen as
 * a shortcut. The target app comes from the install notification's extra or from the list screen,
 * and its current icon is placed in six shape previews over either the wallpaper or a default
 * background. A four-page ViewPager holds the image sources, and the public static preview views
 * and setPreviewImage let code outside this instance swap the pictured image. isSelected records
 * which preview is visible, and finalAppName holds the label. Pressing OK captures the visible
 * preview as a bitmap, requests a pinned shortcut that opens MainActivity, then saves the bitmap
 * as a PNG and records it in the database.
 */
package com.uv.iconchanger.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.uv.iconchanger.R;
import com.uv.iconchanger.adapters.AppAdapter;
import com.uv.iconchanger.adapters.ViewPagerAdapter;
import com.uv.iconchanger.db.DBHelperIC;
import com.uv.iconchanger.fragment.CustomPictureFragment;
import com.uv.iconchanger.fragment.IconsFragment;
import com.uv.iconchanger.fragment.ShapeFragment;
import com.uv.iconchanger.fragment.StoragePictureFragment;
import com.uv.iconchanger.model.AppModel;
import com.uv.iconchanger.model.MyCreationModel;
import com.uv.iconchanger.singleton.AppData;
import com.uv.iconchanger.utils.PreferenceUtil;
import com.uv.iconchanger.utils.Utils;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChooseIconActivity extends AppCompatActivity {

    ImageView btnEditName, previewBg;
    TextView tvAppName;
    LinearLayout btnOk, wallLayer;
    AppModel appModel;
    /**
     * Label used for the shortcut and the saved record; it starts as the app's own name and only
     * changeAppName replaces it.
     */
    String finalAppName = "";
    CircleView shapeCircle;
    RoundRectView shapeSquare, shapeRoundSquare, shapeSquircle, shapeTearDrop;
    /**
     * Static, so setPreviewImage can reach them without an instance; they point at the views of
     * the most recently created instance and are null until onCreate runs.
     */
    public static ImageView ivDefault, ivCircle, ivSquare, ivRoundSquare, ivSquircle, ivTearDrop;

    //Ads
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Shape code from 1 to 6: 1 plain icon, 2 circle, 3 square, 4 round square, 5 squircle, 6
     * teardrop; onSaveIcon reads it to pick the view to capture.
     */
    int isSelected = 1;
    /**
     * Filled by onSaveIcon just before addShortcut, which passes it to the shortcut icon and to
     * storeImage.
     */
    Bitmap iconBitmap;

    DBHelperIC dbHelper;

    TextView tvShape,tvIcon,tvPicture,tvPhotos;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_icon);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        //Ad Mob
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting waits until the container has been laid out, so getAdSize can read its real
        // width instead of 0.
        adContainerView.post(this::loadBanner);

        dbHelper = new DBHelperIC(this);

        // Opened from the install notification, the new app's package comes in the extra
        // "package". Otherwise it reads the app chosen in the list through a static field; that has
        // to be set before this activity starts, or the icon calls below throw.
        String packageName = getIntent().getStringExtra("package");
        appModel = packageName != null ? Utils.getAppModel(packageName, this) : AppAdapter.appModel;
        tvAppName = findViewById(R.id.tvAppName);

        // If reading the name throws, only a toast is shown and finalAppName keeps its initial
        // value.
        try {
            finalAppName = appModel.getAppName();
            tvAppName.setText(finalAppName);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to access app name", Toast.LENGTH_SHORT).show();
        }

        wallLayer = findViewById(R.id.wallLayer);
        shapeCircle = findViewById(R.id.shapeCircle);
        shapeSquare = findViewById(R.id.shapeSquare);
        shapeRoundSquare = findViewById(R.id.shapeRoundSquare);
        shapeSquircle = findViewById(R.id.shapeSquircle);
        shapeTearDrop = findViewById(R.id.shapeTearDrop);

        ivDefault = findViewById(R.id.ivDefault);
        ivCircle = findViewById(R.id.ivCircle);
        ivSquare = findViewById(R.id.ivSquare);
        ivRoundSquare = findViewById(R.id.ivRoundSquare);
        ivSquircle = findViewById(R.id.ivSquircle);
        ivTearDrop = findViewById(R.id.ivTearDrop);

        // Every preview starts with the app's current icon, so switching shapes before picking
        // anything still shows that icon.
        ivDefault.setImageDrawable(appModel.getAppIcon());
        ivCircle.setImageDrawable(appModel.getAppIcon());
        ivSquare.setImageDrawable(appModel.getAppIcon());
        ivRoundSquare.setImageDrawable(appModel.getAppIcon());
        ivSquircle.setImageDrawable(appModel.getAppIcon());
        ivTearDrop.setImageDrawable(appModel.getAppIcon());

        previewBg = findViewById(R.id.previewBg);
        // The device wallpaper stands behind the preview while that setting is on.
        if (new PreferenceUtil(this).getDisplayWallpaper()) {
            previewBg.setImageDrawable(WallpaperManager.getInstance(this).getDrawable());
        } else {
            previewBg.setImageResource(R.drawable.preview_bg);
        }

        btnOk = findViewById(R.id.btnOk);
        // Saving works on whichever preview is visible at the moment of the click.
        btnOk.setOnClickListener(v -> onSaveIcon());

        //Tabs
        tvShape = findViewById(R.id.tvShape);
        tvIcon = findViewById(R.id.tvIcon);
        tvPicture = findViewById(R.id.tvPicture);
        tvPhotos = findViewById(R.id.tvPhotos);

        // Tab indices follow the order of addFrag in addTabs; the lambdas read viewPager when
        // clicked, so its assignment further down is in place by then.
        tvShape.setOnClickListener(view -> viewPager.setCurrentItem(0,true));
        tvIcon.setOnClickListener(view -> viewPager.setCurrentItem(1,true));
        tvPicture.setOnClickListener(view -> viewPager.setCurrentItem(2,true));
        tvPhotos.setOnClickListener(view -> viewPager.setCurrentItem(3,true));

        viewPager = findViewById(R.id.viewPager);

        addTabs(viewPager);
        // Both swipes and tab clicks land here, so label colours stay in step with the page shown.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                changeTab(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        btnEditName = findViewById(R.id.btnEditName);
        btnEditName.setOnClickListener(v -> changeAppName());
        tvAppName.setOnClickListener(v -> changeAppName());
    }

    /**
     * Puts the drawable on all six previews, so it shows whichever shape is selected.
     */
    public static void setPreviewImage(Drawable drawable) {
        // Calling this before any instance has run onCreate throws a NullPointerException, because
        // the static views are still null.
        ivDefault.setImageDrawable(drawable);
        ivCircle.setImageDrawable(drawable);
        ivSquare.setImageDrawable(drawable);
        ivRoundSquare.setImageDrawable(drawable);
        ivSquircle.setImageDrawable(drawable);
        ivTearDrop.setImageDrawable(drawable);
    }

    /**
     * Paints the label of page i white and the other three grey; an index outside 0 to 3 changes
     * no colour.
     */
    public void changeTab(int i) {
        if (i == 0) {
            tvShape.setTextColor(Color.parseColor("#ffffff"));
            tvIcon.setTextColor(Color.parseColor("#5C5A68"));
            tvPicture.setTextColor(Color.parseColor("#5C5A68"));
            tvPhotos.setTextColor(Color.parseColor("#5C5A68"));
        }
        if (i == 1) {
            tvShape.setTextColor(Color.parseColor("#5C5A68"));
            tvIcon.setTextColor(Color.parseColor("#ffffff"));
            tvPicture.setTextColor(Color.parseColor("#5C5A68"));
            tvPhotos.setTextColor(Color.parseColor("#5C5A68"));
        }
        if (i == 2) {
            tvShape.setTextColor(Color.parseColor("#5C5A68"));
            tvIcon.setTextColor(Color.parseColor("#5C5A68"));
            tvPicture.setTextColor(Color.parseColor("#ffffff"));
            tvPhotos.setTextColor(Color.parseColor("#5C5A68"));
        }
        if (i == 3) {
            tvShape.setTextColor(Color.parseColor("#5C5A68"));
            tvIcon.setTextColor(Color.parseColor("#5C5A68"));
            tvPicture.setTextColor(Color.parseColor("#5C5A68"));
            tvPhotos.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap directly, without copying it; any other drawable is
     * rendered into a new ARGB_8888 bitmap at its intrinsic size, so a 96x96 vector drawable gives
     * a 96x96 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // A drawable with no intrinsic size, such as a ColorDrawable reporting -1, is drawn into a
        // single pixel, giving a 1x1 bitmap of that colour.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // The drawable paints only inside its bounds, so they are set to cover the whole canvas
        // before drawing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The page order here fixes the indices 0 to 3 used by the tab clicks and by changeTab.
     */
    private void addTabs(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ShapeFragment(), "Shapes");
        adapter.addFrag(new IconsFragment(), "Icons");
        adapter.addFrag(new CustomPictureFragment(), "Picture");
        adapter.addFrag(new StoragePictureFragment(), "Storage");
        viewPager.setAdapter(adapter);
    }

    /**
     * Makes exactly one of the six previews visible and stores its code in isSelected; for codes 2
     * to 6 the shaped container is shown rather than the image view. INVISIBLE keeps each view's
     * layout space, so the preview does not shift, and a code outside 1 to 6 leaves both the views
     * and isSelected as they were.
     */
    public void selectView(int i) {
        if (i == 1) {
            ivDefault.setVisibility(View.VISIBLE);
            shapeCircle.setVisibility(View.INVISIBLE);
            shapeSquare.setVisibility(View.INVISIBLE);
            shapeRoundSquare.setVisibility(View.INVISIBLE);
            shapeSquircle.setVisibility(View.INVISIBLE);
            shapeTearDrop.setVisibility(View.INVISIBLE);
            isSelected = 1;
        } else if (i == 2) {
            ivDefault.setVisibility(View.INVISIBLE);
            shapeCircle.setVisibility(View.VISIBLE);
            shapeSquare.setVisibility(View.INVISIBLE);
            shapeRoundSquare.setVisibility(View.INVISIBLE);
            shapeSquircle.setVisibility(View.INVISIBLE);
            shapeTearDrop.setVisibility(View.INVISIBLE);
            isSelected = 2;
        } else if (i == 3) {
            ivDefault.setVisibility(View.INVISIBLE);
            shapeCircle.setVisibility(View.INVISIBLE);
            shapeSquare.setVisibility(View.VISIBLE);
            shapeRoundSquare.setVisibility(View.INVISIBLE);
            shapeSquircle.setVisibility(View.INVISIBLE);
            shapeTearDrop.setVisibility(View.INVISIBLE);
            isSelected = 3;
        } else if (i == 4) {
            ivDefault.setVisibility(View.INVISIBLE);
            shapeCircle.setVisibility(View.INVISIBLE);
            shapeSquare.setVisibility(View.INVISIBLE);
            shapeRoundSquare.setVisibility(View.VISIBLE);
            shapeSquircle.setVisibility(View.INVISIBLE);
            shapeTearDrop.setVisibility(View.INVISIBLE);
            isSelected = 4;
        } else if (i == 5) {
            ivDefault.setVisibility(View.INVISIBLE);
            shapeCircle.setVisibility(View.INVISIBLE);
            shapeSquare.setVisibility(View.INVISIBLE);
            shapeRoundSquare.setVisibility(View.INVISIBLE);
            shapeSquircle.setVisibility(View.VISIBLE);
            shapeTearDrop.setVisibility(View.INVISIBLE);
            isSelected = 5;
        } else if (i == 6) {
            ivDefault.setVisibility(View.INVISIBLE);
            shapeCircle.setVisibility(View.INVISIBLE);
            shapeSquare.setVisibility(View.INVISIBLE);
            shapeRoundSquare.setVisibility(View.INVISIBLE);
            shapeSquircle.setVisibility(View.INVISIBLE);
            shapeTearDrop.setVisibility(View.VISIBLE);
            isSelected = 6;
        }
    }


    /**
     * Captures the whole shaped container rather than the inner image, so the clipping shape
     * becomes part of the icon; for example, isSelected 4 captures shapeRoundSquare, and any value
     * other than 2 to 6 falls back to ivDefault.
     */
    public void onSaveIcon() {
        View selectedView = ivDefault;
        if (isSelected == 2) selectedView = shapeCircle;
        if (isSelected == 3) selectedView = shapeSquare;
        if (isSelected == 4) selectedView = shapeRoundSquare;
        if (isSelected == 5) selectedView = shapeSquircle;
        if (isSelected == 6) selectedView = shapeTearDrop;
        selectedView.setDrawingCacheEnabled(true);
        iconBitmap = selectedView.getDrawingCache();
        addShortcut();
    }

    /**
     * The dialog cannot be cancelled, so only No or Yes closes it. A blank or whitespace-only name
     * is refused, but an accepted name is stored untrimmed, so "  Mail " keeps its spaces.
     */
    public void changeAppName() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_name_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        EditText edAppName = dialog.findViewById(R.id.edAppName);
        edAppName.setText(finalAppName);

        dialog.findViewById(R.id.btnNo).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnYes).setOnClickListener(v -> {
            if (!edAppName.getText().toString().trim().equals("")) {
                finalAppName = edAppName.getText().toString();
                tvAppName.setText(finalAppName);
                dialog.dismiss();
            } else {
                Toast.makeText(getApplicationContext(), "App name require", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }

    /**
     * The shortcut id is the app's original name, while its visible label is finalAppName. The
     * intent opens MainActivity carrying the app name and package as extras.
     */
    private void addShortcut() {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(getApplicationContext())) {
            Intent shortcutIntent = new Intent(getApplicationContext(), MainActivity.class);
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            shortcutIntent.putExtra("appName", appModel.getAppName());
            shortcutIntent.putExtra("pkgName", appModel.getPackageName());

            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(getApplicationContext(), appModel.getAppName())
                            .setIntent(shortcutIntent)
                            .setShortLabel(finalAppName)
                            .setIcon(IconCompat.createWithBitmap(iconBitmap))
                            .build();

            // The broadcast is sent if the launcher confirms the pin; PendingIntent.FLAG_IMMUTABLE
            // is required for PendingIntents on Android 12 and later.
            PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                    new Intent("general.intent.action.SHORTCUT_ADDED"),
                    PendingIntent.FLAG_IMMUTABLE);

            ShortcutManagerCompat.requestPinShortcut(getApplicationContext(), pinShortcutInfo,
                    successCallback.getIntentSender());

            // The PNG and its record are saved and the toast shown right after the request is
            // sent, without waiting for the user to accept the launcher's pin dialog.
            storeImage(iconBitmap);
            Toast.makeText(getApplicationContext(), "Icon Created", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "launcher does not support short cut icon", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A database row is written only after the PNG has been written and closed; a missing
     * directory or a write error logs the problem and adds no row.
     */
    private void storeImage(Bitmap bitmap) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d("TAG", "Error creating media file, check storage permissions:");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless, and Android ignores the quality argument for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
            fos.close();
            MyCreationModel model = new MyCreationModel();
            model.setAppName(finalAppName);
            model.setPackageName(appModel.getPackageName());
            model.setLogoPath(pictureFile.getPath());
            // Human-readable timestamp kept with the record, unlike the compact stamp used in the
            // file name.
            model.setCreatedDate(new SimpleDateFormat("dd MMM yyyy HH:mm:ss").format(new Date()));
            dbHelper.insertMyCreation(model);
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * Builds a path under the public Downloads folder in ICONPACK, creating the folder on first
     * use, and returns null if it cannot be created. Names follow IC_ddMMyyyy_HHmmss.png, so two
     * saves in the same second get the same name, and the second write replaces the first file.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ICONPACK");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String timeStamp = sdf.format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IC_" + timeStamp + ".png");
    }

    /**
     * Uses the shared AppData.adRequest, which ConsentActivity may have replaced with a
     * non-personalized request; clearing the container first leaves only this banner in it.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(AppData.adRequest);
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner, for example 1080 px
     * at density 2.75 gives 392 dp. A width of 0 means the container is not yet measured, so the
     * screen width is used instead.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a slide to the right.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow behaves like Back; every item reports true, so each is treated as
        // handled.
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return true;
    }
}
