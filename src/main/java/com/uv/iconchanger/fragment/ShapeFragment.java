/*
 * Binds each of the six shape buttons to ChooseIconActivity.selectView with its shape code. The
 * host is cast to ChooseIconActivity, so this page works only inside that activity.
 */
package com.uv.iconchanger.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.uv.iconchanger.R;
import com.uv.iconchanger.activity.ChooseIconActivity;

/**
 * The six shapes; a tap shows the preview in that shape.
 */
public class ShapeFragment extends Fragment {

    /**
     * In the order of ChooseIconActivity's shape codes 1 to 6.
     */
    private static final int[] SHAPE_BUTTONS = {R.id.btnShapeDefault, R.id.btnShapeCircle, R.id.btnShapeSquare,
            R.id.btnShapeRoundSquare, R.id.btnShapeSquircle, R.id.btnShapeTearDrop};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shape, container, false);
        for (int i = 0; i < SHAPE_BUTTONS.length; i++) {
            // Codes start at 1: btnShapeDefault at index 0 sends 1, btnShapeCircle sends 2, and so
            // on up to btnShapeTearDrop, which sends 6.
            int shape = i + 1;
            // shape is a new local on each pass, so each listener keeps its own code. The host
            // activity is looked up and cast only when a button is tapped.
            view.findViewById(SHAPE_BUTTONS[i]).setOnClickListener(v -> ((ChooseIconActivity) getActivity()).selectView(shape));
        }
        return view;
    }
}
