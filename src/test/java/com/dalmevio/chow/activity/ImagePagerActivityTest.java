/*
 * Opens the viewer with an intent produced by a real tap, then checks its title, its start page
 * and that the description follows the page.
 */
package com.dalmevio.chow.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dalmevio.chow.R;
import com.dalmevio.chow.view.ImagePagerViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {
	@Test
	public void viewerShowsTitleStartsAtPositionAndDescriptionFollowsPages() {
		// The intent comes from a tap at position 1 on a two-image carousel, so this covers the
		// extras exactly as the carousel writes them.
		ImagePagerActivity activity = Robolectric
				.buildActivity(ImagePagerActivity.class, ImagePagerViewTest.openViewerAt(1)).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		TextView desc = (TextView) activity.findViewById(R.id.tv_desc);
		assertEquals("图片浏览", activity.getTitle().toString());
		assertEquals(1, pager.getCurrentItem());
		assertEquals("desc1", desc.getText().toString());
		// setCurrentItem on the test thread fires onPageSelected at once, so no looper idling is
		// needed.
		pager.setCurrentItem(0);
		assertEquals("desc0", desc.getText().toString());
	}
}
