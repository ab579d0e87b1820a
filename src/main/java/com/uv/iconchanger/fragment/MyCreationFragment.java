/*
 * The page's view is only a RecyclerView. onResume reads every saved creation from DBHelperIC and
 * sets a new adapter, so icons saved on another screen appear when the user comes back. Reading in
 * onCreateView would show rows only as they were when the view was first built.
 */
package com.uv.iconchanger.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uv.iconchanger.R;
import com.uv.iconchanger.adapters.MyCustomIconsAdapter;
import com.uv.iconchanger.db.DBHelperIC;

/**
 * MainActivity's "My Icons" page: the icons the user made, read again each time the page resumes.
 */
public class MyCreationFragment extends Fragment {

    /**
     * Set in onCreateView; onResume relies on it, since a fragment's view exists before the
     * fragment resumes.
     */
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new DBHelperIC and a new adapter are made on every resume, so each visit shows the
        // table as it stands then.
        recyclerView.setAdapter(new MyCustomIconsAdapter(getActivity(), new DBHelperIC(getActivity()).getMyCreationData()));
    }
}
