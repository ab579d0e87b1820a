/*
 * Chains two activities through two request codes. The pick button starts ACTION_GET_CONTENT for
 * images; an OK result is decoded into the static selectedBitmap and CropIconActivity is started.
 * When the crop returns OK, selectedBitmap, now the cropped image, is wrapped in a BitmapDrawable
 * and sent to ChooseIconActivity.setPreviewImage. A cancelled result from either step leaves the
 * previews as they were.
 */
package com.uv.iconchanger.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.uv.iconchanger.R;
import com.uv.iconchanger.activity.ChooseIconActivity;
import com.uv.iconchanger.activity.CropIconActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Takes an image from the system picker, has CropIconActivity crop it and puts it on the previews.
 */
public class StoragePictureFragment extends Fragment {

    /**
     * The picked image; CropIconActivity reads it and replaces it with the cropped one.
     */
    public static Bitmap selectedBitmap;

    /**
     * The two codes keep the pick result and the crop result apart in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    private static final int CROP_IMAGE = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_storage_picture, container, false);
        view.findViewById(R.id.btnPick).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check comes first, so data is read only after a success; a cancelled pick stops
        // here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PICK_IMAGE) {
            // try-with-resources closes the stream even when opening or reading fails.
            try (InputStream in = requireActivity().getContentResolver().openInputStream(data.getData())) {
                // decodeStream gives null for data it cannot read, and the check below treats that
                // like a failed open.
                selectedBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                selectedBitmap = null;
            }
            // One toast covers both a stream that could not be opened and an image that could not
            // be decoded. No crop is started in either case.
            if (selectedBitmap == null) {
                Toast.makeText(getActivity(), R.string.image_not_read, Toast.LENGTH_SHORT).show();
                return;
            }
            startActivityForResult(new Intent(getActivity(), CropIconActivity.class), CROP_IMAGE);
        } else if (requestCode == CROP_IMAGE) {
            // The cropped image is taken from the static field, not from the returned Intent; the
            // tests hand back an empty Intent and still expect the 20 by 20 crop on every preview.
            ChooseIconActivity.setPreviewImage(new BitmapDrawable(getResources(), selectedBitmap));
        }
    }
}
