/*
 * Scans QR codes from the live back camera or from an image returned through onActivityResult, and
 * can show a dialog naming the kind of device a code belongs to. onCreate reads the request code
 * and car number, sets the title for that request and asks for camera permission. startCamera,
 * called from onResume or the permission grant, prepares the executor, provider future and
 * analyzer that bindCamera later attaches to the lifecycle. Camera frames and bitmaps both go
 * through analyzeImage, which runs ML Kit barcode scanning and, for camera frames, closes the
 * frame when scanning ends. onDestroy shuts down the executor, cancels the future and unbinds the
 * camera.
 */
package io.norsafen.activity;

import app.dispatch.NodeErrorRunnable;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;

import app.ui.binding.QrScanBinding2;

import app.bus.VocLogger;


import app.popup.DialogBuilder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;

import io.norsafen.task.ActionRunnable;

import io.norsafen.R;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback2.QrCodeClickListener;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

import com.google.common.util.concurrent.ListenableFuture;

import image.BitmapUtils;
import db.CarRepository;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import listener.FailureListener;

public class QrCodeActivity extends BaseActivity {

  /**
   * Callback run when a scan finishes. analyzeImage always passes null to it, so it signals
   * completion rather than carrying the code.
   */
  public interface CameraResult {
    void onResult(String code);
  }

  public static final int REQUEST_CAR_QRCODE = 2121; // 차량 등록
  public static final int REQUEST_VALET_QRCODE = 2122; // 발렛 등록
  public static final int REQUEST_DEVICE_QRCODE = 2123; // 장치 등록
  public static final int REQUEST_INSTALL_QRCODE = 2124; // 설치 장치 등록
  public static final int REQUEST_RENTAL_CAR_QRCODE = 2125;
  public static final int REQUEST_BIKE_QRCODE = 2126;

  public ExecutorService analysisExecutor;
  public ListenableFuture cameraProviderFuture;
  public CameraAnalyzer analyzer;

  public class CameraAnalyzer implements ImageAnalysis.Analyzer {

    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {
      @SuppressLint("UnsafeOptInUsageError") Image mediaImage = imageProxy.getImage();

      int imageWidth, imageHeight;
      int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
      // At 90 or 270 degrees the frame is sideways, so width and height are swapped for the
      // overlay. For example, a 640x480 frame at 90 degrees is reported as 480x640.
      if (rotationDegrees == 0 || rotationDegrees == 180) {
        imageWidth = imageProxy.getWidth();
        imageHeight = imageProxy.getHeight();
      } else {
        imageWidth = imageProxy.getHeight();
        imageHeight = imageProxy.getWidth();
      }

      binding.cameraxOvelay.setImageSourceInfo(imageWidth, imageHeight, false);
      InputImage inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
      // The frame is closed only from the callback after scanning completes. With
      // KEEP_ONLY_LATEST, CameraX delivers no further frame until then, so skipping the close
      // stalls analysis.
      analyzeImage(inputImage, code -> imageProxy.close());
    }
  }

  /**
   * Starts true and is set true again by startCamera. onResume and the permission grant start the
   * camera only while it is true.
   */
  public boolean shouldStartCamera = true;
  public ProcessCameraProvider cameraProvider = null;

  public QrScanBinding2 binding;
  public String carNum;
  public int carType;
  public int requestCode;

  public CarData car;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = QrScanBinding2.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.customTitleLayout.onStartImgClickListener(new QrCodeClickListener(this, 0));
    binding.btnFindQrcode.setOnClickListener(new QrCodeClickListener(this, 1));

    this.requestCode = getIntent().getIntExtra("TAG_REQUEST_CODE", 0);
    this.carNum = getIntent().getStringExtra("TAG_CAR_NUM");
    this.carType = getIntent().getIntExtra("TAG_CAR_TYPE", 0);

    // The car is looked up only for a non-empty number; otherwise it stays null.
    if (this.carNum != null && !TextUtils.isEmpty(this.carNum)) {
      this.car = CarRepository.getCar(this.carNum);
    }

    // Request codes with no case here, such as REQUEST_BIKE_QRCODE or the default 0, keep the
    // layout's own title and description.
    switch (this.requestCode) {
      case REQUEST_CAR_QRCODE:
        setTitleAndDescription(getString(R.string.container_device), getString(R.string.text_qr_scan_desc), getString(R.string.device_qr_exp));
        break;
      case REQUEST_DEVICE_QRCODE:
        setTitleAndDescription(getString(R.string.container_input_number), getString(R.string.text_qr_scan_desc), null);
        break;
      case REQUEST_VALET_QRCODE:
        setTitleAndDescription(getString(R.string.container_register_vallet), getString(R.string.text_qr_scan_desc), null);
        break;
      case REQUEST_INSTALL_QRCODE:
        setTitleAndDescription(getString(R.string.container_install_device), getString(R.string.text_qr_scan_desc), null);
        break;
      case REQUEST_RENTAL_CAR_QRCODE:
        setTitleAndDescription(getString(R.string.container_rental_car), getString(R.string.caution_camera_view), null);
        break;
    }
    // Request 2900 is answered in onPermissionsGranted or onPermissionsDenied.
    checkSelfPermissions(new String[]{Manifest.permission.CAMERA}, 2900);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Covers returns to the screen once permission is already held. The first grant is handled in
    // onPermissionsGranted instead.
    if (onlyCheckSelfPermissions(new String[]{Manifest.permission.CAMERA}) && shouldStartCamera) {
      startCamera();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Fields are set to null after release, so later checks see nothing left to stop.
    if (analysisExecutor != null) {
      analysisExecutor.shutdown();
      analysisExecutor = null;
    }
    if (cameraProviderFuture != null) {
      cameraProviderFuture.cancel(true);
      cameraProviderFuture = null;
    }

    if (cameraProvider != null) {
      cameraProvider.unbindAll();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      // The image returned under request 200 is scaled to fit inside 768x1024 while keeping its
      // aspect ratio, up or down by the larger factor. For example, 3000x2000 gives factors 3.906
      // and 1.953, so 3.906 is used and the result is 768x512; a 384x512 image is enlarged to
      // 768x1024.
      case 200:
        try {
          Uri uri = data.getData();
          Bitmap image = BitmapUtils.getBitmapFromContentUri(getContentResolver(), uri);
          if (image == null) {
            return;
          }
          float imageMaxWidth = 768F, imageMaxHeight = 1024F;

          int width = image.getWidth();
          int height = image.getHeight();
          float factorX = width / imageMaxWidth;
          float factorY = height / imageMaxHeight;
          float factor = Math.max(factorX, factorY);
          // Determine the desired size of the image.
          int targetWidth = (int) (width / factor);
          int targetHeight = (int) (height / factor);

          Bitmap resizedBitmap = Bitmap.createScaledBitmap(image, targetWidth, targetHeight, true);
          // Rotation is 0 because the bitmap is passed as stored. No callback is needed, since
          // there is no camera frame to close.
          InputImage inputImage = InputImage.fromBitmap(resizedBitmap, 0);

          analyzeImage(inputImage, null);
        } catch (IOException e) {
          VocLogger.error("ACT_QrCode", e);
          // A read error is logged and then rethrown unchecked, which ends this callback with an
          // exception.
          throw new RuntimeException(e);
        }
        return;
    }
  }

  @Override
  public final void onPermissionsDenied(int requestCode) {
    switch (requestCode) {
      case 2900:
        showPermissionsDialog(getString(R.string.privacy_camera));
        return;
    }
  }

  @Override
  public final void onPermissionsGranted(int requestCode) {
    switch (requestCode) {
      case 2900:
        if (shouldStartCamera) {
          startCamera();
        }
        return;
    }
  }

  /**
   * Clears the overlay and builds a fresh executor, provider future and analyzer each time it
   * runs. The listener runs on the main thread once the provider is ready.
   */
  public final void startCamera() {
    binding.cameraxOvelay.clear();
    shouldStartCamera = true;
    analysisExecutor = Executors.newSingleThreadExecutor();
    cameraProviderFuture = ProcessCameraProvider.getInstance(this);
    analyzer = new CameraAnalyzer();
    cameraProviderFuture.addListener(new ActionRunnable(this, 12), ContextCompat.getMainExecutor(this));
  }

  /**
   * Needs cameraProvider set, and analysisExecutor and analyzer created by startCamera, before it
   * runs. Calling unbindAll before binding keeps a repeat call from adding a second set of use
   * cases, and the binding follows this activity's lifecycle.
   */
  public final void bindCamera() {
    Preview preview = new Preview.Builder().build();
    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
    ImageCapture imageCapture = new ImageCapture.Builder().build();
    ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

    preview.setSurfaceProvider(binding.cameraxPreview.getSurfaceProvider());

    imageAnalysis.setAnalyzer(this.analysisExecutor, analyzer);

    cameraProvider.unbindAll();
    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);

  }

  /**
   * Decodes the whole array. BitmapFactory returns null when the bytes are not a supported image.
   */
  public Bitmap byteArrayToBitmap(byte[] byteArray) {
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
  }

  public final void analyzeImage(InputImage inputImage, CameraResult result) {

    // 256: QR code format
    BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build());
    scanner.process(inputImage).addOnSuccessListener(new NodeErrorRunnable(24, this, result)).addOnFailureListener(new FailureListener(23)).addOnCompleteListener(task -> {
      // Releases the scanner and the camera frame once the scan is done, whatever its outcome.
      scanner.close();
      // The bitmap path passes null, so only camera scans receive this callback.
      if (result != null) {
        result.onResult(null);
      }
    });

  }

  /**
   * The first message comes from the product id in the code: for example, "03" picks bolt_device
   * and an unknown id picks the generic text. The second depends on why the screen was opened,
   * unless the hardware id is "01", which replaces it.
   */
  public final void showResultDialog(String code) {
    String message;
    switch (ClsUtil.getDeviceProductId(code)) {
      case "01":
      case "02":
        message = getString(R.string.ilk_device);
        break;
      case "03":
        message = getString(R.string.bolt_device);
        break;
      case "04":
        message = getString(R.string.bbox_device);
        break;
      default:
        message = getString(R.string.text_device);
    }
    String message2;
    switch (requestCode) {
      case QrCodeActivity.REQUEST_DEVICE_QRCODE:
        message2 = getString(R.string.qr_for_generator_of_device);
        break;
      case QrCodeActivity.REQUEST_VALET_QRCODE:
        message2 = getString(R.string.qr_for_generator_of_valet_pass);
        break;
      case QrCodeActivity.REQUEST_CAR_QRCODE:
        message2 = getString(R.string.qr_for_generator_of_car);
        break;
      default:
        message2 = getString(R.string.qr_for_generator_of_other);
        break;
    }
    if (ClsUtil.getDeviceHardwareId(code).equals("01")) {
      message2 = getString(R.string.device_scan_ilkdevice_complete);
    }
    DialogBuilder.showYes(getActivity(), message, message2);
  }

  /**
   * When desc2 is null, the second line is hidden but still set to desc. Otherwise desc2 is shown
   * and desc is not used.
   */
  public final void setTitleAndDescription(String title, String desc, String desc2) {
    binding.customTitleLayout.setTitleText(title);
    binding.tvQrScanDesc2.setVisibility(desc2 == null ? View.GONE : View.VISIBLE);
    binding.tvQrScanDesc2.setText(desc2 == null ? desc : desc2);
  }

  /**
   * Same as the four-argument form with carType 0, which is also what onCreate falls back to when
   * the extra is missing.
   */
  public static void startActivity(BaseActivity activity, int requestCode, String carNum) {
    Intent intent = new Intent(activity, QrCodeActivity.class);
    intent.putExtra("TAG_REQUEST_CODE", requestCode);
    intent.putExtra("TAG_CAR_NUM", carNum);
    intent.putExtra("TAG_CAR_TYPE", 0);
    activity.startActivity(intent);
  }

  public static void startActivity(BaseActivity activity, int requestCode, String carNum, int carType) {
    Intent intent = new Intent(activity, QrCodeActivity.class);
    intent.putExtra("TAG_REQUEST_CODE", requestCode);
    intent.putExtra("TAG_CAR_NUM", carNum);
    intent.putExtra("TAG_CAR_TYPE", carType);
    activity.startActivity(intent);
  }
}
