/*
 * Scans barcodes with the camera during installation for one Node passed in the intent. onCreate
 * asks for camera permission. Once it is held, onPermissionsGranted or onResume calls startCamera,
 * which makes a single-thread analysis executor and a CameraAnalyzer, and fetches the
 * ProcessCameraProvider asynchronously. ActionRunnable action 29 then runs on the main thread.
 * bindUseCases binds preview, capture and analysis to this activity's lifecycle, and each frame
 * goes to an ML Kit scanner whose results reach CriticalSectionTask action 12. releaseCamera tears
 * everything down on pause and destroy, and onResume builds it again.
 */
package io.norsafen.activity.installer;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import app.base.BaseActivity;
import app.ui.binding.QrScanBinding3;
import app.install.callback.BarCodeClickListener;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.core.content.ContextCompat;
import app.callback2.DialogCompleteListener;
import com.google.common.util.concurrent.ListenableFuture;
import listener.FailureListener;
import io.norsafen.task.ActionRunnable;
import app.scheduler.CriticalSectionTask;
import com.google.mlkit.vision.common.InputImage;

import android.content.Intent;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Bundle;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentManager;

import io.norsafen.vo.Node;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InstallBarCodeActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Both permission callbacks ignore every other request code.
     */
    public static final int REQUEST_CAMERA = 2900;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ProcessCameraProvider cameraProvider = null;
    public ExecutorService analysisExecutor;
    public CameraAnalyzer analyzer;
    public QrScanBinding3 binding;
    public Node node;
    /**
     * Starts true and is set true again by startCamera. Both start paths require it.
     */
    public boolean permissionGranted = true;

    public static void startActivity(BaseActivity act, Node node) {
        Intent intent = new Intent(act, InstallBarCodeActivity.class);
        intent.putExtra("TAG_NODE", node);
        act.startActivity(intent);
    }

    @Override
    public final void onPermissionsDenied(int requestCode) {
        if (requestCode == REQUEST_CAMERA) {
            showPermissionsDialog(getString(2131886781));
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        if (requestCode == REQUEST_CAMERA && permissionGranted) {
            startCamera();
        }
    }

    /**
     * cameraProvider starts null and must be set before this runs, and startCamera must already
     * have made analysisExecutor and analyzer. unbindAll first means a rebind after resume
     * replaces earlier use cases instead of adding to them.
     */
    public final void bindUseCases() {
        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
        ImageCapture imageCapture = new ImageCapture.Builder().build();
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetRotation(3).setBackpressureStrategy(0).build();
        preview.setSurfaceProvider(binding.cameraxPreview.getSurfaceProvider());
        // Frames are analysed on the background executor, not the main thread.
        imageAnalysis.setAnalyzer(analysisExecutor, analyzer);
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);
    }

    /**
     * Does nothing unless both the future and the executor are set, so the second of onPause and
     * onDestroy finds them null and skips teardown. The closed scanner is not reused, because the
     * next startCamera makes a new analyzer whose scanner starts null.
     */
    public final void releaseCamera() {
        if (cameraProviderFuture != null && analysisExecutor != null) {
            cameraProviderFuture.cancel(true);
            cameraProviderFuture = null;
            analysisExecutor.shutdown();
            analysisExecutor = null;
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
            if (analyzer != null && analyzer.scanner != null) {
                analyzer.scanner.close();
            }
        }
    }

    /**
     * Each call builds a fresh executor, provider future and analyzer in place of the earlier
     * ones, which releaseCamera has shut down.
     */
    public final void startCamera() {
        permissionGranted = true;
        analysisExecutor = Executors.newSingleThreadExecutor();
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        analyzer = new CameraAnalyzer(getSupportFragmentManager());
        // Runs on the main executor once the provider future completes.
        cameraProviderFuture.addListener(new ActionRunnable(this, 29), ContextCompat.getMainExecutor(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QrScanBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customTitleLayout.onStartImgClickListener(new BarCodeClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new BarCodeClickListener(this, 1));
        binding.btnEtc.setOnClickListener(new BarCodeClickListener(this, 2));
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        // The request uses REQUEST_CAMERA, the code both permission callbacks above match.
        checkSelfPermissions(new String[]{"android.permission.CAMERA"}, REQUEST_CAMERA);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases after super.onDestroy. The guard in releaseCamera makes this a no-op if onPause
        // already released.
        releaseCamera();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Frees the camera and the analysis thread while the screen is in the background. onResume
        // starts them again.
        releaseCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the camera that onPause released, but only when the permission check passes.
        if (onlyCheckSelfPermissions(new String[]{"android.permission.CAMERA"}) && permissionGranted) {
            startCamera();
        }
    }

    /**
     * Turns each camera frame into an ML Kit InputImage with the frame's rotation and hands it to
     * one shared barcode scanner.
     */
    public class CameraAnalyzer implements ImageAnalysis.Analyzer {
        // Made at the first frame and used for every later one; releaseCamera closes it.
        private BarcodeScanner scanner;

        public CameraAnalyzer(FragmentManager supportFragmentManager) {
        }

        @Override
        public void analyze(ImageProxy imageProxy) {
            Image image = imageProxy.getImage();
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            InputImage inputImage = InputImage.fromMediaImage(image, rotationDegrees);
            // Wraps this frame's ImageProxy. As a complete listener it runs whether the scan
            // succeeds or fails.
            DialogCompleteListener complete = new DialogCompleteListener(imageProxy, 1);
            // The scanner is created on the first frame after each startCamera, because a new
            // analyzer always starts with none.
            if (scanner == null) {
                scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(32).build());
            }
            // Scans the frame for EAN-13 barcodes
            scanner
                    .process(inputImage)
                    .addOnSuccessListener(new CriticalSectionTask(InstallBarCodeActivity.this, 12))
                    .addOnFailureListener(new FailureListener(5))
                    .addOnCompleteListener(new CriticalSectionTask(complete, 13));
        }

        @Override
        public Size getDefaultTargetResolution() {
            // The three overrides below only delegate to the interface defaults.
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
}
