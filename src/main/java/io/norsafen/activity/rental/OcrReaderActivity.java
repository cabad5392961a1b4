/*
 * Shows a camera preview and runs on-device text recognition on each analysed frame for the rental
 * company passed in the intent, handing results to TextRecognitionCallback. The camera starts only
 * while the camera permission (request 2900) is held. It starts either from onPermissionsGranted
 * after the request made in onCreate, or from onResume when the check already passes. startCamera
 * builds a single-thread executor, a FrameAnalyzer and a camera-provider future whose listener,
 * CameraProviderRunnable, runs on the main thread. releaseCamera undoes this on onPause and
 * onDestroy.
 */
package io.norsafen.activity.rental;


import androidx.core.content.ContextCompat;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import com.google.common.util.concurrent.ListenableFuture;
import app.base.BaseActivity;
import app.ui.binding.QrScanBinding;
import app.bus.VocLogger;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import io.norsafen.R;
import io.norsafen.vo.RentalCarCompanyVO;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public class OcrReaderActivity extends BaseActivity {

    public static final int defaultCode = 0;

    /**
     * bindCameraUseCases uses this without a null check, so it must be set before that method
     * runs.
     */
    public ProcessCameraProvider cameraProvider = null;

    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public ExecutorService analysisExecutor;

    /**
     * Gate checked by onResume and onPermissionsGranted before starting; startCamera sets it to
     * true.
     */
    public boolean shouldStartCamera = true;

    public FrameAnalyzer frameAnalyzer;

    public RentalCarCompanyVO rentalCompany;

    public QrScanBinding binding;

    /**
     * Called on analysisExecutor for each frame. Each frame gets its own recognizer, which is
     * closed once recognition completes, whether it succeeded or failed.
     */
    public class FrameAnalyzer implements ImageAnalysis.Analyzer {

        @Override
        public void analyze(ImageProxy imageProxy) {
            
            int rot = imageProxy.getImageInfo().getRotationDegrees();

            // At 90 or 270 degrees the frame is sideways, so width and height are swapped for the
            // overlay: a 640x480 frame at 90 degrees is reported as 480x640.
            if (rot == 0 || rot == 180) {

                binding.cameraxOvelay.setImageSourceInfo(imageProxy.getWidth(), imageProxy.getHeight(), false);

            } else {

                binding.cameraxOvelay.setImageSourceInfo(imageProxy.getHeight(), imageProxy.getWidth(), false);
            }

            // Passing the rotation lets the recognizer read the text upright, matching the swapped
            // size given to the overlay.
            InputImage inputImage = InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees());

            VocLogger.info("InputImage::", inputImage + "");

            // Get the recognizer, and asynchronously process the input image.
            // The complete listener releases the current frame.
            TextRecognizer recognizer = TextRecognition.getClient(new TextRecognizerOptions.Builder().build());
            recognizer.process(inputImage)
            .addOnSuccessListener(new TextRecognitionCallback(OcrReaderActivity.this))
            .addOnCompleteListener(new TextRecognitionCallback(imageProxy))
            .addOnCompleteListener(task -> recognizer.close());
        }

        public FrameAnalyzer() {}

        @Override
        public Size getDefaultTargetResolution() {
            // These three overrides only delegate to the interface's default methods.
            return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
        }

        @Override
        public int getTargetCoordinateSystem() {
            return ImageAnalysis.Analyzer.super.getTargetCoordinateSystem();
        }

        @Override
        public void updateTransform(Matrix matrix) {
            ImageAnalysis.Analyzer.super.updateTransform(matrix);
        }
    }

    // 미리보기, 촬영, 이미지 분석을 lifecycle에 연결
    public final void bindCameraUseCases() {
        Preview preview = new Preview.Builder().build();

        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();

        ImageCapture imageCapture = new ImageCapture.Builder().build();

        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(0).build();

        preview.setSurfaceProvider(binding.cameraxPreview.getSurfaceProvider());

        // Frames go to the single-thread analysisExecutor, so analyze handles one frame at a time.
        imageAnalysis.setAnalyzer(analysisExecutor, frameAnalyzer);

        // Drops anything bound earlier, such as the use cases from a previous resume, before
        // binding the three new ones to this activity's lifecycle.
        cameraProvider.unbindAll();

        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);
    }

    /**
     * Each call creates a new executor, future and analyzer; the releaseCamera in onPause shuts
     * down the previous executor before onResume calls this again.
     */
    public final void startCamera() {
        binding.cameraxOvelay.clear();

        shouldStartCamera = true;

        // 실시간 이미지 변환을 위한 작업 쓰레드
        analysisExecutor = Executors.newSingleThreadExecutor();

        cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        frameAnalyzer = new FrameAnalyzer();

        cameraProviderFuture.addListener(
            new CameraProviderRunnable(this),
            ContextCompat.getMainExecutor(this)
        );
    }

    public final void releaseCamera() {
        // Acts only while both fields are non-null and then nulls them, so the second call, when
        // onPause is followed by onDestroy, does nothing.
        if (cameraProviderFuture != null && analysisExecutor != null) {
            // cancel has no effect if the provider was already delivered; in that case unbindAll
            // below drops the bound use cases.
            cameraProviderFuture.cancel(true);

            cameraProviderFuture = null;

            // shutdown lets a frame already being analysed finish but accepts no new ones.
            analysisExecutor.shutdown();

            analysisExecutor = null;

            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        }
    }

    @Override
    @SuppressWarnings("SameParameterValue")
    public final void onPermissionsGranted(int requestCode) {
        // Only the answer to the camera request made in onCreate starts the camera; a denial of
        // that request shows the permission dialog instead.
        if (requestCode == 2900 && shouldStartCamera) {
            startCamera();
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode) {
        if (requestCode == 2900) {
            showPermissionsDialog(getString(R.string.permission_camera_rejected_description));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        String[] permissions = new String[]{"android.permission.CAMERA"};

        // Restarts the camera after every pause, since onPause released it.
        if (onlyCheckSelfPermissions(permissions) && shouldStartCamera) {
            startCamera();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 20000 &&
            resultCode == RESULT_OK) {

            // A RESULT_OK from the screen started with request 20000 is passed on to this
            // activity's caller, and this screen closes without a transition.
            setResult(RESULT_OK);

            finish();

            overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        binding = QrScanBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new OcrReaderClickListener(this, 0));

        binding.btnConfirm.setOnClickListener(new OcrReaderClickListener(this, 1));

        Intent intent = getIntent();

        rentalCompany = (RentalCarCompanyVO) intent.getSerializableExtra("rentalCarCompanyVO");

        String[] permissions = new String[]{"android.permission.CAMERA"};

        // Request code 2900 ties the answer to onPermissionsGranted and onPermissionsDenied.
        checkSelfPermissions(permissions, 2900);
    }
}
