/*
 * Base activity that gets an image from the camera or the gallery, crops it to a square and hands
 * the cropped file's path to the subclass through onImageFileReady. Results come back to
 * onActivityResult under request code 100 for the camera, 200 for the gallery and 203 for the crop
 * screen, and any non-OK result is dropped. photoUri carries the camera output location across
 * activity recreation.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.base.BaseActivity;
import app.config2.AppConstants;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;

/**
 * 사진촬영, 앨범에서 선택후 자르기
 */
public abstract class PhotoPickerActivity extends BaseActivity {

	/**
	 * Set just before the camera is launched and read when its result returns; null until then.
	 */
	public Uri	photoUri = null;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("photoUri", photoUri);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		photoUri = savedInstanceState.getParcelable("photoUri");
	}

	public void doTakePhotoAction() {
		try {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File photoFile =  createImageFile();
			// The authority must match a FileProvider declared for the app, or getUriForFile
			// throws IllegalArgumentException.
			photoUri = FileProvider.getUriForFile(getActivity(),
					"io.norsafen.provider",
					photoFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			startActivityForResult(intent, 100);
		} catch (SecurityException e) {
			showToast("no permission access storage");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 임시 파일 생성
	public final File createImageFile() throws IOException {
		// Names the file after the current time in milliseconds, inside the app-specific external
		// files directory.
		String time = "" + System.currentTimeMillis();
		return new File(getActivity().getExternalFilesDir(null), time);
	}

	public void doTakeAlbumAction() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 200);
	}

	/**
	 * 이미지 편집
	 */
	public void cropImage(Uri input) {
		CropImage.activity(input)
				.setAspectRatio(1, 1)
				.setGuidelines(CropImageView.Guidelines.ON)
				.start(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case 100: {
			// 사진 찍기
			try {
				// If starting the crop throws IllegalArgumentException, the error is swallowed and
				// the picked image is dropped.
				cropImage(photoUri);
			} catch (IllegalArgumentException ignore) {
			}
			break;
		}

		case 200: {
			// 앨범에서 선택
			try {
				cropImage(data.getData());
			} catch (IllegalArgumentException ignore) {
			}
			break;
		}

		case 203: {
			try {
				Uri uri = CropImage.getActivityResult(data).getUri();
				String path = new File(uri.getPath()).getAbsolutePath();
				onImageFileReady(path);
			} catch (IllegalArgumentException ignore) {
			}
		}
		}
	}

	public abstract void onImageFileReady(String path);

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// Deletes only the files directly inside the temp folder; a missing folder or empty
		// listing is skipped.
		File tempFile = new File(AppConstants.getTempFolder());
		if (tempFile.exists()) {
			File[] files = tempFile.listFiles();
			if (files != null && files.length > 0) {
				for (File aFile : files) {
					aFile.delete();
				}
			}
		}
	}
}
