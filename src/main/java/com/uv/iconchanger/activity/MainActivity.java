/*
 * Either forwards a shortcut launch to the target app or builds the three-page pager under a
 * toolbar whose menu holds two checkable settings. onCreate checks the "pkgName" extra before
 * anything else and returns before setContentView, so a forwarded launch never inflates the layout
 * or creates any page. The menu's check marks are read from PreferenceUtil when the menu is built
 * and written back on each tap, which keeps the stored values and the shown marks in step.
 */
package com.uv.iconchanger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.uv.iconchanger.R;
import com.uv.iconchanger.adapters.ViewPagerAdapter;
import com.uv.iconchanger.fragment.AppListFragment;
import com.uv.iconchanger.fragment.ApplyMenuFragment;
import com.uv.iconchanger.fragment.MyCreationFragment;
import com.uv.iconchanger.utils.PreferenceUtil;

/**
 * The main screen with its three pages: Apps, My Icons and Apply. A pinned shortcut starts it with
 * the extra "pkgName"; it then opens that app and finishes. Its menu turns the install
 * notifications and the wallpaper preview on and off.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pkgName = getIntent().getStringExtra("pkgName");
        if (pkgName != null) {
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // launcher entry, which takes the toast branch.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkgName);
            if (launchIntent != null) {
                startActivity(launchIntent);
            } else {
                Toast.makeText(this, R.string.app_not_found, Toast.LENGTH_SHORT).show();
            }
            // Both branches finish, so this activity never stays behind the opened app or the
            // toast.
            finish();
            // Without this return the layout and all three pages would be built for an activity
            // that is already finishing.
            return;
        }
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFrag calls fixes the page positions: Apps is 0, My Icons is 1 and
        // Apply is 2.
        adapter.addFrag(new AppListFragment(), getString(R.string.page_apps));
        adapter.addFrag(new MyCreationFragment(), getString(R.string.page_my_icons));
        adapter.addFrag(new ApplyMenuFragment(), getString(R.string.page_apply));
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        menu.findItem(R.id.menuNotification).setChecked(preferenceUtil.getNotificationInstall());
        menu.findItem(R.id.menuWallpaper).setChecked(preferenceUtil.getDisplayWallpaper());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        // isChecked still reports the old state here, so negating it gives the new one; for
        // example, a checked notification item yields false, which is stored and then shown.
        boolean checked = !item.isChecked();
        if (item.getItemId() == R.id.menuNotification) {
            preferenceUtil.setNotificationInstall(checked);
        } else if (item.getItemId() == R.id.menuWallpaper) {
            preferenceUtil.setDisplayWallpaper(checked);
        } else {
            // Any other item gets the default handling, and its check state is left alone.
            return super.onOptionsItemSelected(item);
        }
        // The mark changes only after the preference is stored, and only for the two known items.
        item.setChecked(checked);
        return true;
    }
}
