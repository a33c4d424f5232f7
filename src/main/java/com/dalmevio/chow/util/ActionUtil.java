package com.dalmevio.chow.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Runs an image's action: opens its link. */
public class ActionUtil {
	private Activity activity;
	private String action;

	/** Opening a link needs neither the view nor the last three, for which the only caller passes null. */
	public ActionUtil(Activity activity, String action, View view, Object arg1, Object arg2, Object arg3) {
		this.activity = activity;
		this.action = action;
	}

	public void ActionClick() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
	}
}
