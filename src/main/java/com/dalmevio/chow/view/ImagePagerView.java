/*
 * Shows a list of images in a ViewPager sized from the screen width, with either a row of dot
 * indicators or a page counter and caption under it. Both constructors store the list and call
 * initRoomImag, which inflates the layout and attaches the anonymous PagerAdapter and a page
 * listener, then initPoint, which fills the dot row found by initRoomImag, so that order is
 * required. The page listener keeps the shared one-based page field and the dots in step with the
 * selection, and the auto-advance Runnable reads page to move on. setTime starts that loop on the
 * handler and onDetachedFromWindow cancels it.
 */
package com.dalmevio.chow.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevio.chow.R;
import com.dalmevio.chow.activity.ImagePagerActivity;
import com.dalmevio.chow.entity.ImageEntity;
import com.dalmevio.chow.entity.PhotoNewEntity;
import com.dalmevio.chow.util.ActionUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerView extends LinearLayout {
	/**
	 * Screen width in pixels, read once in the constructor; it sets the pager width and, with
	 * rate, its height.
	 */
	private int width = 0;
	/**
	 * Auto-advance delay in milliseconds, stored by setTime from a value in seconds; the Runnable
	 * uses it for every repost.
	 */
	private int time = 0;
	/**
	 * Height-to-width ratio of the pager; zero or less falls back to 9:16.
	 */
	private double rate = 0.0;
	ViewPager viewPager;// 房源详情中房源图片
	List<ImageEntity> imageEntities;
	private Activity activity;
	private ImageView[] pointViews;
	private LinearLayout rl_point_bg;
	/**
	 * False until the Runnable first runs; that first run only reposts itself, so the first page
	 * change comes one delay later.
	 */
	private boolean isFirst = false;
	/**
	 * True selects the dot indicator, false the counter and caption row.
	 */
	private boolean ispage = false;

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	/**
	 * One-based number of the page now shown, updated in onPageSelected; since ViewPager indexes
	 * are zero-based, setCurrentItem(page) moves to the following image.
	 */
	int page = 1;
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (!isFirst) {
				isFirst = true;
				handler.postDelayed(runnable, time);
			} else {
				// With no pager the run neither changes page nor reposts, which ends the loop.
				if (viewPager != null) {
					// It reschedules before changing page, so the loop keeps going until the view
					// leaves its window.
					handler.postDelayed(runnable, time);
					int count = pagerAdapter.getCount();
					// Example with five images: on the third, page is 3, so index 3 (the fourth
					// image) is shown; on the fifth, page equals the count 5 and it wraps to index
					// 0.
					if (page < count) {
						viewPager.setCurrentItem(page);
					} else {
						viewPager.setCurrentItem(0);
					}
				}
			}
		}
	};

	/**
	 * Serves one ImageView per entry of imageEntities; the count is zero when the list is null.
	 */
	private PagerAdapter pagerAdapter = new PagerAdapter() {

		@Override
		public int getCount() {
			return imageEntities != null ? imageEntities.size() : 0;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// Each page is a new ImageView added to the container; destroyItem removes that same
			// view, which is also the key object isViewFromObject compares.
			ImageView view = new ImageView(container.getContext());
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			final ImageEntity imageEntity = imageEntities.get(position);
			// Only URLs beginning with "http" are loaded from the entity's own address.
			if (imageEntity.getUrl().startsWith("http")) {
				ImageLoader.getInstance().displayImage(
						imageEntity.getUrl(),
						view);
			} else {
				ImageLoader.getInstance().displayImage(
						"", view);
			}
			container.addView(view);

			// Click data is rebuilt for every page: list gets every image's big URL in order,
			// descs every description, and the single PhotoNewEntity ends with the whole URL list
			// and, because setType runs on each pass, the last image's description.
			final PhotoNewEntity photoList = new PhotoNewEntity();
			final ArrayList<String> list = new ArrayList<String>();
			final ArrayList<String> descs = new ArrayList<String>();
			final ArrayList<PhotoNewEntity> photodata = new ArrayList<PhotoNewEntity>();
			for (int i = 0; i < imageEntities.size(); i++) {
				list.add(imageEntities.get(i).getBig_url());
				descs.add(imageEntities.get(i).getDesc());
				photoList.setPhoto_url(list);
				photoList.setType(imageEntities.get(i).getDesc());
			}
			photodata.add(photoList);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View clickedView) {
					// An entity with an action hands the click to ActionUtil; otherwise the viewer
					// activity opens at this page's position with all images.
					if (imageEntity.getAction() != null) {
		        		ActionUtil actionUtil=new ActionUtil(activity, imageEntity.getAction(), clickedView, null, null,	null);
		        		actionUtil.ActionClick();
					} else {
						Intent intent = new Intent(activity,
								ImagePagerActivity.class);
						// The descriptions travel under "date" and the one-element photodata list
						// under "list".
						intent.putExtra("date", descs);
						intent.putExtra("list", photodata);
						intent.putExtra("position", position);
						intent.putExtra("title", "图片浏览");
						activity.startActivity(intent);
						activity.overridePendingTransition(
								R.anim.slide_right_in, R.anim.slide_left_out);
					}

				}
			});
			return view;

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);

		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			super.setPrimaryItem(container, 0, object);
		}

	};

	/**
	 * Leaves ispage false, so the counter and caption row shows; the dots are still built but stay
	 * hidden.
	 */
	public ImagePagerView(Activity activity, List<ImageEntity> imageEntities,
			double rate) {
		super(activity);
		this.imageEntities = imageEntities;
		this.activity = activity;
		this.rate = rate;
		WindowManager wm = activity.getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		initRoomImag(imageEntities);
		initPoint(imageEntities);

	}

	public ImagePagerView(Activity activity, List<ImageEntity> imageEntities,
			double rate, boolean ispage) {
		super(activity);
		this.ispage = ispage;
		this.imageEntities = imageEntities;
		this.activity = activity;
		this.rate = rate;
		WindowManager wm = activity.getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		initRoomImag(imageEntities);
		initPoint(imageEntities);
	}

	/**
	 * Zero or negative seconds posts nothing, leaving auto-advance off.
	 */
	public void setTime(int time) {
		this.time = time * 1000;
		if (time > 0) {
			handler.postDelayed(runnable, time);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancels the pending run; otherwise the self-reposting Runnable would keep running and
		// keep this view referenced from the handler's queue.
		handler.removeCallbacks(runnable);
	}

	private void initRoomImag(final List<ImageEntity> images) {

		// Clears earlier children so only the newly inflated header remains.
		this.removeAllViews();
		View view = LayoutInflater.from(activity).inflate(
				R.layout.detailhouse_headview, null);
		viewPager = (ViewPager) view.findViewById(R.id.images_pager);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		lp.width = this.width;
		// Example: width 1080 with rate 0.5 gives height 540; with rate 0 it is 1080 * 9 / 16 =
		// 607 after integer division.
		if (this.rate > 0.000) {
			lp.height = (int) (this.width * rate);
		} else {
			lp.height = this.width * 9 / 16;
		}
		viewPager.setLayoutParams(lp);

		final TextView tvNodata = (TextView) view.findViewById(R.id.tv_nodate);
		final RelativeLayout rl_image_bg = (RelativeLayout) view
				.findViewById(R.id.rl_image_bg);
		final TextView tv_imgDes = (TextView) view
				.findViewById(R.id.tv_imgDes);
		final TextView tv_imgType = (TextView) view.findViewById(R.id.tv_imgType);
		 rl_point_bg = (LinearLayout) view.findViewById(R.id.rl_point_bg);
		// 分页模式显示指示小点，否则显示页码和描述
		if (ispage) {
			rl_point_bg.setVisibility(View.VISIBLE);
			rl_image_bg.setVisibility(View.GONE);
		} else {
			rl_point_bg.setVisibility(View.GONE);
			rl_image_bg.setVisibility(View.VISIBLE);

		}
		// In dot mode a list of zero or one image hides both rows.
		if (ispage && (imageEntities.size() == 1 || imageEntities.size() == 0)) {
			rl_point_bg.setVisibility(View.GONE);
			rl_image_bg.setVisibility(View.GONE);
		}
		// With an empty list no adapter is attached and the no-data text shows; the page listener,
		// and so all dot updates, exists only when there is at least one image.
		if (images.size() > 0) {
			viewPager.setAdapter(pagerAdapter);
			// Starts at "1/N" because page begins at 1.
			tv_imgDes.setText(page + "/" + images.size());
			tv_imgType.setText(images.get(0).getDesc());
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged(int state) {

				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {

					page = position + 1;
					tv_imgDes.setText(page + "/" + images.size());
					tv_imgType.setText(images.get(position).getDesc());
					// Positions come from the adapter, whose count is this list's size, so i
					// always equals position; the loop greys and disables every dot, then whitens
					// and enables only that one.
					int i = position % images.size();

					for (int x = 0; x < pointViews.length; x++) {
						pointViews[x].setEnabled(false);

						pointViews[x]
								.setImageResource(R.drawable.viewpage_selectpoint_gray);

						if (x == i) {
							pointViews[x].setEnabled(true);
							pointViews[x]
									.setImageResource(R.drawable.viewpage_selectpoint_white);
						}
					}

				}
			});
		} else {
			tvNodata.setVisibility(View.VISIBLE);
			rl_image_bg.setVisibility(View.GONE);
		}
		addView(view);
	}

	// 指示小点
	private void initPoint(List<ImageEntity> images) {
		// Makes one dot per image, the first white and enabled and the rest grey and disabled,
		// matching page 1; an empty list gives a zero-length array that the onPageSelected loop
		// simply skips.
		pointViews = new ImageView[images.size()];
		for (int x = 0; x < images.size(); x++) {
			ImageView iv = new ImageView(activity);
			pointViews[x] = iv;
			if (x == 0) {
				pointViews[x]
						.setImageResource(R.drawable.viewpage_selectpoint_white);
			} else {
				pointViews[x]
						.setImageResource(R.drawable.viewpage_selectpoint_gray);
			}

			// These padding values are raw pixels, not density-independent units.
			pointViews[x].setPadding(8, 0, 8, 10);
			pointViews[x].setEnabled(false);
			rl_point_bg.addView(pointViews[x]);

		}
		if (pointViews.length > 0) {
			pointViews[0].setEnabled(true);
		}
	}

}
