/*
 * Runs one of many small one-shot actions, chosen by an integer kind, on a single target object,
 * so one Runnable class can stand in for many lambdas. run casts the target to the type the kind
 * expects and acts on it. A cast fails when the target has another type. Kinds 22 to 24, 14 and
 * the fallback branch reach private or internal library members by reflection through the helpers
 * below. Those helpers look members up by name on every call and share no state of their own.
 */
package app.dispatch

import app.surface.NodeResultRunnable

import app.callback.IntentTask
import app.callback.PrefsWriter

import androidx.camera.core.ImageCapture.OutputFileResults as CaptureResult
import app.core.PendingHolder
import app.core.Stoppable
import app.core.Subscriber

import app.pipeline.CaptureHolder
import androidx.camera.core.imagecapture.TakePictureRequest as DiskHost

import app.jobs.PendingQueue

import java.io.Closeable as CloseableHandle
import app.resource.ResourceRegistry
import app.resource.Session

import app.batch.Batch
import app.batch.ResourceSet

import app.bus.VocLogger

import android.os.Process
import android.util.Log
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.ComponentDialog
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.material.carousel.CarouselLayoutManager

import io.norsafen.activity.setting.AchakeyDebugActivity
import io.norsafen.activity.setting.CarSettingsActivity
import io.norsafen.alink.nodes.AlSmartKeyNode
import io.norsafen.alink.nodes.AlBelroLixNode

import java.lang.reflect.Field

import app.camera.CameraOpenCallback
import app.camera.ConfigureCallback

import app.tasks.CancellableTask

/**
 * Runs one of several small tasks on [target]; [kind] selects which one.
 */
class TaskDispatcher(
    val target: Any?,
    val kind: Int
) : Runnable {
    constructor(host: DiskHost, result: CaptureResult) : this(host, 8)

    /**
     * Each call acts only on state reached through target, so running the same instance again
     * repeats the action.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The slot is cleared first and the reference dropped after, so a second run finds
                // null and does nothing.
                val owner = target as SlotOwner
                val slot = owner.slot
                if (slot != null) {
                    slot.set(null)
                    owner.slot = null
                }
            }
            1 -> {
                val writer = target as PrefsWriter
                // Serializing and committing happen together under the writer's lock, so no other
                // code holding that lock can change the data between the two steps. The commit
                // writes synchronously before the lock is released.
                synchronized(writer.lock) {
                    writer.prefs.edit().putString(writer.key, writer.serialize()).commit()
                }
            }
            2 -> {
                val task = target as IntentTask
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${task.intent.action} finishing.")
                // trySetResult lets the task finish even if a result was already set elsewhere.
                task.completion.trySetResult(null)
            }
            3 -> {
                val activity = target as AchakeyDebugActivity
                activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            4 -> {
                val flag = CarSettingsActivity.DEFAULT_FLAG
                val activity = target as CarSettingsActivity
                activity.hideProgress()
                activity.active = false
                VocLogger.error("ACT_CarSettings", "${activity.carData.carNumDp} => \uc77c\uc2dc\uc815\uc9c0 \uc2e4\ud328")
            }
            5 -> {
                val holder = target as PendingHolder
                // The pending value is cleared before onNext, so it is delivered only once. onNext
                // runs while the lock is still held.
                synchronized(holder.lock) {
                    holder.currentValue = null
                    val value = holder.pendingValue
                    if (value != null) {
                        holder.pendingValue = null
                        holder.onNext(value)
                    }
                }
            }
            6 -> (target as Stoppable).stop()
            7 -> {
                val current = (target as CaptureHolder).captureState.currentCaptureSession
                if (current != null) {
                    current.listeners.onCaptureStarted()
                }
            }
            8 -> {
                (target as DiskHost).getOnDiskCallback()
                // Always ends in a NullPointerException.
                throw NullPointerException()
            }
            9 -> (target as Function0<*>).invoke()
            10 -> {
                // The priority change applies to the calling thread and stays in effect after the
                // wrapped runnable returns.
                Process.setThreadPriority(-16)
                (target as Runnable).run()
            }
            11 -> (target as AlSmartKeyNode).reqRemoteRssi()
            12 -> (target as AlBelroLixNode).reqRemoteRssi()
            13 -> {
                // This is the only kind that accepts a null target; it then does nothing.
                val cb = target as PendingQueue?
                if (cb != null) {
                    cb.cancel()
                }
            }
            14 -> (target as CarouselLayoutManager).E()
            15 -> (target as CloseableHandle).close()
            16 -> {
                val session = target as Session
                // The flag is set before flush, so flush already sees the session as closed.
                session.closed = true
                session.flush()
            }
            17 -> {
                val registry = target as ResourceRegistry
                // A null map counts as empty. Resources close in the map's iteration order, and an
                // exception from one close stops the rest.
                for (resource in registry.resources?.values.orEmpty()) {
                    resource.close()
                }
            }
            18 -> {
                val batch = target as Batch
                batch.finished = true
                batch.flush()
            }
            19 -> {
                val set = target as ResourceSet
                for (resource in set.resources?.values.orEmpty()) {
                    resource.close()
                }
            }
            20 -> (target as Subscriber).onCompleted()
            21 -> (target as NodeResultRunnable).onSurfaceNotInUse()
            22 -> {
                // A runnable that is still pending runs once and is then cleared, so a later run
                // finds null and skips it.
                val task = ReportFullyDrawnTask(target!!)
                val callback = task.b
                if (callback != null) {
                    callback.run()
                    task.b = null
                }
            }
            23 -> backPressedFallback(target as ComponentDialog)
            24 -> {
                val reporter = target as FullyDrawnReporter
                synchronized(reporter.c) {
                    // The posted flag is always cleared. The report fires only when no reporters
                    // remain and none has been sent yet. For example, a reporter count of 1 leaves
                    // it unsent.
                    reporter.e = false
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.fullyDrawnReported()
                    }
                }
            }
            25 -> (target as CameraOpenCallback).onOpenAvailable()
            26 -> (target as ConfigureCallback).onConfigureAvailable()
            27 -> (target as CancellableTask).cancel(true)
            else -> {
                // Every kind outside 0 to 27, negative kinds included, lands here. Pause is
                // dispatched before stop.
                val tracker = target as ProcessLifecycleOwner
                tracker.dispatchPauseIfNeeded()
                tracker.dispatchStopIfNeeded()
            }
        }
    }
}

/** Reads or writes a private field of a library class by its real name. */
private fun field(owner: Any, name: String): Field {
    // getDeclaredField searches only the runtime class itself, not its superclasses. A missing
    // name throws NoSuchFieldException.
    val f = owner.javaClass.getDeclaredField(name)
    f.isAccessible = true
    return f
}

/**
 * ComponentActivity's fully-drawn executor keeps the pending report in a package-private field,
 * so kind 22 reaches it by reflection.
 */
private class ReportFullyDrawnTask(val executor: Any) {
    /**
     * Each access looks the field up again by reflection.
     */
    var b: Runnable?
        get() = field(executor, "mRunnable").get(executor) as Runnable?
        set(value) = field(executor, "mRunnable").set(executor, value)
}

/** ComponentDialog's own back-press fallback is private, so kind 23 calls it by its real name. */
private fun backPressedFallback(dialog: ComponentDialog) {
    // The method is static and takes the dialog as its parameter, so invoke gets null as its
    // receiver.
    val m = ComponentDialog::class.java.getDeclaredMethod("onBackPressedDispatcher\$lambda\$1", ComponentDialog::class.java)
    m.isAccessible = true
    m.invoke(null, dialog)
}

// FullyDrawnReporter keeps its state private; kind 24 reads it by the real field names.
private val FullyDrawnReporter.c: Any get() = field(this, "lock").get(this)!!
/**
 * The getter and setter touch the same field, so a value written here is what d and f's neighbour
 * logic reads back under the lock.
 */
private var FullyDrawnReporter.e: Boolean
    get() = field(this, "reportPosted").getBoolean(this)
    set(value) = field(this, "reportPosted").setBoolean(this, value)
private val FullyDrawnReporter.d: Int get() = field(this, "reporterCount").getInt(this)
private val FullyDrawnReporter.f: Boolean get() = field(this, "reportedFullyDrawn").getBoolean(this)
/**
 * The cast to a function type is unchecked, so a wrong field type only fails when b is invoked.
 */
@Suppress("UNCHECKED_CAST")
private val FullyDrawnReporter.b: () -> Unit get() = field(this, "reportFullyDrawn").get(this) as () -> Unit

/** The carousel drops its keylines and lays out again, so they are worked out afresh. */
private fun CarouselLayoutManager.E() {
    // Unlike field, this looks the name up on CarouselLayoutManager itself, so it also works when
    // the receiver is a subclass.
    val f = CarouselLayoutManager::class.java.getDeclaredField("keylineStateList")
    f.isAccessible = true
    f.set(this, null)
    // requestLayout comes after the null is written, so the next layout pass starts with no
    // keylines.
    requestLayout()
}

// ProcessLifecycleOwner's dispatch steps are internal to its module; their JVM names carry the suffix.
private fun ProcessLifecycleOwner.dispatchPauseIfNeeded() {
    // getMethod finds only public methods, inherited ones included. A mismatched name throws
    // NoSuchMethodException.
    javaClass.getMethod("dispatchPauseIfNeeded\$lifecycle_process_release").invoke(this)
}
private fun ProcessLifecycleOwner.dispatchStopIfNeeded() {
    javaClass.getMethod("dispatchStopIfNeeded\$lifecycle_process_release").invoke(this)
}
