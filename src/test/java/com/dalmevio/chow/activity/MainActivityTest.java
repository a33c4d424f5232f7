package com.dalmevio.chow.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
		assertEquals("1/3", ((TextView) activity.findViewById(R.id.tv_imgDes)).getText().toString());
		assertEquals("desc0", ((TextView) activity.findViewById(R.id.tv_imgType)).getText().toString());
		assertEquals("false", ShareSDK.getPlatformDevInfo(QQ.NAME).get("BypassApproval"));
	}
}
