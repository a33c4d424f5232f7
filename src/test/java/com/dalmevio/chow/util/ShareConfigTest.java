/*
 * Checks the platform settings that both forms of initRegistInfo write into ShareSDK. These
 * settings are static and shared across tests, so each test registers first and reads afterwards.
 */
package com.dalmevio.chow.util;

import static org.junit.Assert.assertEquals;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.Map;

import org.junit.Test;

public class ShareConfigTest {
	/**
	 * NAMES and IDS are parallel arrays, and their order matters: the i < 4 and i < 2 checks rely
	 * on the two WeChat entries coming first and ShortMessage last.
	 */
	private static final String[] NAMES = {WechatMoments.NAME, Wechat.NAME, QZone.NAME, QQ.NAME, ShortMessage.NAME};
	private static final String[] IDS = {"5", "4", "3", "7", "13"};

	@Test
	public void stringFormRegistersFivePlatformsWithFlagAsString() {
		ShareConfig.initRegistInfo(true);
		for (int i = 0; i < NAMES.length; i++) {
			Map<String, Object> info = ShareSDK.getPlatformDevInfo(NAMES[i]);
			assertEquals(IDS[i], info.get("Id"));
			assertEquals(IDS[i], info.get("SortId"));
			assertEquals("true", info.get("Enable"));
			// ShortMessage, at index 4, gets no BypassApproval key at all.
			assertEquals(i < 4 ? "true" : null, info.get("BypassApproval"));
		}
		assertEquals("YOUR_WECHAT_APP_SECRET", ShareSDK.getPlatformDevInfo(WechatMoments.NAME).get("AppSecret"));
		assertEquals("YOUR_QQ_APP_KEY", ShareSDK.getPlatformDevInfo(QZone.NAME).get("AppKey"));

		// Registering again replaces each platform's map, so the string "false" overwrites the
		// earlier "true".
		ShareConfig.initRegistInfo(false);
		for (int i = 0; i < 4; i++) {
			assertEquals("false", ShareSDK.getPlatformDevInfo(NAMES[i]).get("BypassApproval"));
		}
	}

	@Test
	public void booleanFormStoresBooleansAndKeepsWechatEnabled() {
		// The boolean form stores Boolean objects, not strings. Its second argument sets Enable
		// for all but the two WeChat platforms.
		ShareConfig.initRegistInfo(true, false);
		for (int i = 0; i < NAMES.length; i++) {
			Map<String, Object> info = ShareSDK.getPlatformDevInfo(NAMES[i]);
			assertEquals(IDS[i], info.get("Id"));
			assertEquals(i < 4 ? Boolean.TRUE : null, info.get("BypassApproval"));
			assertEquals(i < 2 ? "true" : "false", String.valueOf(info.get("Enable")));
		}
		assertEquals(Boolean.FALSE, ShareSDK.getPlatformDevInfo(QQ.NAME).get("Enable"));

		// Swapping the arguments shows that the first one alone drives BypassApproval and the
		// second one drives Enable.
		ShareConfig.initRegistInfo(false, true);
		assertEquals(Boolean.FALSE, ShareSDK.getPlatformDevInfo(QZone.NAME).get("BypassApproval"));
		assertEquals(Boolean.TRUE, ShareSDK.getPlatformDevInfo(ShortMessage.NAME).get("Enable"));
	}
}
