/*
 * Connects native game code to Android screens and photo data through static methods that use the
 * activity stored by setMainActivity, so that activity must be set before any launcher is called.
 * Three launchers start camera activities and return no useful text. The remaining helpers locate
 * the public camera folder and turn a photo's EXIF orientation into a rotation angle.
 */
package org.cocos2dx.hellocpp;

import android.content.Intent;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;

public class testjava {
	public static Cocos2dxActivity mainActivity = null;
	public static void setMainActivity( Cocos2dxActivity activity ){
		mainActivity = activity;
	}
    public static String getPhoneDeviceID(double id) {  
        System.out.println("ooooooooooooooo: "+ id);
    	// Opens the same screen as openCamera; the id is only printed.
    	Intent intent = new Intent( mainActivity, CameraActivity.class ); 
    	mainActivity.startActivity( intent );
        return "";
    } 
    
    public static String openCamera(double id) {  
    	Intent intent = new Intent( mainActivity, CameraActivity.class ); 
    	mainActivity.startActivity( intent );
        return "";
    } 
    
    
    public static String openCameraPic(double id) {  
    	Intent intent = new Intent( mainActivity, CameraPicActivity.class ); 
    	mainActivity.startActivity( intent );
        return "";
    } 

    
    public static String getCameraPath() {  
        return Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString() + "/Camera";
    } 
    
    public static int getCameraPicDegree(String path) {
        int degree  = 0;
        
        System.out.println("ooooooooooooo getCameraPicDegree oo: " + path);
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation tags map to angles, so ORIENTATION_ROTATE_90 yields 90,
            // while a missing tag or any other orientation leaves 0.
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            }
        } catch (IOException e) {
            // An unreadable file is reported and treated as unrotated, so the method returns 0.
            e.printStackTrace();
        }        
        return degree;
    } 
    
}
