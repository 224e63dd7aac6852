/*
 * Photo viewer: the path from the "url" extra is appended to AppEnvironment.serverUrlAlt, and
 * Glide loads the resulting address into the layout's photoView using the app-wide display
 * options.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.AppContext;
import unnamed.Autowired;
import unnamed.PhotoViewActBinding;
import unnamed.Route;

@Route(path = "/famiao/mine/photoReview", extras = 2)
public class PhotoViewAct extends BaseActivity {

    @Autowired(name = "url")
    String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoViewActBinding binding = DataBindingUtil.setContentView(this, R.layout.photo_view_act);
        // The address is plain string concatenation, with no separator added: a base ending in a
        // slash plus "img/1.jpg" gives the base followed by img/1.jpg, and a null photoUrl appends
        // the text "null".
        Glide.with(AppContext.getContext())
                .load(AppEnvironment.serverUrlAlt + photoUrl)
                .apply(MyApplication.getDisplayOptions())
                .into(binding.photoView);
    }
}
