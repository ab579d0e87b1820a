/*
 * Callback that receives a tapped view and its list position.
 */
package com.uv.iconchanger.clicklistener;

import android.view.View;

public interface OnItemClickListener {
    void OnClick(View view,int position);
}
