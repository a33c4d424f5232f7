package com.dalmevio.chow;

import android.app.Application;

import com.dalmevio.chow.util.ShareConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Sets up the image loader and registers the share platforms when the app starts. */
public class ChowApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		ShareConfig.initRegistInfo(false);
	}
}
