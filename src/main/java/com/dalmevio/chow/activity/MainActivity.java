/*
 * Fills the whole screen with a carousel built in code from the "images" extra. The page turns
 * every three seconds, and the 0 ratio gives the 16:9 label mode the view tests check.
 */
package com.dalmevio.chow.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalmevio.chow.entity.ImageEntity;
import com.dalmevio.chow.view.ImagePagerView;

import java.util.ArrayList;

/** The launcher screen: the images handed in as the extra "images" in a carousel. */
public class MainActivity extends Activity {
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<ImageEntity> images = (ArrayList<ImageEntity>) getIntent().getSerializableExtra("images");
		// A missing extra becomes an empty list, so the carousel shows its no-data text instead of
		// failing.
		if (images == null) {
			images = new ArrayList<ImageEntity>();
		}
		ImagePagerView imagePagerView = new ImagePagerView(this, images, 0);
		imagePagerView.setTime(3);
		setContentView(imagePagerView);
	}
}
