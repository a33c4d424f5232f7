package com.dalmevio.chow.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Runs an image's action: opens its link. */
public class ActionUtil {
	private Activity activity;
	private String action;

	/** The view and the last three arguments are not used: the only caller passes null for those. */
	public ActionUtil(Activity activity, String action, View view, Object arg1, Object arg2, Object arg3) {
		this.activity = activity;
		this.action = action;
	}

	public void ActionClick() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
	}
}
