package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

/**
 * Asks the system's picker for a picture and copies the chosen one into testjava.getCameraPath(),
 * where the game reads pictures; then finishes.
 */
public class CameraPicActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Request code 0 is not checked on return, since this is the only request.
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On cancel nothing is copied, and the activity finishes either way. A failed copy is not
		// reported.
		if (resultCode == RESULT_OK) {
			try {
				// The stream opened here is closed by savePicture.
				CameraActivity.savePicture(getContentResolver().openInputStream(data.getData()));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		finish();
	}
}
