/*
 * Stand-in for the StartApp ad SDK: it shows no ads and only logs, under the tag StartAppAd, that
 * each member the app calls was reached.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd
{
	private static final String TAG = "StartAppAd";

	public StartAppAd(Activity activity)
	{
		Log.i(TAG, "created for " + activity.getClass().getSimpleName());
	}

	public static void init(Activity activity, String developerId, String appId)
	{
		Log.i(TAG, "init " + developerId + " " + appId);
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState)
	{
		Log.i(TAG, "showSplash");
	}

	public void showAd()
	{
		Log.i(TAG, "showAd");
	}

	public void loadAd()
	{
		Log.i(TAG, "loadAd");
	}

	public void onBackPressed()
	{
		Log.i(TAG, "onBackPressed");
	}

	public void onResume()
	{
		Log.i(TAG, "onResume");
	}

	public void onPause()
	{
		Log.i(TAG, "onPause");
	}
}
