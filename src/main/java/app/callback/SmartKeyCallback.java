/*
 * Packs three captured values into one object that can act as a task continuation, a success
 * continuation or a smart-key listener callback. Each method casts owner and value to the types
 * its role needs, so the constructor used must match that role, or a ClassCastException follows.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import command.CommandHandler;
import command.CommandRequest;

import executor.TaskExecutor;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.nodes.AlSmartKeyNode;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import insets.InsetsPaddingListener;

public final class SmartKeyCallback implements Continuation, AlListenerRunnable, SuccessContinuation {
    /**
     * Holds a CommandHandler, a Context or an AlSmartKeyNode, depending on which method will use
     * this instance.
     */
    public final Object owner;
    public final boolean flag;
    public final Object value;

    public SmartKeyCallback(CommandHandler handler, boolean mainThread, CommandRequest request) {
        this.owner = handler;
        this.flag = mainThread;
        this.value = request;
    }

    public SmartKeyCallback(Object owner, Object value, boolean flag) {
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public Object then(Task token) {
        // Below Android O the result is never read; otherwise a null result fails the Integer
        // unboxing.
        if (PlatformVersion.isAtLeastO() && (Integer) token.getResult() == 402) {
            return ((Task) LibraryInternals.callStatic("com.google.firebase.messaging.FcmBroadcastProcessor",
                    "bindToMessagingService", (Context) owner, (Intent) value, flag))
                    .continueWith(new TaskExecutor(0), new InsetsPaddingListener(5));
        }
        return token;
    }

    @Override
    public void run(Object obj) {
        ((AlSmartKeyNodeListener) obj).onKeyPowerResponse((AlSmartKeyNode) owner, (ALink.NodeError) value, flag);
    }

    @Override
    public Task then(Object void_) {
        CommandHandler handler = (CommandHandler) owner;
        boolean mainThread = flag;
        CommandRequest request = (CommandRequest) value;
        // Only mainThread requests refresh the handler's cachedTask, and the lock makes that write
        // visible to other threads that lock on the handler.
        if (mainThread) {
            synchronized (handler) {
                handler.cachedTask = Tasks.forResult(request);
            }
        }

        // A new completed Task is returned rather than the cached one, so callers get the request
        // whether or not it was cached.
        return Tasks.forResult(request);
    }
}
