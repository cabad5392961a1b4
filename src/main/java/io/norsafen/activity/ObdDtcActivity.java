/*
 * Runs an OBD trouble-code scan for the car named by the TAG_CAR_NUM extra and plays a bundled
 * video while the scan is shown. onCreate finishes the activity when the car or its AlObdNode
 * cannot be found. Otherwise it registers nodeCallback on the node, sets up the MediaPlayer, and
 * either requests a status or shows a connection error. The flags carConnected and ready gate both
 * scan buttons. startScan sends the code request through ALinkUtils, and showScanResult renders
 * one of two result layouts. onDestroy detaches the node listener and releases the player.
 */
package io.norsafen.activity;

import app.ui.binding.DtcScanBinding;

import db.CarRepository;
import app.bus.VocLogger;

import app.api.MainApi;

import app.popup.DialogBuilder;

import bolts.Task;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import io.norsafen.task.ActionRunnable;

import io.norsafen.R;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DescriptionDialog;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.io.IOException;
import java.util.List;

import app.callback2.ObdDtcClickListener;
import app.callback2.ObdDtcNodeCallback;
import app.callback2.ObdDtcSeekListener;
import app.callback2.ObdDtcTaskContinuation;
import app.callback2.ObdPlayerErrorListener;
import app.callback2.ObdVideoCompletionListener;
import app.callback2.ObdVideoPreparedListener;

import app.base.BaseActivity;

public class ObdDtcActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener  {

    public static final int NONE = 0;
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT = 0;

    public DtcScanBinding binding;
    public CarData carData;
    public Node infoNode;
    public AlObdNode obdNode;
    /**
     * Passed to MainApi.getDtcCode when the result button is tapped.
     */
    public List dtcCodes;
    /**
     * These boxed flags all start false and are unboxed in conditions such as onClick and
     * resetScanUi, so they must never be set to null.
     */
    public Boolean scanComplete = false;
    public Boolean dtcRequested = false;
    public Boolean scanning = false;
    public Boolean videoPaused = false;
    public Boolean ready = false;
    public Boolean carConnected = false;
    public Boolean connectionFailed = false;
    /**
     * Playback position saved by onPause while the video is playing.
     */
    public int videoPosition;

    // video player
    public MediaPlayer mediaPlayer;
    /**
     * Reset to 0 at the start of every scan.
     */
    public int scanProgress = 0;
    public long lastTimestamp;
    // Set with each trouble-code response: true when the car reported no code.
    public boolean dtcEmpty;
    // Keeps the ignition prompt to one showing across repeated status reports.
    public boolean waitingShown;
    // Cleared once the player has reached the saved resume position.
    public Boolean seeking = false;
    public final ObdDtcNodeCallback nodeCallback = new ObdDtcNodeCallback(this);

    /**
     * Writes the car number under TAG_CAR_NUM, the key onCreate reads back.
     */
    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, ObdDtcActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DtcScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String carNum = getIntent().getStringExtra("TAG_CAR_NUM");
        carData = CarRepository.getCar(carNum);
        // An unknown car number closes the screen before any node or player is touched.
        if( carData == null )
        {
            finish();
            return;
        }

        infoNode = carData.getInfoNode();
        // The link node found for the car's MAC address is cast to AlObdNode; null means no node
        // exists and the screen closes.
        obdNode = (AlObdNode) ALinkUtils.getNode(infoNode.getMacAddr());
        if( obdNode == null )
        {
            finish();
            return;
        }

        // Added only after both lookups succeed. onDestroy removes it, and null-checks obdNode
        // because the early returns may leave it unset.
        obdNode.addListener(nodeCallback);

        // The title's end text is visible only for the user's own car.
        if( !ClsUtil.isMyCar(carData) )
        {
            binding.customTitleLayout.getEndTextView().setVisibility(View.INVISIBLE);
        }
        else
        {
            binding.customTitleLayout.getEndTextView().setVisibility(View.VISIBLE);
        }

        // 기본 화면으로 세팅
        resetScanUi();

        // 차량 고장코드 제거 동영상 초기화
        mediaPlayer = new MediaPlayer();

        // Builds an android.resource URI for a resource of this package from its numeric id.
        String videoUrl = "android.resource://" + getPackageName() + "/2131820551";
        Uri video = Uri.parse(videoUrl);
        // If setDataSource throws, the surface callback and the player listeners below are skipped
        // and only a stack trace is printed.
        try {
            mediaPlayer.setDataSource(getActivity(), video);

            // 화면창 가져오기 및 동영상 재생 준비
            binding.videoDtc.setZOrderOnTop(true);
            // Registering the callback lets surfaceCreated hand the holder to the player once the
            // surface exists.
            binding.videoDtc.getHolder().addCallback(this);
            mediaPlayer.setOnCompletionListener(new ObdVideoCompletionListener(this));
            mediaPlayer.setOnPreparedListener(new ObdVideoPreparedListener(this));
            mediaPlayer.setOnSeekCompleteListener(new ObdDtcSeekListener(this));
            mediaPlayer.setOnErrorListener(new ObdPlayerErrorListener());

        } catch (IOException e) {
            e.printStackTrace();
        }

        // 자동차 연결 여부 체크
        carConnected = obdNode.isConnected();
        // When connected, statusReq asks the node for its current status. Otherwise the error
        // dialog is shown and connectionFailed records the failure.
        if( carConnected )
        {
            // 자동차 연결 상태 확인 및 업데이트
            obdNode.statusReq();
        }
        else
        {
            showConnectionError();
            connectionFailed = true;
        }

    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        VocLogger.info("ACT_ObdDtc", "onDestroy");

        // obdNode may be null when onCreate returned early.
        if( obdNode != null )
            obdNode.removeListener(nodeCallback);

        if( mediaPlayer != null )
        {
            // stop is called only while playing; release always runs, freeing the player's
            // resources.
            if (mediaPlayer.isPlaying()) { mediaPlayer.stop(); }
            mediaPlayer.release();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        VocLogger.info("ACT_ObdDtc","onPause");

        // The position is saved only while playing. videoPaused records whether playback was
        // actually interrupted here, so a stopped or finished video is told apart from a paused
        // one.
        if( mediaPlayer != null && mediaPlayer.isPlaying() )
        {
            videoPosition = mediaPlayer.getCurrentPosition();
            // 현재 위치 저장 및 mediaplayer 일시중지
            mediaPlayer.pause();
            videoPaused = true;
        }
        else
        {
            videoPaused = false;
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        VocLogger.info("ACT_ObdDtc","onResume");
        // The 10 ms delay runs ObdDtcTaskContinuation mode 1 on the UI thread shortly after
        // onResume returns.
        Task.delay(10).onSuccess(new ObdDtcTaskContinuation(this, 1), Task.UI_THREAD_EXECUTOR);
    }

    public final void showConnectionError()
    {
        // continueWith runs mode 0 however the dialog task ends, success, failure or cancel,
        // unlike the onSuccess chains used elsewhere.
        DialogBuilder.create(getActivity())
                .setMessage(getString(2131886842))
                .setPositiveButton(2131887127).show()
                .continueWith(new ObdDtcTaskContinuation(this, 0), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Asks the user to turn the ignition on; the scan can start with the next status report that
     * shows it on.
     */
    public final void waitForAccOn()
    {
        // This dialog only shows the prompt; it starts no scan itself.
        DialogBuilder.showYes(getActivity(), getString(R.string.dtc_please_acc_on));
    }

    public final void startScan()
    {
        // The flags are reset before the UI changes, so the node callback sees a fresh scan even
        // if a reply arrives early.
        dtcRequested = true;
        scanComplete = false;
        scanProgress = 0;

        binding.layoutScanResultBtn.setVisibility(View.INVISIBLE);
        binding.imgInfoStatusPlug.setVisibility(View.INVISIBLE);
        binding.imgInfoStatusPlug.setAlpha(1f);
        binding.btnScan.setVisibility(View.INVISIBLE);
        binding.btnReScan.setVisibility(View.VISIBLE);
        // Re-scan stays visible but disabled until showScanResult enables it in its first branch.
        binding.btnReScan.setEnabled(false);
        binding.txtDtcStatus.setText(2131886845);
        binding.txtDtcStatusDescription.setVisibility(View.VISIBLE);
        binding.txtDtcStatusDescription.setText(2131886435);
        binding.videoDtc.setVisibility(View.VISIBLE);
        binding.imgInfoStatusCar.setVisibility(View.INVISIBLE);

        try
        {
            // The player is prepared on every scan. An IOException is only printed, and the
            // request below is still sent.
            mediaPlayer.prepare();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        videoPaused = false;

        // "MANUAL" marks this request as started from the buttons on this screen.
        ALinkUtils.ObdUtils.dtcReq(obdNode.getAddr(), "MANUAL");
    }

    /**
     * When accurate is true, re-scan is enabled and the result button stays hidden. When it is
     * false, count is formatted into the status string and the result-button layout appears; for
     * example, count 3 fills the string's argument with "3".
     */
    public final void showScanResult(int count, Boolean accurate)
    {
        if( accurate )
        {
            binding.imgInfoStatusCar.setImageResource(2131231211);
            binding.btnReScan.setVisibility(View.VISIBLE);
            binding.btnReScan.setEnabled(true);
            binding.btnScan.setVisibility(View.INVISIBLE);
            binding.layoutScanResultBtn.setVisibility(View.INVISIBLE);
            binding.txtDtcStatus.setText(2131886843);
            binding.txtDtcStatusDescription.setVisibility(View.VISIBLE);
            binding.txtDtcStatusDescription.setText(2131886433);
        }
        else
        {
            binding.imgInfoStatusCar.setImageResource(2131231213);
            binding.layoutScanResultBtn.setVisibility(View.VISIBLE);
            binding.btnScan.setVisibility(View.INVISIBLE);
            binding.btnReScan.setVisibility(View.INVISIBLE);
            binding.txtDtcStatus.setText(getString(2131886844, String.valueOf(count)));
            binding.txtDtcStatusDescription.setVisibility(View.VISIBLE);
            binding.txtDtcStatusDescription.setText(2131886434);
        }
    }

    public final void resetScanUi()
    {
        // Also reattaches every click handler, so calling it again is harmless; listeners are
        // replaced, not stacked.
        binding.customTitleLayout.onEndTextClickListener(new ObdDtcClickListener(this, 0));
        binding.customTitleLayout.onStartImgClickListener(new ObdDtcClickListener(this, 1));

        binding.btnDescription.setOnClickListener(this);
        binding.btnScan.setOnClickListener(this);
        binding.btnScanSmall.setOnClickListener(this);
        binding.btnReScan.setOnClickListener(this);
        binding.btnScanResult.setOnClickListener(this);

        dtcRequested = false;
        binding.imgInfoStatusCar.setVisibility(View.INVISIBLE);
        binding.btnReScan.setVisibility(View.INVISIBLE);
        binding.layoutScanResultBtn.setVisibility(View.INVISIBLE);

        binding.imgInfoStatusPlug.setVisibility(View.VISIBLE);
        // The plug icon and the scan button both reflect carConnected && ready, so calling this
        // after either flag changes refreshes them.
        binding.imgInfoStatusPlug.setSelected(carConnected && ready);

        binding.btnScan.setVisibility(View.VISIBLE);
        binding.btnScan.setEnabled(carConnected && ready);

        binding.txtDtcStatus.setText(2131886875);
        binding.txtDtcStatusDescription.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:

                // Both flags must be true. Otherwise the connection error is shown and no scan
                // starts.
                if( !carConnected || !ready )
                {
                    showConnectionError();
                    break;
                }

                // The plug icon fades out over 200 ms, and ActionRunnable mode 11 runs at the end.
                // btn_scan_small instead calls startScan directly.
                binding.imgInfoStatusPlug.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .withEndAction(new ActionRunnable(this, 11))
                        .start();

                break;
            // The confirmation dialog's result goes to mode 2 only on success, via onSuccess.
            case R.id.btn_reScan:
                // 재검사 확인
                DialogBuilder.create(getActivity())
                        .setMessage(getString(2131886814))
                        .setPositiveButton(2131887207)
                        .setNegativeButton(2131886260).show()
                        .onSuccess(new ObdDtcTaskContinuation(this, 2), Task.UI_THREAD_EXECUTOR);
                break;
            // Looks up descriptions for dtcCodes through MainApi, and mode 3 handles the reply on
            // the UI thread.
            case R.id.btn_scan_result:
                // 스캔 결과 확인
                MainApi.getDtcCode(dtcCodes).onSuccess(new ObdDtcTaskContinuation(this, 3), Task.UI_THREAD_EXECUTOR);
                break;
            case R.id.btn_scan_small:

                // Same gate as btn_scan.
                if( !carConnected || !ready )
                {
                    showConnectionError();
                    break;
                }
                // 차량 고장코드 검색 활성화
                startScan();
                break;
            case R.id.btn_description:
                new DescriptionDialog(getActivity()).descriptionDialog(2131887342, 2131886521);
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player gets its display once the surface exists; the other two surface callbacks do
        // nothing.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
