/*
 * Drives MainActivity's ViewPager pages under Robolectric: the app list (page 0), the saved icons
 * backed by DBHelperIC (page 1) and the launcher grid (page 2), plus pinned-shortcut launches and
 * the toolbar menu. Apps come from TestApps.install, saved icons come from saveIcon, which writes
 * both a PNG and a database row, and handlers for other apps come from installHandler's intent
 * filters. Assertions mostly read started intents, toasts and dialogs recorded by Robolectric
 * shadows, after page has selected a page and idled the looper.
 */
package com.uv.iconchanger.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.uv.iconchanger.R;
import com.uv.iconchanger.TestApps;
import com.uv.iconchanger.adapters.AppAdapter;
import com.uv.iconchanger.db.DBHelperIC;
import com.uv.iconchanger.dialogs.DownloadDialog;
import com.uv.iconchanger.model.MyCreationModel;
import com.uv.iconchanger.utils.Config;
import com.uv.iconchanger.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * NATIVE graphics mode makes Bitmap compress, decode and sameAs work on real pixels, which the
 * pinned-icon check depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Selecting the page and idling lets the pager attach its fragment. The lookup uses the tag
     * FragmentPagerAdapter gives each page, so page 1 is found as "android:switcher:" +
     * R.id.viewPager + ":1". requireView throws if that fragment has no view.
     */
    private static View page(MainActivity main, int page) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(page);
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page).requireView();
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, in screen order, not every
     * item of its adapter.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.appName)).getText().toString());
        }
        return names;
    }

    /**
     * Writes a blank 12 by 12 PNG into the cache directory under the app name and inserts a row
     * pointing at it. Two calls with the same name share one file.
     */
    private MyCreationModel saveIcon(String appName, String packageName) throws Exception {
        File file = new File(app.getCacheDir(), appName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MyCreationModel model = new MyCreationModel();
        model.setAppName(appName);
        model.setPackageName(packageName);
        model.setLogoPath(file.getPath());
        model.setCreatedDate("01 Jan 2026 10:00:00");
        new DBHelperIC(app).insertMyCreation(model);
        return model;
    }

    @Test
    public void tappingAnAppOpensChooseIconForIt() {
        TestApps.install("com.example.mail", "Mail", "2.1");
        // AppAdapter.appModel is static, so the chosen app is read from the class.
        ChooseIconActivity choose = TestApps.chooseIconFor("Mail");
        assertEquals("com.example.mail", AppAdapter.appModel.getPackageName());
        assertEquals("Mail", ((TextView) choose.findViewById(R.id.tvAppName)).getText().toString());
    }

    @Test
    public void appsPageListsLaunchableAppsByNameAndSearchIgnoresCase() {
        TestApps.install("com.example.zeta", "zeta", "1");
        TestApps.install("com.example.alpha", "Alpha", "3.0");
        TestApps.install("com.example.mail", "Mail", "2.1");
        // This package has no launchable activity, so it must be left out of the list.
        android.content.pm.PackageInfo hidden = new android.content.pm.PackageInfo();
        hidden.packageName = "com.example.service";
        shadowOf(app.getPackageManager()).installPackage(hidden);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = TestApps.appsPage(main);
        // Icon Changer is this app itself, installed in Robolectric. Row 0 is Alpha, so its
        // version 3.0 is read there.
        assertEquals(List.of("Alpha", "Icon Changer", "Mail", "zeta"), names(list));
        assertEquals("3.0", ((TextView) list.getChildAt(0).findViewById(R.id.tvVersion)).getText().toString());

        ((EditText) page(main, 0).findViewById(R.id.edSearch)).setText("ZE");
        // Idle lets the filtered list be laid out before names reads it. The upper-case query
        // still matches zeta.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("zeta"), names(list));
    }

    @Test
    public void pinnedShortcutOpensItsAppOrSaysItIsGone() {
        TestApps.install("com.example.mail", "Mail", "2.1");
        // These are the extras a pinned shortcut carries, as the saved-icons test checks.
        Intent shortcut = new Intent(app, MainActivity.class).putExtra("appName", "Mail").putExtra("pkgName", "com.example.mail");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.mail", "com.example.mail.Main"), opened.getComponent());
        assertTrue(main.isFinishing());

        // The same intent now names a package that is not installed: nothing starts, the
        // app_not_found toast shows, and the activity still finishes.
        shortcut.putExtra("pkgName", "com.example.gone");
        MainActivity gone = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        assertNull(shadowOf(gone).getNextStartedActivity());
        assertEquals(app.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());
    }

    @Test
    public void myIconsListsTheSavedIconsDeletesAfterAskingAndPinsAgain() throws Exception {
        saveIcon("Mail", "com.example.mail");
        MyCreationModel second = saveIcon("Maps", "com.example.maps");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Page 1 lists DBHelperIC's rows in insertion order, so row 0 is Mail.
        RecyclerView list = (RecyclerView) page(controller.get(), 1);
        assertEquals(2, list.getAdapter().getItemCount());

        // Each delete click opens a confirmation dialog. No keeps both rows, while Yes removes
        // Mail from the database and the adapter together.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        assertEquals(2, new DBHelperIC(app).getMyCreationData().size());
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnYes).performClick();
        List<MyCreationModel> rows = new DBHelperIC(app).getMyCreationData();
        assertEquals(1, rows.size());
        assertEquals("Maps", rows.get(0).getAppName());
        assertEquals(1, list.getAdapter().getItemCount());

        // Idle lets the RecyclerView lay out again after the removal, so child 0 is the Maps row.
        shadowOf(getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.btnAddIcon).performClick();
        // Add pins a shortcut through ShortcutManager whose intent carries pkgName, the extra the
        // pinned-shortcut test feeds MainActivity.
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("Maps", pinned.getShortLabel().toString());
        assertEquals("com.example.maps", pinned.getIntent().getStringExtra("pkgName"));
        // ShortcutInfo.getIcon and Icon.getBitmap are hidden platform methods, so they are called
        // through reflection. sameAs then compares the pixels with the saved file.
        Icon icon = ReflectionHelpers.callInstanceMethod(pinned, "getIcon");
        Bitmap shown = ReflectionHelpers.callInstanceMethod(icon, "getBitmap");
        assertTrue(shown.sameAs(BitmapFactory.decodeFile(second.getLogoPath())));

        saveIcon("Music", "com.example.music");
        // Music is written after the page was built. A count of 2 (Maps and Music) shows the list
        // reloads from the database on resume.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void addingARowWhoseIconFileIsGoneSaysSo() throws Exception {
        // The row keeps a path to a file that no longer exists.
        new File(saveIcon("Mail", "com.example.mail").getLogoPath()).delete();
        RecyclerView list = (RecyclerView) page(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        list.getChildAt(0).findViewById(R.id.btnAddIcon).performClick();
        assertTrue(app.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
        assertEquals("Icon file not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dbHelperKeepsRowsInOrderAndDeletesOnlyTheGivenId() throws Exception {
        saveIcon("A", "a");
        saveIcon("B", "b");
        saveIcon("C", "c");
        DBHelperIC db = new DBHelperIC(app);
        List<MyCreationModel> rows = db.getMyCreationData();
        assertEquals(List.of("A", "B", "C"), List.of(rows.get(0).getAppName(), rows.get(1).getAppName(), rows.get(2).getAppName()));
        // deleteShortcut returns the number of rows removed: 1 for B's id, and 0 for an id no row
        // has.
        assertEquals(1, (int) db.deleteShortcut(rows.get(1).getId()));
        rows = db.getMyCreationData();
        assertEquals(List.of("A", "C"), List.of(rows.get(0).getAppName(), rows.get(1).getAppName()));
        assertEquals(0, (int) db.deleteShortcut(999));
    }

    private GridView applyPage(MainActivity main) {
        return page(main, 2).findViewById(R.id.grid);
    }

    /**
     * Registers an activity with a filter on the action, CATEGORY_DEFAULT and an optional data
     * scheme, so implicit intents resolve to it. Without CATEGORY_DEFAULT, startActivity would not
     * match the filter.
     */
    private static void installHandler(ComponentName component, String action, String scheme) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void applyPageMarksInstalledLaunchersAndSendsThemThisPack() {
        TestApps.install("com.actionlauncher.playstore", "Action Launcher", "1");
        TestApps.install("org.adw.launcher", "ADW", "1");
        installHandler(new ComponentName("org.adw.launcher", "org.adw.launcher.Handler"), "org.adw.launcher.SET_THEME", null);
        ComponentName blackBerry = new ComponentName("com.blackberry.blackberrylauncher", "com.blackberry.blackberrylauncher.MainActivity");
        installHandler(blackBerry, Intent.ACTION_MAIN, null);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException.
        shadowOf(app).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = applyPage(main);
        // The grid holds 26 launcher entries. As the clicks below show, position 0 is Action
        // Launcher, 1 is ADW and 4 is BlackBerry.
        assertEquals(26, grid.getAdapter().getCount());

        View installed = grid.getAdapter().getView(0, null, grid);
        assertEquals("Installed", ((TextView) installed.findViewById(R.id.txtInstalled)).getText().toString());
        assertEquals(app.getColor(R.color.holo_green_light), ((TextView) installed.findViewById(R.id.txtInstalled)).getCurrentTextColor());
        assertNull(((ImageView) installed.findViewById(R.id.list_image)).getColorFilter());
        // Position 2 is a launcher that is not installed here. It shows a different label color
        // and a color filter on its image.
        View missing = grid.getAdapter().getView(2, null, grid);
        assertEquals("Not installed", ((TextView) missing.findViewById(R.id.txtInstalled)).getText().toString());
        assertEquals(app.getColor(R.color.holo_color_light), ((TextView) missing.findViewById(R.id.txtInstalled)).getCurrentTextColor());
        assertNotNull(((ImageView) missing.findViewById(R.id.list_image)).getColorFilter());

        // Each launcher gets the pack by its own protocol. Action Launcher gets an intent to its
        // package with apply_icon_pack, ADW gets its SET_THEME action with the theme name extra,
        // and BlackBerry gets a MAIN intent to its activity.
        grid.performItemClick(null, 0, 0);
        Intent action = shadowOf(app).getNextStartedActivity();
        assertEquals("com.actionlauncher.playstore", action.getComponent().getPackageName());
        assertEquals("com.uv.iconchanger", action.getStringExtra("apply_icon_pack"));
        grid.performItemClick(null, 1, 1);
        Intent adw = shadowOf(app).getNextStartedActivity();
        assertEquals("org.adw.launcher.SET_THEME", adw.getAction());
        assertEquals("com.uv.iconchanger", adw.getStringExtra("org.adw.launcher.theme.NAME"));
        grid.performItemClick(null, 4, 4);
        assertEquals(blackBerry, shadowOf(app).getNextStartedActivity().getComponent());

        // The page is built again when the user comes back to it.
        page(main, 0);
        assertEquals(26, applyPage(main).getAdapter().getCount());
    }

    @Test
    public void aMissingLauncherOffersItsStoreOrDownloadLink() {
        shadowOf(app).checkActivities(true);
        // At first only an https handler exists, so the Action Launcher entry's positive button
        // opens launcher_al_dl. Once a market handler is added, the entry at 21 opens
        // launcher_nova_market.
        installHandler(new ComponentName("com.example.browser", "com.example.browser.Handler"), Intent.ACTION_VIEW, "https");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = applyPage(main);

        grid.performItemClick(null, 0, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(app.getString(R.string.launcher_al_dl), shadowOf(app).getNextStartedActivity().getDataString());

        installHandler(new ComponentName("com.example.store", "com.example.store.Handler"), Intent.ACTION_VIEW, "market");
        grid.performItemClick(null, 21, 21);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(app.getString(R.string.launcher_nova_market), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void launcher2023MissingOffersDownloadDialogAndThemeUtilsSaysWhenNothingOpensIt() {
        shadowOf(app).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 12, which is not installed, shows a DownloadDialog rather than a
        // MaterialDialog.
        applyPage(main).performItemClick(null, 12, 12);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog);
        // With no handler for http, Download shows market_not_found and still dismisses the
        // dialog. After an http handler is registered, it opens Config.Neox_url.
        dialog.findViewById(R.id.btnDownload).performClick();
        assertEquals(app.getString(R.string.market_not_found), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        installHandler(new ComponentName("com.example.browser", "com.example.browser.Handler"), Intent.ACTION_VIEW, "http");
        applyPage(main).performItemClick(null, 12, 12);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDownload).performClick();
        assertEquals(Config.Neox_url, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuTurnsInstallNotificationsAndWallpaperPreviewOnAndOff() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AppCompat fills the toolbar menu in work posted to the main looper, so the looper is
        // idled before reading it.
        shadowOf(getMainLooper()).idle();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // By default install notifications are on and the wallpaper preview is off. Each menu
        // action flips the check and stores the value in PreferenceUtil.
        assertTrue(menu.findItem(R.id.menuNotification).isChecked());
        assertFalse(menu.findItem(R.id.menuWallpaper).isChecked());
        menu.performIdentifierAction(R.id.menuNotification, 0);
        menu.performIdentifierAction(R.id.menuWallpaper, 0);
        PreferenceUtil settings = new PreferenceUtil(app);
        assertFalse(settings.getNotificationInstall());
        assertTrue(settings.getDisplayWallpaper());
        assertFalse(menu.findItem(R.id.menuNotification).isChecked());
        assertTrue(menu.findItem(R.id.menuWallpaper).isChecked());

        // Robolectric's WallpaperManager has no wallpaper to give and answers null; the preview shows
        // that instead of preview_bg.
        assertNull(WallpaperManager.getInstance(app).getDrawable());
        TestApps.install("com.example.mail", "Mail", "2.1");
        ImageView background = TestApps.chooseIconFor("Mail").findViewById(R.id.previewBg);
        assertNull(background.getDrawable());

        // Turning the preview off again makes the background the preview_bg resource, checked
        // through the resource id the drawable was created from.
        menu.performIdentifierAction(R.id.menuWallpaper, 0);
        background = TestApps.chooseIconFor("Mail").findViewById(R.id.previewBg);
        assertEquals(R.drawable.preview_bg, shadowOf(background.getDrawable()).getCreatedFromResId());
    }
}
