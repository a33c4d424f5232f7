// Stand-in for ShareSDK, which no registry here serves: it only keeps each platform's settings.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
	private static final HashMap<String, HashMap<String, Object>> devInfo = new HashMap<String, HashMap<String, Object>>();

	public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
		devInfo.put(platform, info);
	}

	/** The settings last given for the platform, or null. */
	public static HashMap<String, Object> getPlatformDevInfo(String platform) {
		return devInfo.get(platform);
	}
}
