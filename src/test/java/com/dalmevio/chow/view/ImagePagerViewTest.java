/*
 * Runs ImagePagerView inside Robolectric activities and checks its two modes. Label mode shows an
 * "n/total" label with the description, and page mode shows a row of dots, one per page. It also
 * checks the timed page turn and what a tap opens. The static helpers build images, launch
 * MainActivity and produce the viewer intent that the activity tests reuse. Each helper idles the
 * main looper, so work posted during setup has run before any assertion reads the views.
 */
package com.dalmevio.chow.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.chow.R;
import com.dalmevio.chow.activity.ImagePagerActivity;
import com.dalmevio.chow.activity.MainActivity;
import com.dalmevio.chow.entity.ImageEntity;
import com.dalmevio.chow.entity.PhotoNewEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerViewTest {

	/** Images "desc0".."descN-1" whose thumbnails are not links, so nothing is fetched. */
	public static ArrayList<ImageEntity> images(int count, String action) {
		ArrayList<ImageEntity> images = new ArrayList<ImageEntity>();
		for (int i = 0; i < count; i++) {
			ImageEntity image = new ImageEntity();
			image.setUrl("thumb" + i);
			image.setBig_url("big" + i);
			image.setDesc("desc" + i);
			image.setAction(action);
			images.add(image);
		}
		return images;
	}

	/** The app's start with these images, laid out. */
	public static MainActivity start(ArrayList<ImageEntity> images) {
		return open(images).get();
	}

	/**
	 * Returns the controller, not the activity, so a test can later drive pause, stop and destroy.
	 */
	private static ActivityController<MainActivity> open(ArrayList<ImageEntity> images) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		intent.putExtra("images", images);
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
		// Robolectric holds posted main-looper tasks until idled, so this runs them before the
		// caller reads state.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static ImagePagerView show(Activity activity, ImagePagerView view) {
		// Replacing the content view lets one activity host several cases one after another.
		activity.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();
		return view;
	}

	private static int shownDrawable(View dot) {
		// Reads which drawable resource the dot's ImageView was set from; a dot that is not an
		// ImageView fails the cast.
		return shadowOf(((ImageView) dot).getDrawable()).getCreatedFromResId();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A tap on the page at this position of a carousel of two images without an action. */
	public static Intent openViewerAt(int position) {
		MainActivity activity = start(images(2, null));
		((ViewGroup) activity.findViewById(R.id.images_pager)).getChildAt(position).performClick();
		// The tap only records the intent, and no activity starts; this is null if the tap started
		// nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void labelModeSizesPagerToSixteenByNineAndShowsNoDataWhenEmpty() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ImagePagerView view = show(activity, new ImagePagerView(activity, images(2, null), 0));
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		assertEquals(width, view.viewPager.getLayoutParams().width);
		// Integer arithmetic: a 480-pixel width gives 480 * 9 / 16 = 270.
		assertEquals(width * 9 / 16, view.viewPager.getLayoutParams().height);
		assertEquals("1/2", text(activity, R.id.tv_imgDes));
		assertEquals("desc0", text(activity, R.id.tv_imgType));
		// Label mode keeps the dot row hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.rl_point_bg).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tv_nodate).getVisibility());

		show(activity, new ImagePagerView(activity, images(0, null), 0));
		// With no images the no-data text shows and the image area is hidden.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_nodate).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.rl_image_bg).getVisibility());
	}

	@Test
	public void pageModeShowsOneDotAPageFirstWhiteAndNothingForOneImage() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ImagePagerView view = show(activity, new ImagePagerView(activity, images(3, null), 0.5, true));
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		// The ratio times the width, truncated by the cast: 480 * 0.5 = 240.
		assertEquals((int) (width * 0.5), view.viewPager.getLayoutParams().height);
		LinearLayout dots = (LinearLayout) activity.findViewById(R.id.rl_point_bg);
		assertEquals(View.VISIBLE, dots.getVisibility());
		// Page mode hides the label area in favour of the dots.
		assertEquals(View.GONE, activity.findViewById(R.id.rl_image_bg).getVisibility());
		assertEquals(3, dots.getChildCount());
		// The current page's dot is white and every other dot is gray.
		assertEquals(R.drawable.viewpage_selectpoint_white, shownDrawable(dots.getChildAt(0)));
		assertEquals(R.drawable.viewpage_selectpoint_gray, shownDrawable(dots.getChildAt(1)));

		show(activity, new ImagePagerView(activity, images(1, null), 0, true));
		// A single image gets no dots, and the label area stays hidden as well.
		assertEquals(View.GONE, activity.findViewById(R.id.rl_point_bg).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.rl_image_bg).getVisibility());
	}

	@Test
	public void selectingAPageUpdatesLabelDescriptionAndWhiteDot() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ImagePagerView view = show(activity, new ImagePagerView(activity, images(3, null), 0, true));
		// The page-change listener runs at once on this thread, so the views are current on the
		// next line.
		view.viewPager.setCurrentItem(2);
		// The label counts from 1, so position 2 of 3 reads "3/3".
		assertEquals("3/3", text(activity, R.id.tv_imgDes));
		assertEquals("desc2", text(activity, R.id.tv_imgType));
		LinearLayout dots = (LinearLayout) activity.findViewById(R.id.rl_point_bg);
		assertEquals(R.drawable.viewpage_selectpoint_gray, shownDrawable(dots.getChildAt(0)));
		assertEquals(R.drawable.viewpage_selectpoint_white, shownDrawable(dots.getChildAt(2)));
	}

	@Test
	public void setTimeTurnsToTheNextPageEveryIntervalAndWrapsUntilTheScreenCloses() {
		// Uses MainActivity because it sets a three-second interval.
		ActivityController<MainActivity> screen = open(images(2, null));
		MainActivity activity = screen.get();
		// 3100 ms leaves 100 ms of slack past the first three-second turn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertEquals("2/2", text(activity, R.id.tv_imgDes));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// From the last page, the next turn wraps back to the first.
		assertEquals("1/2", text(activity, R.id.tv_imgDes));

		// After destroy, a further interval must leave the label where it was.
		screen.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("1/2", text(activity, R.id.tv_imgDes));
	}

	@Test
	public void tapOnImageWithActionOpensItsLink() {
		// With an action set, the tap opens that link through ActionUtil and not the viewer.
		MainActivity activity = start(images(1, "https://example.com/house/1"));
		((ViewGroup) activity.findViewById(R.id.images_pager)).getChildAt(0).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse("https://example.com/house/1"), opened.getData());
	}

	@Test
	public void tapOnImageWithoutActionOpensViewerAtThatPosition() {
		Intent opened = openViewerAt(1);
		assertEquals(ImagePagerActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(1, opened.getIntExtra("position", -1));
		assertEquals("图片浏览", opened.getStringExtra("title"));
		assertEquals(Arrays.asList("desc0", "desc1"), opened.getSerializableExtra("date"));
		ArrayList<?> list = (ArrayList<?>) opened.getSerializableExtra("list");
		// The viewer receives the big urls, not the thumbnails, in one PhotoNewEntity, with the
		// descriptions under "date" in the same order.
		assertEquals(Arrays.asList("big0", "big1"), ((PhotoNewEntity) list.get(0)).getPhoto_url());
	}
}
