/*
 * Shows GetImageList's icon resources in a grid four columns wide. A tap loads the tapped icon as
 * a Drawable and passes it to ChooseIconActivity.setPreviewImage. The inflated root is the
 * RecyclerView itself, so it is cast and returned directly.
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
import com.uv.iconchanger.adapters.CustomIconAdapter;
import com.uv.iconchanger.utils.GetImageList;

import java.util.List;

/**
 * The icon pack; a tap puts that icon on the previews.
 */
public class IconsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        List<Integer> iconList = GetImageList.getIconList();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // position indexes the same iconList the adapter shows; the tests tap cell 3 and expect
        // that icon's resource on all six previews.
        recyclerView.setAdapter(new CustomIconAdapter(getActivity(), iconList, (view, position) ->
                ChooseIconActivity.setPreviewImage(ContextCompat.getDrawable(requireContext(), iconList.get(position)))));
        return recyclerView;
    }
}
