/*
 * Runs the game as a Cocos2d-x activity backed by the native hellocpp library. It registers itself
 * with testjava and the UC game SDK before the native init, and offers a static free-memory check
 * through the instance it stores.
 */
package com.galtavia.nvshendeyuanzheng.uc;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import cn.uc.gamesdk.jni.UCGameSdk;

import org.cocos2dx.hellocpp.testjava;
import org.cocos2dx.lib.Cocos2dxActivity;

public class HelloCpp extends Cocos2dxActivity {
	private static HelloCpp sInstance;
    ActivityManager am ;

    public HelloCpp(){
    	// getAvailMem reads this instance, so it works only after the activity has been
    	// constructed.
    	sInstance = this;
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        testjava.setMainActivity(this);
        UCGameSdk.setCurrentActivity(this);
        ucInit();
    }

    @Override
    protected void onDestroy() {
        System.out.println("[JNI] onDestroy");
        UCGameSdk.destroyFloatButton();
    	UCGameSdk.exitSDK();
        super.onDestroy();
    }
    
	public native static void ucInit();

	public static boolean getAvailMem(){
		ActivityManager am = (ActivityManager) sInstance.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		double result = sInstance.changeToMB(mi.availMem);
		System.out.print("[JNI]  Can use Mem :");
		System.out.println(result);
		// The whole-megabyte value must exceed 120, so exactly 120 MB returns false.
		if(result > 120){
			return true;
		}
		else{
			return false;
		}
	}
	
	private double changeToMB(long num){//将算出的字节转化为MB
		// Integer division truncates before the result is widened to double, so 125,829,119 bytes
		// gives 119.
		return num/1024/1024;
	}
	
	static {
		System.loadLibrary("hellocpp");
	}
}
