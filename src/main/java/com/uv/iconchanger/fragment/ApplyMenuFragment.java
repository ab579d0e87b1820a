/*
 * Fills a grid with 26 position values and, when a cell is tapped, tries to pass this app's
 * package name to the home-screen app that position stands for, using that app's own intent
 * action, an explicit component or a broadcast. onCreateView inflates the layout and keeps the
 * GridView, and onActivityCreated then fills the position list, attaches ApplyMenuAdapter and
 * installs one click listener whose switch on the tapped position picks the route. Each route
 * first checks whether the target is present, either by asking PackageManager for a launch intent
 * or by catching ActivityNotFoundException from startActivity. When the target is absent, most
 * routes open a MaterialDialog whose positive button opens a store URI and, if nothing can handle
 * that, a second download URI, both read from string resources.
 */
package com.uv.iconchanger.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.uv.iconchanger.R;
import com.uv.iconchanger.adapters.ApplyMenuAdapter;
import com.uv.iconchanger.dialogs.DownloadDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the grid reference and the position list, so every tap is handled from scratch with
 * newly built intents, and nothing records which entry was applied last.
 */
public class ApplyMenuFragment extends Fragment {

    /**
     * Set in onCreateView and read in onActivityCreated. The framework calls onCreateView first,
     * so the adapter and listener are attached to the grid of the current view.
     */
    GridView gridView;

    /**
     * Holds the values 0 through 25 that are handed to ApplyMenuAdapter. It is final, so the same
     * list object is emptied and refilled on each rebuild rather than replaced. The click listener
     * switches on the tapped position, not on these values, and it is because each value equals
     * its own index that position N and value N agree.
     */
    final List<Integer> applyLauncher = new ArrayList<>();

    /**
     * Only inflates the layout and captures the grid, because the adapter and listener are added
     * later in onActivityCreated. Inflating with a null parent means the view is not attached here
     * and its root layout_ attributes are not resolved against the container; the fragment manager
     * attaches the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.apply_menu_behind, null);
        gridView = rootView.findViewById(R.id.grid);

        return rootView;
    }

    /**
     * Builds the position list, binds it to the grid through ApplyMenuAdapter and registers the
     * single click handler that holds every route. It depends on gridView having been set by
     * onCreateView, and it calls getActivity() both now and later inside the handler and its
     * dialog callbacks.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs again each time the page's view is rebuilt, so the list starts empty.
        applyLauncher.clear();
        // Values are added in ascending order, so each value equals its index. Keep this run and
        // the switch cases below in step: the switch covers positions 0 to 25, and any position
        // without a case falls through with no action.
        applyLauncher.add(0);
        applyLauncher.add(1);
        applyLauncher.add(2);
        applyLauncher.add(3);
        applyLauncher.add(4);
        applyLauncher.add(5);
        applyLauncher.add(6);
        applyLauncher.add(7);
        applyLauncher.add(8);
        applyLauncher.add(9);
        applyLauncher.add(10);
        applyLauncher.add(11);
        applyLauncher.add(12);
        applyLauncher.add(13);
        applyLauncher.add(14);
        applyLauncher.add(15);
        applyLauncher.add(16);
        applyLauncher.add(17);
        applyLauncher.add(18);
        applyLauncher.add(19);
        applyLauncher.add(20);
        applyLauncher.add(21);
        applyLauncher.add(22);
        applyLauncher.add(23);
        applyLauncher.add(24);
        applyLauncher.add(25);
        // The adapter receives the activity as its context together with the list built above.
        ApplyMenuAdapter adapter = new ApplyMenuAdapter(getActivity(), applyLauncher);
        gridView.setAdapter(adapter);
        // position is the index of the tapped grid cell. There is no default branch, so a position
        // outside 0 to 25 is ignored without any message.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // All cases share one block scope, which is why every local intent, PackageManager and
            // dialog builder declared at case level has a distinct name; reusing a name already
            // declared in another case would not compile.
            switch (position) {
                case 0:
                    // getLaunchIntentForPackage returns null when the named package is not
                    // installed or has no launcher activity. The null test below therefore serves
                    // as the install check, and no exception handling is needed to detect absence.
                    Intent IntentAL = getActivity().getPackageManager().getLaunchIntentForPackage("com.actionlauncher.playstore");
                    if (IntentAL != null) {
                        // The launcher's own launch intent is reused with this extra attached, so
                        // the target opens on its main screen. The value is read from the
                        // R.string.package_name resource.
                        IntentAL.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(IntentAL);
                    } else {
                        // This is the not-installed dialog. Its title and body come from app
                        // resources, and the Yes and Cancel labels come from the platform's
                        // android.R strings. Only the positive button has a callback, so Cancel
                        // simply dismisses the dialog.
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.al_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The store URI is tried first. If no installed app can view it,
                                // startActivity throws and control moves to the download URI.
                                // Every dialog below repeats this two-step order with its own pair
                                // of string resources.
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_al_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_al_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 1:
                    // Targets an implicit action rather than a package, so the only sign that the
                    // launcher is missing is startActivity throwing ActivityNotFoundException
                    // because no installed app declares that action.
                    Intent IntentADW = new Intent("org.adw.launcher.SET_THEME");
                    // The theme-name extra is filled from the R.string.package_name resource, as
                    // in case 0.
                    IntentADW.putExtra("org.adw.launcher.theme.NAME", getResources().getString(R.string.package_name));
                    try {
                        // On success nothing is shown here, and the launcher's own screen takes
                        // over.
                        startActivity(IntentADW);
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        // The dialog is built only inside the catch, so it appears only after the
                        // implicit start has failed.
                        dialog.title(R.string.not_installed).content(R.string.adw_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_adw_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_adw_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 2:
                    Intent IntentApex = new Intent("com.anddoes.launcher.SET_THEME");
                    // Unlike cases 0 and 1, this route sends getPackageName(), the runtime package
                    // of the hosting app, instead of the string resource.
                    IntentApex.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", getActivity().getPackageName());
                    // FLAG_ACTIVITY_NEW_TASK starts the target in its own task instead of on top
                    // of this app's back stack.
                    IntentApex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(IntentApex);
                        // This toast comes after startActivity inside the try, so it appears only
                        // when the start did not throw. On failure, control jumps straight to the
                        // dialog. The toast is built on the activity's base context.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.apex_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_apex_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_apex_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 3:
                    // Uses the same implicit-action pattern as cases 1 and 2: the THEME_PACKAGE
                    // extra comes from the string resource and the target starts in a new task. No
                    // toast follows a successful start.
                    Intent IntentAvi = new Intent("com.tul.aviate.SET_THEME");
                    IntentAvi.putExtra("THEME_PACKAGE", getResources().getString(R.string.package_name));
                    IntentAvi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(IntentAvi);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.aviate_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_aviate_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_aviate_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 4:
                    try {
                        // Builds an explicit ACTION_MAIN intent for one named activity. The start
                        // throws ActivityNotFoundException when that class is not installed. No
                        // extra is attached, so this route passes nothing about this app; it only
                        // opens that screen and then shows finish_holo_apply.
                        Intent IntentBB = new Intent(Intent.ACTION_MAIN);
                        IntentBB.setComponent(new ComponentName("com.blackberry.blackberrylauncher", "com.blackberry.blackberrylauncher.MainActivity"));
                        startActivity(IntentBB);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.blackberry_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_blackberry)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_blackberry_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 5:
                    // Uses an explicit component with a pkgName extra. Failure is handled
                    // differently from the other routes: a short literal toast appears and no
                    // store dialog is offered.
                    Intent IntentCM = new Intent(Intent.ACTION_MAIN);
                    IntentCM.setComponent(new ComponentName("org.cyanogenmod.theme.chooser", "org.cyanogenmod.theme.chooser.ChooserActivity"));
                    // The application context reports the same package name as getPackageName() on
                    // the activity.
                    IntentCM.putExtra("pkgName", getActivity().getApplicationContext().getPackageName());
                    IntentCM.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // Started through the application context, which is not an activity, so
                        // the FLAG_ACTIVITY_NEW_TASK set above is needed. The platform rejects a
                        // non-activity start that lacks this flag.
                        getActivity().getApplicationContext().startActivity(IntentCM);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        Toast.makeText(getActivity().getBaseContext(), "Unable find CM Theme Engine on your phone, sorry.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6:
                    // Checks the install through the launch intent and then does two things: it
                    // sends a broadcast to an explicit receiver component carrying this package
                    // name, and it starts the launcher itself.
                    Intent IntentFlick = getActivity().getPackageManager().getLaunchIntentForPackage("com.universallauncher.universallauncher");
                    if (IntentFlick != null) {
                        // The broadcast intent has both an action and an explicit component, so it
                        // is delivered only to that one receiver class, including a receiver
                        // declared in the manifest.
                        Intent IntentFlick2 = new Intent("com.universallauncher.universallauncher.FLICK_ICON_PACK_APPLIER");
                        IntentFlick2.putExtra("com.universallauncher.universallauncher.ICON_THEME_PACKAGE", getActivity().getPackageName());
                        IntentFlick2.setComponent(new ComponentName("com.universallauncher.universallauncher", "com.android.launcher3.icon.ApplyIconPack"));
                        // setFlags replaces any flags already on the launch intent with
                        // FLAG_ACTIVITY_NEW_TASK alone, whereas addFlags in other cases keeps the
                        // existing ones.
                        IntentFlick.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The broadcast goes out before the launcher is opened. sendBroadcast is
                        // asynchronous, so the launch does not wait for the receiver to run.
                        getActivity().sendBroadcast(IntentFlick2);
                        startActivity(IntentFlick);
                    } else {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.flick_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_flick_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_flick_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 7:
                    // The launch intent only proves the launcher is installed. The icon pack is
                    // handed over by a broadcast that has only an action, with the type 1 and
                    // pkgname extras, after which the toast is shown and the launcher is opened.
                    Intent IntentGo = getActivity().getPackageManager().getLaunchIntentForPackage("com.gau.go.launcherex");
                    if (IntentGo != null) {
                        Intent IntentGo2 = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        IntentGo2.putExtra("type", 1);
                        IntentGo2.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(IntentGo2);
                        // The toast is shown before the launcher starts and without any knowledge
                        // of whether the broadcast was received, because sendBroadcast returns no
                        // result.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                        // Starts the launch intent exactly as PackageManager returned it, with no
                        // flags added here.
                        startActivity(IntentGo);
                    } else {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.go_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_go_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_go_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 8:
                    // Opens a named settings activity with no extra. The explicit intent is built
                    // outside the try, so only startActivity can throw, and the finish_holo_apply
                    // toast is reached only after a start that did not throw.
                    Intent IntentHolo = new Intent(Intent.ACTION_MAIN);
                    IntentHolo.setComponent(new ComponentName("com.mobint.hololauncher", "com.mobint.hololauncher.SettingsActivity"));
                    try {
                        startActivity(IntentHolo);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.holo_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 9:
                    // Differs from case 8 only in the package and class names and in the store and
                    // download resources. The dialog body reuses R.string.holo_market, so both
                    // entries show the same message.
                    Intent IntentHoloHD = new Intent(Intent.ACTION_MAIN);
                    IntentHoloHD.setComponent(new ComponentName("com.mobint.hololauncher.hd", "com.mobint.hololauncher.hd.SettingsActivity"));
                    try {
                        startActivity(IntentHoloHD);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.holo_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_hd_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_holo_hd_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 10:
                    try {
                        // Follows the same explicit settings-screen route as cases 4 and 8. The
                        // confirmation toast appears only after a start that did not throw, and no
                        // package name is passed.
                        Intent IntentHyp = new Intent(Intent.ACTION_MAIN);
                        IntentHyp.setComponent(new ComponentName("projekt.launcher", "projekt.launcher.activities.SettingsActivity"));
                        startActivity(IntentHyp);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.hyperion_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_hyperion)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_hyperion_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 11:
                    try {
                        // Opens the launcher's settings activity in a new task with no extra and
                        // no toast, so the user sees only that screen.
                        Intent IntentKiss = new Intent(Intent.ACTION_MAIN);
                        IntentKiss.setComponent(new ComponentName("fr.neamar.kiss", "fr.neamar.kiss.SettingsActivity"));
                        IntentKiss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(IntentKiss);
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.kiss_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_kiss_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_kiss_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 12:
                    // The install is tested through the launch intent, but unlike case 7 the
                    // launcher is never opened. Only the broadcast is sent, and the apply_succ
                    // toast appears at once without any reply from a receiver.
                    PackageManager pm = getActivity().getPackageManager();
                    Intent IntentLP = pm.getLaunchIntentForPackage("nick.launcher");
                    if (IntentLP != null) {
                        Intent IntentLP2 = new Intent("nick.launcher.setIconPack");
                        IntentLP2.putExtra("type", 1);
                        IntentLP2.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(IntentLP2);
                        // The success toast does not depend on any receiver, since sendBroadcast
                        // returns nothing to inspect.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.apply_succ), Toast.LENGTH_LONG).show();
                    } else {
                        // When the launcher is absent, this branch uses DownloadDialog instead of
                        // the MaterialDialog that the other cases use.
                        DownloadDialog dialogDl = new DownloadDialog(getActivity());
                        dialogDl.show();
                    }
                    break;
                case 13:
                    // NeoX Launcher Intent
                    PackageManager packageManager = getActivity().getPackageManager();
                    // Follows the same broadcast-only route as case 12, with a different package
                    // check and a different broadcast action.
                    Intent IntentNeoX = packageManager.getLaunchIntentForPackage("com.nkart.launcher");
                    if (IntentNeoX != null) {
                        // A successful apply produces two toasts: this short one, built on
                        // getContext() with literal text, and the long apply_succ toast below,
                        // built on the activity's base context. They are displayed one after the
                        // other.
                        Toast.makeText(getContext(), "Applying", Toast.LENGTH_SHORT).show();
                        Intent IntentNeoX2 = new Intent("com.nkart.launcher.setIconPack");
                        IntentNeoX2.putExtra("type", 1);
                        IntentNeoX2.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(IntentNeoX2);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.apply_succ), Toast.LENGTH_LONG).show();
                    } else {
                        // Show Dialog that NeoX not Installed, yet.
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.neox_launcher_for_droid_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_for_droid_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_for_droid_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();

                    }
                    break;
                case 14:
                    try {
                        // Sends an implicit action with a null data URI and a packageName extra.
                        // Presence is detected only through ActivityNotFoundException, and nothing
                        // is shown after a successful start.
                        Intent IntentLC = new Intent("ch.deletescape.lawnchair.APPLY_ICONS", null);
                        IntentLC.putExtra("packageName", getActivity().getPackageName());
                        startActivity(IntentLC);
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.lawnchair_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lawnchair_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lawnchair_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 15:
                    try {
                        // Works the same way as case 14, but with a different action and the extra
                        // key icontheme.
                        Intent IntentLM = new Intent("com.powerpoint45.action.APPLY_THEME", null);
                        IntentLM.putExtra("icontheme", getActivity().getPackageName());
                        startActivity(IntentLM);
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.lucid_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lucid_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_lucid_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 16:
                    try {
                        // Opens the launcher's main activity and then shows finish_holo_apply. No
                        // package name is passed to the target.
                        Intent IntentMS = new Intent(Intent.ACTION_MAIN);
                        IntentMS.setComponent(new ComponentName("com.microsoft.launcher", "com.microsoft.launcher.LauncherActivity"));
                        startActivity(IntentMS);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.microsoft_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_microsoft)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_microsoft_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 17:
                    try {
                        // Opens an explicit preferences activity in a new task. The catch also
                        // takes NullPointerException, so either exception leads to the same store
                        // dialog.
                        Intent IntentNoen = new Intent(Intent.ACTION_MAIN);
                        IntentNoen.setComponent(new ComponentName("com.saggitt.omega", "com.saggitt.omega.preferences.views.PreferencesActivity"));
                        IntentNoen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(IntentNoen);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.neo_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_neo_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_neo_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 18:
                    // Mirrors case 7 step for step, including the same broadcast action and the
                    // same type and pkgname extras. Only the package checked and the dialog
                    // resources differ.
                    Intent IntentNext = getActivity().getPackageManager().getLaunchIntentForPackage("com.gtp.nextlauncher.trial");
                    if (IntentNext != null) {
                        Intent IntentNext2 = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        IntentNext2.putExtra("type", 1);
                        IntentNext2.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(IntentNext2);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                        startActivity(IntentNext);
                    } else {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.next_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_next_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_next_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 19:
                    try {
                        // Sends an implicit action with a packageName extra. The catch also covers
                        // NullPointerException, so either exception shows the store dialog.
                        Intent IntentPollex = new Intent("bitpit.launcher.APPLY_ICONS");
                        IntentPollex.putExtra("packageName", getActivity().getPackageName());
                        startActivity(IntentPollex);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.niagara_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_niagara_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_niagara_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 20:
                    try {
                        // The constructor takes its string as the action, and setAction on the
                        // next line replaces it, so only the second action string is used to
                        // resolve the intent.
                        Intent IntentNOUG = new Intent("me.craftsapp.nlauncher");
                        IntentNOUG.setAction("me.craftsapp.nlauncher.SET_THEME");
                        IntentNOUG.putExtra("me.craftsapp.nlauncher.theme.NAME", getActivity().getPackageName());
                        // setFlags leaves FLAG_ACTIVITY_NEW_TASK as the only flag on this newly
                        // made intent.
                        IntentNOUG.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(IntentNOUG);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.nougat_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nougat_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nougat_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 21:
                    // setPackage limits this implicit action to one package, so only that app can
                    // match it; when the app is absent, startActivity throws and the dialog
                    // follows. The two extras give the theme type as the literal GO and the
                    // package from the string resource.
                    Intent intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
                    intent.setPackage("com.teslacoilsw.launcher");
                    intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                    intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", getResources().getString(R.string.package_name));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.nova_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nova_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_nova_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 22:
                    try {
                        // Another explicit settings-screen route with no extra. The
                        // finish_holo_apply toast appears only after a start that did not throw.
                        Intent IntentPoco = new Intent(Intent.ACTION_MAIN);
                        IntentPoco.setComponent(new ComponentName("com.mi.android.globallauncher", "com.miui.home.settings.HomeSettingsActivity"));
                        startActivity(IntentPoco);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.poco_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_poco)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_poco_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 23:
                    try {
                        Intent IntentPosi = new Intent(Intent.ACTION_MAIN);
                        // Uses an explicit component with an iconpack extra carrying
                        // getPackageName() and starts the target in a new task.
                        // NullPointerException is caught together with ActivityNotFoundException.
                        IntentPosi.setComponent(new ComponentName("posidon.launcher", "posidon.launcher.external.ApplyIcons"));
                        IntentPosi.putExtra("iconpack", getActivity().getPackageName());
                        IntentPosi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(IntentPosi);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.posidon_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_posidon_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_posidon_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 24:
                    try {
                        Intent intentSquare = new Intent("com.ss.squarehome2.ACTION_APPLY_ICONPACK");
                        // unflattenFromString splits the string at the slash, and because the
                        // class part begins with a dot, it prefixes that part with the package
                        // name, giving the package plus .ApplyThemeActivity as the class. It
                        // returns null for a string that has no slash.
                        intentSquare.setComponent(ComponentName.unflattenFromString("com.ss.squarehome2/.ApplyThemeActivity"));
                        // The intent carries both an action and an explicit component. The
                        // component alone decides which activity receives it.
                        intentSquare.putExtra("com.ss.squarehome2.EXTRA_ICONPACK", getActivity().getPackageName());
                        startActivity(intentSquare);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.square_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_square_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_square_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
                case 25:
                    // Sends an implicit action with the package extra from the string resource and
                    // starts the target in a new task. No toast follows a successful start, and
                    // ActivityNotFoundException opens the store dialog.
                    Intent IntentSmart = new Intent("ginlemon.smartlauncher.setGSLTHEME");
                    IntentSmart.putExtra("package", getResources().getString(R.string.package_name));
                    IntentSmart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(IntentSmart);
                    } catch (ActivityNotFoundException e) {
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                        dialog.title(R.string.not_installed).content(R.string.smart_market).positiveText(android.R.string.yes).negativeText(android.R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_smart_market)));
                                    startActivity(goToMarket);
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    Intent goToDl = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getResources().getString(R.string.launcher_smart_dl)));
                                    startActivity(goToDl);
                                }
                            }
                        }).show();
                    }
                    break;
            }
        });
    }
}
