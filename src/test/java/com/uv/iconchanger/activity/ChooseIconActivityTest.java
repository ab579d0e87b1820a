/*
 * Tests ChooseIconActivity end to end for one installed app, Mail 2.1, which is opened from the
 * Apps page before each test the way a user would open it. The helpers switch tabs and find each
 * page by the tag FragmentPagerAdapter gives it, tap cells in the picture grids, and read which
 * resource a preview's drawable came from. Together the tests check that each picture source
 * reaches all six previews, that the crop makes a centred square, the rename dialog's rules, and
 * that OK pins a shortcut into MainActivity, saves a PNG and records a row, or does none of these
 * when pinning is unsupported.
 */
package com.uv.iconchanger.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.uv.iconchanger.R;
import com.uv.iconchanger.TestApps;
import com.uv.iconchanger.db.DBHelperIC;
import com.uv.iconchanger.fragment.StoragePictureFragment;
import com.uv.iconchanger.model.MyCreationModel;
import com.uv.iconchanger.utils.GetImageList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * NATIVE graphics gives real pixel data, which the crop test reads from the cropped bitmap and the
 * shape test reads from the saved PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseIconActivityTest {

    /**
     * Built again by openForMail before every test, so no test sees another test's screen.
     */
    private ChooseIconActivity activity;

    @Before
    public void openForMail() {
        TestApps.install("com.example.mail", "Mail", "2.1");
        activity = TestApps.chooseIconFor("Mail");
    }

    /**
     * Clicks the tab, checks that the pager moved to the expected page, and then finds that page
     * by the tag "android:switcher:" plus the pager id and the position, which is how
     * FragmentPagerAdapter tags its fragments; the Icons tab, for example, is page 1.
     */
    private View tab(int tabId, int page) {
        activity.findViewById(tabId).performClick();
        // Runs the work posted by the click before the pager is read.
        shadowOf(getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(page, pager.getCurrentItem());
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page).requireView();
    }

    private void tapGridItem(int tabId, int page, int position) {
        RecyclerView grid = (RecyclerView) tab(tabId, page);
        // Waits until the grid has laid out more than position rows, for example at least four
        // cells for position 3.
        TestApps.waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).findViewById(R.id.picture).performClick();
    }

    private static int createdFrom(ImageView view) {
        // getCreatedFromResId gives the resource id a drawable was loaded from, so a preview can
        // be compared with GetImageList's ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static ImageView[] previews() {
        // The six preview images, kept in static fields of ChooseIconActivity and read through the
        // class.
        return new ImageView[]{ChooseIconActivity.ivDefault, ChooseIconActivity.ivCircle, ChooseIconActivity.ivSquare,
                ChooseIconActivity.ivRoundSquare, ChooseIconActivity.ivSquircle, ChooseIconActivity.ivTearDrop};
    }

    private List<ShortcutInfo> pinned() {
        // The shortcuts that Robolectric's ShortcutManager has recorded as pinned.
        return activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    private Bitmap savedIcon() {
        List<MyCreationModel> rows = new DBHelperIC(activity).getMyCreationData();
        // Expects exactly one row, so this helper fits only tests that press OK once.
        assertEquals(1, rows.size());
        return BitmapFactory.decodeFile(rows.get(0).getLogoPath());
    }

    @Test
    public void shapeTabShowsTheIconInTheTappedShape() {
        // Circle sends shape code 2 to selectView, which should show the circle view and hide the
        // default preview.
        tab(R.id.tvShape, 0).findViewById(R.id.btnShapeCircle).performClick();
        assertEquals(View.VISIBLE, activity.shapeCircle.getVisibility());
        assertEquals(View.INVISIBLE, activity.ivDefault.getVisibility());
    }

    @Test
    public void iconsTabPutsTheTappedIconOnEveryPreview() {
        // Checks that setPreviewImage reaches all six previews, not only the one being shown.
        tapGridItem(R.id.tvIcon, 1, 3);
        for (ImageView preview : previews()) {
            assertEquals((int) GetImageList.getIconList().get(3), createdFrom(preview));
        }
    }

    @Test
    public void pictureTabPutsTheTappedPictureOnEveryPreview() {
        // The same check for the Picture tab, page 2, cell 1.
        tapGridItem(R.id.tvPicture, 2, 1);
        for (ImageView preview : previews()) {
            assertEquals((int) GetImageList.getPictureList().get(1), createdFrom(preview));
        }
    }

    @Test
    public void storageTabCropsThePickedImageOntoThePreviews() throws Exception {
        tab(R.id.tvPhotos, 3).findViewById(R.id.btnPick).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The pick is started for a result, so it is taken from the shadow's for-result queue.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A real PNG, 40 by 20, in the cache folder, passed back as a file Uri that the fragment's
        // content resolver can open.
        File image = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering OK for the pick reaches StoragePictureFragment, which decodes the file and
        // starts the crop for a result.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        CropIconActivity crop = Robolectric.buildActivity(CropIconActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.btnCrop).performClick();
        // The crop button reports RESULT_OK, which tells the fragment to use the static bitmap.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop's result Intent is empty, because the fragment takes the cropped image from the
        // static field.
        shadow.receiveResult(cropIntent, Activity.RESULT_OK, new Intent());

        for (ImageView preview : previews()) {
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            assertSame(StoragePictureFragment.selectedBitmap, shown);
            // 40 by 20 becomes 20 by 20, a square the size of the shorter side.
            assertEquals(20, shown.getWidth());
            assertEquals(20, shown.getHeight());
        }
    }

    @Test
    public void cropMakesTheLargestCentredSquareAndBackLeavesTheImage() {
        // For 30 by 10, the largest square is 10 by 10 and starts at x = (30 - 10) / 2 = 10, so
        // the red pixel at (10, 5) should end up at (0, 5).
        Bitmap wide = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        wide.setPixel(10, 5, Color.RED);
        StoragePictureFragment.selectedBitmap = wide;
        CropIconActivity back = Robolectric.buildActivity(CropIconActivity.class).setup().get();
        // Going back has to report RESULT_CANCELED and leave the static bitmap unchanged.
        back.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertSame(wide, StoragePictureFragment.selectedBitmap);

        // A second crop screen reads the same wide bitmap, which the back press left untouched.
        CropIconActivity crop = Robolectric.buildActivity(CropIconActivity.class).setup().get();
        crop.findViewById(R.id.btnCrop).performClick();
        Bitmap square = StoragePictureFragment.selectedBitmap;
        assertEquals(10, square.getWidth());
        assertEquals(10, square.getHeight());
        assertEquals(Color.RED, square.getPixel(0, 5));
    }

    @Test
    public void renameRefusesABlankNameAndKeepsAnAcceptedOneAsTyped() {
        activity.findViewById(R.id.btnEditName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edAppName);
        assertEquals("Mail", name.getText().toString());
        // A name of only spaces counts as blank: it gets a toast and the dialog stays open.
        name.setText("   ");
        dialog.findViewById(R.id.btnYes).performClick();
        assertEquals("App name require", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A padded name is accepted and kept with its spaces in the label and in the pinned
        // shortcut, so it is checked for blankness but stored as typed.
        name.setText(" My Mail ");
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(" My Mail ", ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
        activity.findViewById(R.id.btnOk).performClick();
        assertEquals(" My Mail ", pinned().get(0).getShortLabel().toString());
    }

    @Test
    public void okPinsTheShortcutSavesThePngAndRecordsIt() {
        // A single tap should pin the shortcut, set its intent extras, save the PNG and record the
        // row, all checked below.
        activity.findViewById(R.id.btnOk).performClick();

        ShortcutInfo shortcut = pinned().get(0);
        assertEquals("Mail", shortcut.getShortLabel().toString());
        // The shortcut opens MainActivity with pkgName, which MainActivity's onCreate passes on to
        // the app's launch intent.
        Intent opens = shortcut.getIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Mail", opens.getStringExtra("appName"));
        assertEquals("com.example.mail", opens.getStringExtra("pkgName"));

        MyCreationModel row = new DBHelperIC(activity).getMyCreationData().get(0);
        assertEquals("Mail", row.getAppName());
        assertEquals("com.example.mail", row.getPackageName());
        File saved = new File(row.getLogoPath());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ICONPACK"),
                saved.getParentFile());
        // The name must be IC_, then eight digits, an underscore, six digits and .png.
        assertTrue(saved.getName().matches("IC_\\d{8}_\\d{6}\\.png"));
        assertTrue(saved.exists());
        assertEquals("Icon Created", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectViewShowsExactlyOnePreviewAndOkCapturesIt() {
        // Listed in shape-code order, so index i should be visible exactly when code i + 1 is
        // selected.
        View[] shapes = {activity.ivDefault, activity.shapeCircle, activity.shapeSquare,
                activity.shapeRoundSquare, activity.shapeSquircle, activity.shapeTearDrop};
        for (int selected = 1; selected <= 6; selected++) {
            activity.selectView(selected);
            for (int i = 0; i < shapes.length; i++) {
                assertEquals(i + 1 == selected ? View.VISIBLE : View.INVISIBLE, shapes[i].getVisibility());
            }
        }
        // A full-square picture shows the shape's mask in the saved icon's corner.
        tapGridItem(R.id.tvPicture, 2, 0);
        // Code 2 is the circle.
        activity.selectView(2);
        // Runs posted work before OK captures the preview.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.btnOk).performClick();
        Bitmap icon = savedIcon();
        // The saved icon has the circle view's width, so OK captures the shape view being shown at
        // its own size.
        assertEquals(activity.shapeCircle.getWidth(), icon.getWidth());
        // The picture fills the whole square, so a clear corner can come only from the circle
        // mask, while the centre stays opaque.
        assertEquals(0, Color.alpha(icon.getPixel(0, 0)));
        assertNotEquals(0, Color.alpha(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2)));
    }

    @Test
    public void aLauncherThatCannotPinGetsAToastAndNothingIsSaved() {
        // With pinning reported as unsupported, OK must show a toast and write neither a shortcut
        // nor a row.
        shadowOf(activity.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        activity.findViewById(R.id.btnOk).performClick();
        assertEquals("launcher does not support short cut icon", ShadowToast.getTextOfLatestToast());
        assertTrue(pinned().isEmpty());
        assertTrue(new DBHelperIC(activity).getMyCreationData().isEmpty());
    }
}
