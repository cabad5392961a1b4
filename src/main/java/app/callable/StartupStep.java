/*
 * Runs one startup initialization per instance inside a bolts Task chain: the constructor stores a
 * step id, and then() uses it to pick one of six actions, each followed by an info log under the
 * InitTiming tag. Ids 0 to 4 each select one component, and every other id runs DeviceUtil
 * initialization.
 */
package app.callable;

import app.bus.MqttPublisher;
import app.bus.LocationService;
import app.bus.VocLogger;

import app.api.S3Uploader;

import bolts.Task;
import bolts.Continuation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.kakao.sdk.common.KakaoSdk;

import io.norsafen.NorsafenApplication;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DeviceUtil;

/**
 * Startup continuation; the step id picks which component it initializes.
 *
 */
public final class StartupStep implements Continuation {

    /**
     * 0 S3Uploader, 1 LocationService, 2 Kakao SDK, 3 MqttPublisher, 4 Glide cache clearing; any
     * other value, negatives included, runs DeviceUtil.init.
     */
    public final int m_stepId;
    /**
     * Passed to each initializer; step 4 also takes its application context for Glide.
     */
    public final NorsafenApplication application;

    /**
     * Constructs step
     *
     * @param stepId      is for selection to step id of step to execute
     * @param application application {@link NorsafenApplication}
     */
    public StartupStep(
            final NorsafenApplication application,
            final int stepId
    ) {
        super();

        this.m_stepId = stepId;
        this.application = application;

    }

    /**
     * The incoming task is never read, so a step runs the same whatever the previous task
     * produced; an exception from an initializer propagates and faults the task this continuation
     * yields.
     */
    @Override
    public final Object then(final Task task) {

            final Context context = NorsafenApplication.getAppContext();

        switch (this.m_stepId) {

            case 0: {
                S3Uploader.init(this.application);

                VocLogger.info(
                        "InitTiming",
                        "AwsS3RequestHelper.init completed"
                );

            }
            break;

            case 1: {
                LocationService.init(this.application);

                VocLogger.info(
                        "InitTiming",
                        "PositionManager.init completed"
                );

            }
            break;

            case 2: {
                // The app key comes from the manifest value named com.kakao.sdk.AppKey, read
                // through ClsUtil.
                KakaoSdk.init(
                        application,
                        ClsUtil.getValueFromManifest(
                                application,
                                "com.kakao.sdk.AppKey"
                        )
                );

                VocLogger.info(
                        "InitTiming",
                        "KakaoSdk.init completed in"
                );

            }
            break;

            case 3: {
                MqttPublisher.init(this.application);

                VocLogger.info(
                        "InitTiming",
                        "MqttManager.init completed"
                );

            }
            break;

            case 4: {
                // Clears the memory cache on the main thread; clearing the disk cache blocks, so this
                // step must not run on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> Glide.get(this.application.getApplicationContext())
                        .clearMemory());

                // Runs on the calling thread right after the post, so the disk clear may finish
                // before or after the main thread clears memory; nothing here waits for the posted
                // clear.
                Glide.get(this.application.getApplicationContext())
                        .clearDiskCache();

                VocLogger.info(
                        "InitTiming",
                        "Glide clear completed"
                );

            }
            break;

            default: {
                DeviceUtil.init(this.application);

                VocLogger.info(
                        "InitTiming",
                        "DeviceUtil.init completed"
                );
            }
        }

        // Each path ends here, returning an already completed Task with a null result rather than
        // null itself.
        return Task.forResult(null);

        }

}
