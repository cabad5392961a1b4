/*
 * Runs a step-by-step install and update flow for one vehicle node by swapping fragments in a
 * single container. A caller starts it with a car number and a Node. onCreate looks the car up,
 * builds all seven fragments once, shows the first, and gives each an InstallClickListener with an
 * index from 0 to 6. If the car number is empty, the node is null or the car is not found, it
 * calls moveToBack instead. Fragments move through showFragment, the category picker returns
 * through onActivityResult, and sendFbpUpdate sends the chosen file to the OBD node held in
 * obdNode.
 */
package io.norsafen.activity.info.install;

import app.base.BaseActivity;
import app.bus.VocLogger;
import db.CarRepository;
import app.install.BackPressCallback;
import app.install.InstallClickListener;
import app.install.InstallFragment0;
import app.install.InstallFragment1;
import app.install.InstallFragment2;
import app.install.InfoInstallScreen3Fragment;
import app.install.InstallUpdateListener;
import app.install.RegistFragment;
import app.install.UpdateFragment;
import app.install.VocTermsFragment;
import app.settings.listeners.ActionClickListener2;
import app.popup.DialogBuilder;
import io.norsafen.task.ActionRunnable;
import app.auth.signup.SignupBackStackListener;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.norsafen.R;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.ArrayList;

public class InfoInstallScreenActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Created once, so releaseNode and onDestroy pass this same instance to removeListener.
     */
    public final InstallUpdateListener nodeListener = new InstallUpdateListener(this);
    /**
     * Filled from the "TAG_URL" extra of a successful request-3800 result. While it is empty,
     * sendFbpUpdate does nothing.
     */
    public String fbpUrl;
    public AlObdNode obdNode;
    public boolean bpLogOn;
    /** Set while the OBD node's BP log is switched on for the update being logged. */
    public boolean bpLogActive;
    public Node node;
    public CarData car;

    public InstallFragment0 infoFragment;
    public InstallFragment1 fragmentOne;
    public InstallFragment2 fragmentTwo;
    public InfoInstallScreen3Fragment categoryFragment;
    public VocTermsFragment fragmentFour;
    public UpdateFragment fragmentFive;
    public RegistFragment fragmentSix;

    /**
     * Set only by sendFbpUpdate and never reset here, so the BP log ON request goes out at most
     * once for each activity instance.
     */
    public boolean bpLogRequested;
    /**
     * flagM must be true for sendFbpUpdate to send anything. onCreate clears flagO on the success
     * path.
     */
    public boolean flagM = false;
    public boolean flagN = false;
    public boolean flagO = false;

    /**
     * Created in onCreate only when the car is found, so sendFbpUpdate must not run on an activity
     * that left setup early.
     */
    public StringBuilder log;
    public DialogBuilder.Builder progressDialog2 = null;

    /**
     * Both extras are required: onCreate leaves setup through moveToBack when the car number is
     * empty or the node is null. The result comes back to act with reqCode.
     */
    public static void startActivityForResult(BaseActivity act, String carNum, Node node, int reqCode) {
        Intent intent = new Intent(act, InfoInstallScreenActivity.class);
        intent.putExtra("TAG_NODE", node);
        intent.putExtra("TAG_CAR_NUM", carNum);
        act.startActivityForResult(intent, reqCode);
    }

    /**
     * Detaches the listener from the held OBD node, then removes from ALink whatever node
     * ALinkUtils holds under this node's MAC address, and returns to the first fragment. node must
     * be non-null here, and the registered node is cast to AlObdNode.
     */
    public final void releaseNode() {
        AlNode listenedNode = obdNode;
        if (listenedNode != null) {
            listenedNode.removeListener(nodeListener);
        }

        AlObdNode obd = (AlObdNode) ALinkUtils.getNode(node.getMacAddr());
        if (obd != null) {
            ALink.removeNode(obd);
        }
        // backpressed is true, so no custom animation is set. The step is still pushed on the back
        // stack.
        showFragment(infoFragment, false, true);
    }

    /**
     * Whatever the flags, the replace is added to the back stack. The flags only decide animation:
     * (f, false, false) animates, while (f, true, false) and (f, false, true) do not.
     */
    public final void showFragment(Fragment fragment, boolean addToBackStack, boolean backpressed) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!addToBackStack && !backpressed) {
            transaction.setCustomAnimations(2130772004, 2130772006, 2130772005, 2130772007);
        }
        transaction.replace(R.id.containerInfo, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Needs obdNode and log to be set. The first qualifying call also switches BP logging on. Each
     * call then appends to log, hands sending to ALinkUtils.ObdUtils with the node's address, and
     * posts ActionRunnable action 28 to the UI thread.
     */
    public final void sendFbpUpdate() {
        if (flagM && !ClsUtil.isEmpty(fbpUrl)) {
            if (!bpLogRequested) {
                VocLogger.info("ACT_InfoInstall", "isBpLogOn");
                obdNode.bpLogReq(ALink.ObdBpLogFlag.ON);
                bpLogRequested = true;
            }

            log.append("fbp update start\n");
            ALinkUtils.ObdUtils.sendFbpFile(this, obdNode.getAddr(), fbpUrl);
            runOnUiThread(new ActionRunnable(this, 28));
        }
    }

    /**
     * Offers to leave only when car, node and the node's serial are all non-null. Otherwise
     * nothing is shown.
     */
    public void moveToBack() {
        if (car != null && node != null && node.getSerial() != null) {
            String nodeSerial = node.getSerial();
            DialogBuilder.create(this)
                    .setTitle(2131886782)
                    .setMessage(2131886396)
                    .setNegativeButton(2131886344)
                    .setPositiveButton(2131886263, new ActionClickListener2(12, this, nodeSerial))
                    .setPositiveButtonColor(2131099777)
                    .show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, returns here, so data is
        // read only on success.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The picker result carries both the file URL and the categories. The category fragment is
        // set to non-viewer mode and filled before it is shown with animation.
        if (requestCode == 3800) {
            fbpUrl = data.getStringExtra("TAG_URL");
            ArrayList categories = (ArrayList) data.getSerializableExtra("TAG_CATEGORIES");
            categoryFragment.setViewer(false);
            categoryFragment.setCategories(categories);
            showFragment(categoryFragment, false, false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492947);

        // Back presses go through BackPressCallback, which is tied to this activity's lifecycle.
        BackPressCallback backCallback = new BackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        String carNum = getIntent().getStringExtra("TAG_CAR_NUM");
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        // Returning here leaves car, the fragments and log null, so later callers must not assume
        // they exist.
        if (ClsUtil.isEmpty(carNum) || node == null) {
            moveToBack();
            return;
        }

        car = CarRepository.getCar(carNum);
        if (car == null) {
            moveToBack();
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.addOnBackStackChangedListener(new SignupBackStackListener(this, 2));
            infoFragment = new InstallFragment0();
            fragmentOne = new InstallFragment1();
            fragmentTwo = new InstallFragment2();
            categoryFragment = new InfoInstallScreen3Fragment();
            fragmentFour = new VocTermsFragment();
            fragmentFive = new UpdateFragment();
            fragmentSix = new RegistFragment();
            // The first fragment is not put on the back stack, so it is the base that later
            // showFragment calls stack on.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.containerInfo, infoFragment);
            transaction.commit();
            infoFragment.setPresenter(new InstallClickListener(this, 0));
            fragmentOne.setPresenter(new InstallClickListener(this, 1));
            fragmentTwo.setPresenter(new InstallClickListener(this, 2));
            // Indexes do not follow field names: categoryFragment gets 3, fragmentFive gets 4 and
            // fragmentFour gets 5. Keep this mapping when changing the listener.
            categoryFragment.setPresenter(new InstallClickListener(this, 3));
            fragmentFive.setPresenter(new InstallClickListener(this, 4));
            fragmentFour.setPresenter(new InstallClickListener(this, 5));
            fragmentSix.setPresenter(new InstallClickListener(this, 6));
            log = new StringBuilder();
            flagO = false;
        }
    }

    @Override
    public final void onDestroy() {
        // Open dialogs are dismissed before super.onDestroy, so their windows do not outlive the
        // activity.
        hideProgress();
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }

        super.onDestroy();
        // Stops node callbacks from reaching a destroyed activity.
        AlNode listenedNode = obdNode;
        if (listenedNode != null) {
            listenedNode.removeListener(nodeListener);
        }

    }
}
