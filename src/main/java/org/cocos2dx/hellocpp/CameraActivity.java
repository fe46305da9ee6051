/*
 * Runs a camera screen with three buttons: one opens the camera and starts a preview on the
 * surface view, one stops and releases it, and one takes a picture. The JPEG handed back goes
 * through savePicture into the camera folder and is then decoded from that file into the image
 * view. savePicture is also used by CameraPicActivity. mCamera is the only state: null means no
 * camera is held, so opening is skipped while one is held and taking a picture is skipped while
 * none is.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import com.galtavia.nvshendeyuanzheng.uc.R;

public class CameraActivity extends Activity implements View.OnClickListener, Camera.PictureCallback {
	private Camera mCamera;

	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera);
		findViewById(R.id.myButton1).setOnClickListener(this);
		findViewById(R.id.myButton2).setOnClickListener(this);
		findViewById(R.id.myButton3).setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// Releases the device when the screen goes away, even if the close button was never
		// pressed.
		closeCamera();
		super.onDestroy();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myButton1:
			if (mCamera == null) {
				mCamera = Camera.open();
				try {
					mCamera.setPreviewDisplay(((SurfaceView) findViewById(R.id.mSurfaceView1)).getHolder());
				} catch (IOException e) {
					// The failure is only printed, and the preview is still started below.
					e.printStackTrace();
				}
				mCamera.startPreview();
			}
			break;
		case R.id.myButton2:
			closeCamera();
			break;
		case R.id.myButton3:
			if (mCamera != null) {
				// Only the JPEG callback is passed, so the picture arrives in onPictureTaken.
				mCamera.takePicture(null, null, this);
			}
			break;
		}
	}

	public void onPictureTaken(byte[] data, Camera camera) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			Toast.makeText(this, R.string.str_err_nosd, Toast.LENGTH_LONG).show();
			return;
		}
		File file = savePicture(new ByteArrayInputStream(data));
		// savePicture returns null when the write fails, and the image view then keeps its old
		// picture.
		if (file != null) {
			((ImageView) findViewById(R.id.myImageView1)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
		}
	}

	private void closeCamera() {
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			// Clearing the field lets the open button open the camera again.
			mCamera = null;
		}
	}

	// Writes a picture as a new .jpg, named by the time it was taken, in the camera folder.
	static File savePicture(InputStream in) {
		File dir = new File(testjava.getCameraPath());
		dir.mkdirs();
		// The name is the current millisecond count; Files.copy throws if that file already
		// exists, so a second save in the same millisecond returns null.
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		// The stream is closed here whether the copy succeeds or fails, so callers must not reuse
		// it.
		try (in) {
			Files.copy(in, file.toPath());
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
