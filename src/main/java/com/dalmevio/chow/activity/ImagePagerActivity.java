/*
 * Reads the extras that a carousel tap writes, and builds a ViewPager whose pages are ImageViews
 * filled by the shared ImageLoader from the first PhotoNewEntity's url list. It also keeps the
 * description TextView in step with the page on screen. The url list and the "date" list are read
 * by the same page index, so the description list must be at least as long as the url list. "list"
 * must be present and non-empty.
 */
package com.dalmevio.chow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevio.chow.R;
import com.dalmevio.chow.entity.PhotoNewEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Full-screen viewer: pages through the big images of "list", starting at "position", with the
 * description from "date" of the image on screen, under the title "title".
 */
public class ImagePagerActivity extends Activity {
	/**
	 * The casts of serialized extras to generic lists cannot be checked at run time, hence the
	 * suppression.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_pager);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra("title"));
		ArrayList<PhotoNewEntity> photodata = (ArrayList<PhotoNewEntity>) intent.getSerializableExtra("list");
		// Only the first entity's urls are paged; get(0) throws on an empty list.
		final ArrayList<String> urls = photodata.get(0).getPhoto_url();
		final ArrayList<String> descs = (ArrayList<String>) intent.getSerializableExtra("date");
		final TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as its key, so identity is the
				// right match.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Each page gets a new ImageView; ViewPager keeps only nearby pages alive and
				// hands the rest to destroyItem.
				ImageView view = new ImageView(container.getContext());
				ImageLoader.getInstance().displayImage(urls.get(position), view);
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The description list is indexed by page position, so a shorter list throws here.
				tvDesc.setText(descs.get(position));
			}
		});
		// Without the extra the viewer opens on the first page.
		int position = intent.getIntExtra("position", 0);
		pager.setCurrentItem(position);
		// Setting the page that is already current raises no page-selected callback, so for
		// position 0 the description would otherwise stay empty.
		tvDesc.setText(descs.get(position));
	}
}
