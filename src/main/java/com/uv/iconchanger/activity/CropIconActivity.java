/*
 * Crops an image shared through the static StoragePictureFragment.selectedBitmap, which the caller
 * must set before starting this screen. Crop replaces that bitmap with the cropped part and
 * returns RESULT_OK; Back or Up returns RESULT_CANCELED and leaves the bitmap unchanged.
 */
package com.uv.iconchanger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.uv.iconchanger.R;
import com.uv.iconchanger.fragment.StoragePictureFragment;

public class CropIconActivity extends AppCompatActivity {

    CropImageView cropImageView;
    LinearLayout btnCrop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_icon);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        cropImageView = findViewById(R.id.cropImageView);
        btnCrop = findViewById(R.id.btnCrop);

        cropImageView.setImageBitmap(StoragePictureFragment.selectedBitmap);

        btnCrop.setOnClickListener(v -> {
            // The result goes back through the static field; the returned intent carries no data.
            StoragePictureFragment.selectedBitmap = cropImageView.getCroppedImage();
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }

    /**
     * super is not called, so the result is set and the activity finished here.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
