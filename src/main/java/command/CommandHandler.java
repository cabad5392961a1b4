package command;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands messaging commands to its store, keeping the task of the last request so that a repeated
 * request can share it.
 */
public final class CommandHandler {

    public final Storage storage = new Storage();
    /**
     * Null until a task is stored here.
     */
    public Task<CommandRequest> cachedTask;

    /**
     * The commands written so far, in order.
     */
    public static final class Storage {
        public final List<CommandRequest> written = new ArrayList<>();

        /**
         * Synchronized so concurrent writers keep the list intact. The request comes back as it
         * was passed in.
         */
        public synchronized CommandRequest write(CommandRequest request) {
            written.add(request);
            return request;
        }
    }
}
