// Stand-in for the UC game SDK (sign-in and billing): it keeps the game's activity until exitSDK.
package cn.uc.gamesdk.jni;

import android.app.Activity;

public class UCGameSdk {
	public static Activity currentActivity;

	public static void setCurrentActivity(Activity activity) {
		currentActivity = activity;
	}

	public static void destroyFloatButton() {
	}

	public static void exitSDK() {
		currentActivity = null;
	}
}
