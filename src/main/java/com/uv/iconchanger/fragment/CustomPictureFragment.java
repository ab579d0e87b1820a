/*
 * Shows GetImageList's picture resources in a grid three columns wide. A tap loads the tapped
 * resource as a Drawable and passes it to ChooseIconActivity.setPreviewImage. The inflated root is
 * the RecyclerView itself, so it is cast and returned directly.
 */
package com.uv.iconchanger.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uv.iconchanger.R;
import com.uv.iconchanger.activity.ChooseIconActivity;
import com.uv.iconchanger.adapters.CustomPictureAdapter;
import com.uv.iconchanger.utils.GetImageList;

import java.util.List;

/**
 * The built-in pictures; a tap puts that picture on the previews.
 */
public class CustomPictureFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only while fragment_list's root view is a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        List<Integer> pictureList = GetImageList.getPictureList();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The listener's position indexes the same pictureList the adapter shows, so the tapped
        // cell and the loaded resource match. requireContext is read at tap time, while the
        // fragment is attached.
        recyclerView.setAdapter(new CustomPictureAdapter(getActivity(), pictureList, (view, position) ->
                ChooseIconActivity.setPreviewImage(ContextCompat.getDrawable(requireContext(), pictureList.get(position)))));
        return recyclerView;
    }
}
