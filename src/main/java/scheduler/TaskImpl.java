/*
 * Task that wraps a Runnable and notifies its context once the block finishes.
 */
package scheduler;

import kotlinx.coroutines.DebugStringsKt;

public final class TaskImpl extends Task {
    public final Runnable block;

    public TaskImpl(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStringsKt.getClassSimpleName(this.block) + '@' + DebugStringsKt.getHexAddress((Object) this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
