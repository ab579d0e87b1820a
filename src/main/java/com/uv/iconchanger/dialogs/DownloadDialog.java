/*
 * A dialog without a title and with two buttons: Download opens the page at Config.Neox_url
 * through ThemeUtils and then closes the dialog, while Cancel only closes it.
 */
package com.uv.iconchanger.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.uv.iconchanger.R;
import com.uv.iconchanger.utils.Config;
import com.uv.iconchanger.utils.ThemeUtils;

/**
 * Tells that the launcher is not installed and offers its download page.
 */
public class DownloadDialog extends Dialog {

    public DownloadDialog(Context context) {
        super(context);
        // This has to come before setContentView, because asking for a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download);
        findViewById(R.id.btnDownload).setOnClickListener(v -> {
            ThemeUtils.goToMarket(context, Config.Neox_url);
            dismiss();
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
