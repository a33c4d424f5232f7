/*
 * Starts the app's launcher screen with three images, checking both the carousel's first label and
 * the share registration done at application start.
 */
package com.dalmevio.chow.activity;

import static org.junit.Assert.assertEquals;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.dalmevio.chow.R;
import com.dalmevio.chow.view.ImagePagerViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsHandedInImagesAfterSharePlatformsAreRegistered() {
		MainActivity activity = ImagePagerViewTest.start(ImagePagerViewTest.images(3, null));
		assertEquals("1/3", ImagePagerViewTest.text(activity, R.id.tv_imgDes));
		assertEquals("desc0", ImagePagerViewTest.text(activity, R.id.tv_imgType));
		// The application's onCreate runs before the activity, and it calls initRegistInfo(false),
		// so QQ holds the string "false".
		assertEquals("false", ShareSDK.getPlatformDevInfo(QQ.NAME).get("BypassApproval"));
	}
}
