package app.callable;

import db.CarRepository;
import app.bus.VocLogger;

import android.content.Context;

import io.norsafen.NorsafenApplication;

import java.util.concurrent.Callable;

/**
 * Startup callable; the task id picks what it runs.
 *
 */
public final class StartupCallable implements Callable {

    public final int m_taskId;

    /**
     * Constructs callable
     *
     * @param taskId is for selection to task type to perform
     */
    public StartupCallable(final int taskId) {
        this.m_taskId = taskId;
    }

    @Override
    public final Object call() {

        // Task 0 only logs the start; every other id loads the car list.
        switch (this.m_taskId) {
            case 0:
            {
                // The context is fetched but not used further.
                final Context context = NorsafenApplication.getAppContext();

                VocLogger.info(
                        "InitTiming",
                        "Application started"
                );

                return null;
            }

            default:
            {
                // Returns the car list as the callable's result.
                return CarRepository.getCarList();
            }

        }

        }

}
