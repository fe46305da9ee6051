/*
 * Robolectric tests drive the game's launch activity and the two picture screens. A shadow camera
 * stands in for the device, so takePicture passes a real JPEG, built fresh before each test, to
 * the callback. The tests check the static state in testjava and UCGameSdk, the activities that
 * get started, toasts, and the files written under testjava.getCameraPath().
 */
package com.galtavia.nvshendeyuanzheng.uc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.widget.ImageView;
import cn.uc.gamesdk.jni.UCGameSdk;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.cocos2dx.hellocpp.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

// All tests stay on one configuration: libhellocpp loads into one class loader only.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HelloCppTest.JpegCamera.class)
public class HelloCppTest {
	// Robolectric's camera, handing a real JPEG to the picture callback.
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		/**
		 * This replaces Camera.takePicture and calls only the JPEG callback, with a null camera,
		 * ignoring the shutter and raw callbacks.
		 */
		@Implementation
		protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			jpeg.onPictureTaken(JPEG, null);
		}
	}

	/**
	 * It is static because JpegCamera is a static class with no reference to the test instance.
	 */
	static byte[] JPEG;

	@Before
	public void makeJpeg() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// This is a 3 by 2 RGB image, and takePicture later checks for width 3.
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "jpg", out);
		JPEG = out.toByteArray();
	}

	private static ActivityController<? extends HelloCpp> start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher activity named in the manifest is loaded by class name. asSubclass throws
		// if that class is not a HelloCpp, and setup runs create, start and resume.
		return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(HelloCpp.class), launch).setup();
	}

	private static File[] pictures() {
		// listFiles returns null when the folder does not exist, which later tests read as nothing
		// saved.
		return new File(testjava.getCameraPath()).listFiles();
	}

	@Test
	public void gameStartAndExit() throws Exception {
		ActivityController<? extends HelloCpp> controller = start();
		assertSame(controller.get(), testjava.mainActivity);
		assertSame(controller.get(), UCGameSdk.currentActivity);
		wrapper.nativeInitPlugins();
		controller.destroy();
		// The test expects destroying the game to clear the activity held by UCGameSdk.
		assertNull(UCGameSdk.currentActivity);
	}

	@Test
	public void availMem() throws Exception {
		HelloCpp game = start().get();
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		// 200 << 20 is 209,715,200 bytes, which is 200 MiB and is expected to count as enough
		// memory, while 120 MiB below is expected not to.
		mi.availMem = 200 << 20;
		shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
		assertTrue(HelloCpp.getAvailMem());
		mi.availMem = 120 << 20;
		assertFalse(HelloCpp.getAvailMem());
	}

	@Test
	public void cameraPathAndPicDegree() throws Exception {
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera", testjava.getCameraPath());
		File file = File.createTempFile("pic", ".jpg");
		// Each pair is an EXIF orientation value and the rotation in degrees expected from it.
		for (int[] orientation : new int[][] {{1, 0}, {3, 180}, {6, 90}, {8, 270}}) {
			// Each round starts again from the untagged JPEG.
			Files.write(file.toPath(), JPEG);
			ExifInterface exif = new ExifInterface(file.getPath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation[0]);
			exif.saveAttributes();
			assertEquals(orientation[1], testjava.getCameraPicDegree(file.getPath()));
		}
		// A missing file is expected to give 0 rather than throw.
		assertEquals(0, testjava.getCameraPicDegree(file.getPath() + ".missing"));
	}

	@Test
	public void openCameraScreens() throws Exception {
		ShadowActivity game = shadowOf(start().get());
		assertEquals("", testjava.openCamera(1));
		assertEquals(CameraActivity.class.getName(), game.getNextStartedActivity().getComponent().getClassName());
		// getPhoneDeviceID is expected to open the camera screen too.
		assertEquals("", testjava.getPhoneDeviceID(2));
		assertEquals(CameraActivity.class.getName(), game.getNextStartedActivity().getComponent().getClassName());
		assertEquals("", testjava.openCameraPic(3));
		assertEquals(CameraPicActivity.class.getName(), game.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void takePicture() throws Exception {
		// With storage mounted, onPictureTaken writes the file instead of showing the toast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity camera = Robolectric.setupActivity(CameraActivity.class);
		camera.findViewById(R.id.myButton1).performClick();
		// The camera is read from the private field so its shadow can be checked.
		ShadowCamera device = shadowOf((Camera) ReflectionHelpers.getField(camera, "mCamera"));
		assertTrue(device.isPreviewing());
		assertSame(((SurfaceView) camera.findViewById(R.id.mSurfaceView1)).getHolder(), device.getPreviewDisplay());
		camera.findViewById(R.id.myButton3).performClick();
		// This assumes the new picture is the only file in the folder.
		assertArrayEquals(JPEG, Files.readAllBytes(pictures()[0].toPath()));
		// Width 3 shows the view holds the bitmap decoded from the saved file.
		assertEquals(3, ((BitmapDrawable) ((ImageView) camera.findViewById(R.id.myImageView1)).getDrawable()).getBitmap().getWidth());
		camera.findViewById(R.id.myButton2).performClick();
		assertTrue(device.isReleased());
	}

	@Test
	public void takePictureWithNoSdCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Activity camera = Robolectric.setupActivity(CameraActivity.class);
		camera.findViewById(R.id.myButton1).performClick();
		camera.findViewById(R.id.myButton3).performClick();
		// Nothing was saved, so the folder was never created.
		assertNull(pictures());
		assertEquals(camera.getString(R.string.str_err_nosd), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickPictureOrCancel() throws Exception {
		File chosen = File.createTempFile("chosen", ".jpg");
		Files.write(chosen.toPath(), JPEG);
		// Cancel runs first, so a null listing shows it saved nothing; OK then copies the chosen
		// file.
		for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
			Activity chooser = Robolectric.setupActivity(CameraPicActivity.class);
			Intent picker = shadowOf(chooser).getNextStartedActivityForResult().intent;
			assertEquals(Intent.ACTION_PICK, picker.getAction());
			assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());
			// The result carries a file URI that getContentResolver().openInputStream opens.
			shadowOf(chooser).receiveResult(picker, result, new Intent().setData(Uri.fromFile(chosen)));
			assertTrue(chooser.isFinishing());
			assertEquals(result == Activity.RESULT_OK, pictures() != null);
		}
		assertArrayEquals(JPEG, Files.readAllBytes(pictures()[0].toPath()));
	}
}
