/*
 * Shows the list at once with an empty adapter, loads every launcher app on TaskRunner's
 * background thread, and on the main thread stores the result in appList and shows it through
 * filter. The search watcher calls filter on each edit, and filter rebuilds the shown rows from
 * appList every time. So typing before the load finishes filters an empty list, and the finished
 * load then applies whatever text the field holds.
 */
package com.uv.iconchanger.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uv.iconchanger.R;
import com.uv.iconchanger.adapters.AppAdapter;
import com.uv.iconchanger.app.BaseTask;
import com.uv.iconchanger.app.TaskRunner;
import com.uv.iconchanger.model.AppModel;
import com.uv.iconchanger.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's "Apps" page: the launchable apps, sorted by name, with a search field that filters
 * them by name.
 */
public class AppListFragment extends Fragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    EditText edSearch;
    AppAdapter appAdapter;
    /**
     * The full, unfiltered list. filter only reads it, and the finished load replaces it as a
     * whole.
     */
    List<AppModel> appList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        edSearch = view.findViewById(R.id.edSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty so the list can appear before loading ends; rows arrive only through
        // filterList.
        appAdapter = new AppAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(appAdapter);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });

        // Taken here on the main thread and captured for call, which runs on the background
        // thread.
        Context context = getActivity();
        new TaskRunner().executeAsync(new BaseTask<List<AppModel>>() {
            @Override
            public void setUiForLoading() {
                // Runs at once on the calling thread, before the background work starts.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public List<AppModel> call() {
                // Only this step runs off the main thread, and it touches no views.
                return loadApps(context);
            }

            @Override
            public void onMyPostExecute(List<AppModel> result) {
                progressBar.setVisibility(View.GONE);
                // appList is replaced before filtering so the current search text applies to the
                // new data; for example, with "ma" typed during the load, only names containing
                // "ma" appear once it finishes.
                appList = result;
                filter(edSearch.getText().toString());
            }
        });
        return view;
    }

    /**
     * Matches every activity that answers MAIN with LAUNCHER, so an app with two launcher
     * activities gives two rows. The case-blind sort puts "apple" before "Banana".
     */
    private static List<AppModel> loadApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = context.getPackageManager();
        List<AppModel> apps = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            apps.add(Utils.getAppModel(info.activityInfo.packageName, context));
        }
        apps.sort((a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return apps;
    }

    private void filter(String text) {
        // Both sides are lowercased so the match ignores case. Empty text keeps every app, because
        // contains("") is true.
        String search = text.toLowerCase();
        ArrayList<AppModel> filterList = new ArrayList<>();
        for (AppModel app : appList) {
            if (app.getAppName().toLowerCase().contains(search)) {
                filterList.add(app);
            }
        }
        // A new list is built on every call, so the adapter never holds appList itself.
        appAdapter.filterList(filterList);
    }
}
