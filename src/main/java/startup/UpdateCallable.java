package startup;

import android.content.Context;

import app.bus.VocLogger;
import app.config2.MemberSession;

import io.norsafen.service.MainService;

import java.util.concurrent.Callable;

/**
 * Background work after the app was updated (kind 0) or the phone booted (kind 1): a signed-in
 * member gets the car link service started again, since neither event starts the app.
 */
public final class UpdateCallable implements Callable<Object> {
    public final Context context;
    public final int kind;

    public UpdateCallable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Member number 0 means nobody is signed in, so the service stays stopped and the skip is
        // logged.
        if (MemberSession.memberNo() == 0) {
            VocLogger.info("BRC_Update", "no member, service not started kind=" + kind);
            // The result is unused, because UpdateContinuation finishes the receiver whatever it
            // is.
            return null;
        }
        MainService.startMainService(context);
        return null;
    }
}
