/*
 * Bridges camera, text input, Firebase task, Realm, MQTT, OkHttp and future callbacks to one
 * object per instance: each interface method casts delegate to the type it expects, then forwards
 * to it or acts on it. adapterType picks the branch in methods that have several, so one number
 * can mean different work in onComplete, execute, attachCompleter and then. A value a method does
 * not test runs that method's else branch. Callers must pair each type with a delegate of the
 * matching class, since every branch casts without a check and a mismatch throws
 * ClassCastException. No state lives in the adapter itself; the Realm branches read global
 * repositories, queues and preference stores.
 */
package app.callback

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.view.View

import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.view.PreviewView
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Predicate
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture

import app.api.InfoApi
import db.CarRepository as RealmManager
import app.bus.TaskPoster
import bolts.TaskCompletionSource as ResultHolder

import io.realm.Realm
import io.norsafen.realm.RenlaLixRo
import io.norsafen.realm.CarDataRo
import io.norsafen.realm.AldeNexRo
import io.norsafen.realm.InfoDataResponseV2Ro
import io.norsafen.realm.TripRo
import io.norsafen.realm.UsageHistoryRo
import io.norsafen.realm.WearRo
import io.norsafen.realm.WidgetRo
import io.norsafen.util.PreferenceStore
import io.norsafen.util.SyncResult
import io.norsafen.vo.CarData
import io.norsafen.vo.InfoMainDataResponse

import kotlinx.coroutines.CompletableDeferred

import okhttp3.Call
import okhttp3.EventListener

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture

/**
 * CallbackAdapter - implements several callback interfaces in one class.
 *
 * adapterType selects the behaviour of each callback and delegate holds
 * the object that the callback works on.
 */
class CallbackAdapter<T>(
    @JvmField val delegate: Any,
    @JvmField val adapterType: Int
) : OnCompleteListener<T>, Continuation<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>, ImageAnalysis.Analyzer, ResolutionFilter, Predicate<Any?>, InputConnectionCompat.OnCommitContentListener, Realm.Transaction,
    AWSIotMqttMessageDeliveryCallback, EventListener.Factory, SuccessContinuation<Any?, Any?>, Function<Any?, Any?>, ZoomGestureDetector.OnZoomGestureListener {

    /**
     * Only these values are tested anywhere; numbers in the gaps have no branch of their own and
     * reach the else branch of whichever method receives them.
     */
    companion object {
        const val TYPE_TASK_CONTINUATION = 0
        const val TYPE_COMPLETE_INTENT = 1
        const val TYPE_FINISH_REQUEST = 2
        const val TYPE_COMMON_FAILURE_LISTENER = 3
        const val TYPE_VARIOUS_0 = 4
        const val TYPE_STRING_RESULT = 7
        const val TYPE_PREDICATE_EQUALS = 8
        const val TYPE_VARIOUS_6 = 12
        const val TYPE_VARIOUS_8 = 14
        const val TYPE_VARIOUS_10 = 16
        const val TYPE_VARIOUS_11 = 17
        const val TYPE_VARIOUS_12 = 18
        const val TYPE_VARIOUS_13 = 19
        const val TYPE_VARIOUS_14 = 20
        const val TYPE_VARIOUS_15 = 21
        const val TYPE_VARIOUS_16 = 22
    }

    /**
     * Forwards each frame unchanged, so closing the ImageProxy is the delegate analyzer's job.
     */
    override fun analyze(imageProxy: ImageProxy) {
        (this.delegate as ImageAnalysis.Analyzer).analyze(imageProxy)
    }

    /**
     * TYPE_PREDICATE_EQUALS tests equality with the delegate object; every other type negates the
     * delegate predicate, so a delegate that returns true for an input makes this return false.
     */
    override fun test(param: Any?): Boolean {
        return when (adapterType) {
            TYPE_PREDICATE_EQUALS -> this.delegate == param
            else -> false == (this.delegate as Predicate<Any?>).test(param)
        }
    }

    /**
     * Consumes every zoom gesture without acting on it.
     */
    override fun onZoomEvent(zoomEvent: ZoomGestureDetector.ZoomEvent): Boolean {
        return true
    }

    /**
     * Works on a copy, so the caller's list is never reordered.
     */
    override fun filter(sizes: List<Size>, maximumSize: Int): List<Size> {
        val filteredSizes = ArrayList(sizes)

        // Move the delegate's size to the front of the list when it is supported.
        val maxSize = this.delegate as Size
        // With sizes [640x480, 1280x720, 1920x1080] and delegate 1920x1080 the result is
        // [1920x1080, 640x480, 1280x720]; an absent size leaves the original order, and only the
        // first of duplicate entries is moved.
        if (filteredSizes.contains(maxSize)) {
            filteredSizes.remove(maxSize)
            filteredSizes.add(0, maxSize)
        }
        return filteredSizes
    }

    /**
     * Completes the delegate SyncResult with the delivery status, which may be null; userData is
     * not read.
     */
    override fun statusChanged(status: AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus?, userData: Any?) {
        val result = this.delegate as SyncResult<Any?>
        result.set(status)
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // Only on API 25 and later with bit 1 of flags set is permission requested and the raw
        // InputContentInfo attached to a copied extras bundle, so the caller's Bundle is never
        // modified.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // A failed permission request rejects the content before any view sees it.
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, 2).setLinkUri(inputContentInfo.linkUri).setExtras(extras).build()
        // performReceiveContent returns the part that was not consumed, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent(this.delegate as View, payload) == null
    }

    override fun onComplete(task: Task<T>) {
        val tmpCb = this.delegate
        when (adapterType) {
            TYPE_COMPLETE_INTENT -> {
                IntentCompleter.complete(tmpCb as Intent)
            }
            TYPE_FINISH_REQUEST -> {
                (tmpCb as PendingRequest).taskSource.trySetResult(null)
            }
            // Any completion, successful or not, cancels the scheduled work without interrupting
            // it if it is already running.
            TYPE_COMMON_FAILURE_LISTENER -> {
                val handle = tmpCb as ScheduledFuture<*>
                handle.cancel(false)
            }
            // Failure and cancellation both resolve the holder with null, so a caller cannot tell
            // them from a successful null result.
            TYPE_STRING_RESULT -> {
                var callback = tmpCb as ResultHolder<String?>
                if (task.isSuccessful()) {
                    callback.setResult(task.getResult() as String?)
                } else {
                    callback.setResult(null)
                }
            }
            else -> {
                // Checked in this order: an exception completes the deferred exceptionally, a
                // cancelled task cancels it, and only a successful task passes its result on.
                val exception = task.getException()
                val future = tmpCb as CompletableDeferred<Any?>
                if (exception != null) {
                    future.completeExceptionally(exception)
                } else if (task.isCanceled()) {
                    future.cancel()
                } else {
                    future.complete(task.getResult())
                }
            }
        }
    }

    /**
     * Every Call gets the same listener instance, so that listener sees events from all calls.
     */
    override fun create(source: Call): EventListener {
        return this.delegate as EventListener
    }

    /**
     * Runs inside a Realm transaction; each branch only writes, and committing is left to Realm.
     */
    override fun execute(realm: Realm) {
        when (adapterType) {
            TYPE_VARIOUS_8 -> {
                realm.copyToRealm(this.delegate as UsageHistoryRo)
            }
            TYPE_VARIOUS_10 -> {
                val exec = RealmManager.executor
                val vo = this.delegate as CarData
                val vo1 = realm.where(CarDataRo::class.java)
                    .equalTo("carNum", vo.carNum)
                    .findFirst()
                // The Realm lookup matches carNum exactly; when no stored car matches, neither
                // Realm nor the cached list changes.
                if (vo1 != null) {
                    vo1.setCarData(vo)
                    val historyIdx = vo1.search
                    val comCd = vo1.comCd
                    val userId = vo1.hostUserId
                    val cached = RealmManager.cachedCarList

                    // Only the first cached entry whose car number matches, ignoring case, is
                    // replaced by a new CachedCar built from the stored record's search, comCd and
                    // hostUserId and the new data.
                    for (i in 0 until cached.size) {
                        val existing = cached[i] as RealmManager.CachedCar?
                        if (existing != null && existing.carData != null && existing.carData!!.carNum.equals(vo.getCarNum(), ignoreCase = true)) {
                            cached[i] = RealmManager.CachedCar(historyIdx, comCd, userId, vo)
                            break
                        }
                    }
                }
            }
            TYPE_VARIOUS_11 -> {
                // Auto-open is taken from preferences, defaulting to true, only when no wear
                // record exists yet; otherwise the delegate's own value is written as is.
                val bGodex: Boolean = RealmManager.getWear() != null
                val ro: WearRo = this.delegate as WearRo
                if (!bGodex) {
                    ro.setAutoOpen(PreferenceStore.getBoolean("TAG_WEAR_AUTO_OPEN", true))
                }
                realm.copyToRealmOrUpdate(ro)
            }
            TYPE_VARIOUS_12 -> {
                val exec = RealmManager.executor
                realm.copyToRealmOrUpdate(this.delegate as RenlaLixRo)
            }
            TYPE_VARIOUS_13 -> {
                val exec = RealmManager.executor
                realm.copyToRealmOrUpdate(this.delegate as WidgetRo)
            }
            TYPE_VARIOUS_14 -> {
                val exec = RealmManager.executor
                // Deletes every widget row whose appWidgetId appears in the delegate array.
                realm.where(WidgetRo::class.java).`in`("appWidgetId", this.delegate as Array<Int>).findAll().deleteAllFromRealm()
            }
            TYPE_VARIOUS_15 -> {
                val exec = TaskPoster.taskQueue
                // copyToRealm only inserts, unlike the copyToRealmOrUpdate branches above.
                realm.copyToRealm(this.delegate as TripRo)
            }
            TYPE_VARIOUS_16 -> {
                val exec = TaskPoster.taskQueue
                realm.copyToRealm(this.delegate as AldeNexRo)
            }
            else -> {
                // Builds a fresh snapshot from the response instead of editing a stored one.
                val api = InfoApi.serverApi
                val ro = InfoDataResponseV2Ro()
                val resp = this.delegate as InfoMainDataResponse

                ro.setCarNum(resp.getCarNum())
                // The snapshot is always stored as not connected, whatever the response holds.
                ro.setConnected(false)
                ro.setTimestamp(resp.getTimestamp())

                // Each metric is copied only when the response has it; a missing one leaves the
                // new object's fields at their defaults, and insertOrUpdate then writes those
                // defaults over any stored row with the same key.
                val distanceToEmptyMeta = resp.getData("DISTANCE_TO_EMPTY")
                val fuelEfficiency30HMeta = resp.getData("FUEL_EFFICIENCY_30H")
                val totalDistanceMeta = resp.getData("TOTAL_DISTANCE")
                val batteryVoltageMeta = resp.getData("BATTERY_VOLTAGE")
                val safeDriveMeta = resp.getData("SAFE_DRIVE_SCORE")

                if (distanceToEmptyMeta != null) {
                    ro.setDistanceToEmptyValue(distanceToEmptyMeta.getVal())
                    ro.setDistanceToEmptyUnit(distanceToEmptyMeta.getUnit())
                    ro.setDistanceToEmptyTitle(distanceToEmptyMeta.getTitle())
                    ro.setDistanceToEmptyImageUrl(distanceToEmptyMeta.getImageUrl())
                }
                if (fuelEfficiency30HMeta != null) {
                    ro.setFuelEfficiency30HValue(fuelEfficiency30HMeta.getVal())
                    ro.setFuelEfficiency30HUnit(fuelEfficiency30HMeta.getUnit())
                    ro.setFuelEfficiency30HTitle(fuelEfficiency30HMeta.getTitle())
                    ro.setFuelEfficiency30HImageUrl(fuelEfficiency30HMeta.getImageUrl())
                }
                if (totalDistanceMeta != null) {
                    ro.setTotalDistanceValue(totalDistanceMeta.getVal())
                    ro.setTotalDistanceUnit(totalDistanceMeta.getUnit())
                    ro.setTotalDistanceTitle(totalDistanceMeta.getTitle())
                    ro.setTotalDistanceImageUrl(totalDistanceMeta.getImageUrl())
                }
                if (batteryVoltageMeta != null) {
                    ro.setBatteryVoltageValue(batteryVoltageMeta.getVal())
                    ro.setBatteryVoltageUnit(batteryVoltageMeta.getUnit())
                    ro.setBatteryVoltageTitle(batteryVoltageMeta.getTitle())
                    ro.setBatteryVoltageImageUrl(batteryVoltageMeta.getImageUrl())
                }
                if (safeDriveMeta != null) {
                    ro.setSafeDriveValue(safeDriveMeta.getVal())
                    ro.setSafeDriveUnit(safeDriveMeta.getUnit())
                    ro.setSafeDriveTitle(safeDriveMeta.getTitle())
                    ro.setSafeDriveImageUrl(safeDriveMeta.getImageUrl())
                }
                realm.insertOrUpdate(ro)
            }
        }
    }

    // StreamSharing.Control is package-private in the camera library, so this stays a plain method.
    fun jpegSnapshot(width: Int, height: Int): ListenableFuture<Void> {
        // If the delegate has no sharing node yet, the caller gets an already-failed future
        // instead of an exception.
        val pipeline = LibraryInternals.get(this.delegate, "mSharingNode") as SurfaceProcessorNode?
        return if (pipeline != null) {
            pipeline.getSurfaceProcessor().snapshot(width, height)
        } else {
            Futures.immediateFailedFuture(Exception("Failed to take picture: pipeline is not ready."))
        }

    }

    /**
     * The returned string only labels the future for debugging; completion happens through the
     * stored or forwarded completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (adapterType) {
            TYPE_VARIOUS_0 -> {
                // Deinitializes the camera repository and, once that future finishes, runs a
                // CallbackRunnable holding the completer on CameraX's camera executor.
                val cameraX = this.delegate as CameraX
                (LibraryInternals.get(cameraX, "mCameraRepository") as CameraRepository).deinit().addListener(CallbackRunnable(4, cameraX, completer), LibraryInternals.get(cameraX, "mCameraExecutor") as Executor)
                return "CameraX shutdownInternal"
            }
            TYPE_VARIOUS_6 -> {
                // Stores the completer in the delegate so the delegate settles the future later;
                // the label includes its hash code to tell instances apart.
                LibraryInternals.set(this.delegate, "mCompleter", completer)
                return "SettableFuture hashCode: " + this.delegate.hashCode()
            }
            else -> {
                // Any other type stores the completer as the delegate's close-future completer, to
                // be completed when the delegate closes.
                LibraryInternals.set(this.delegate, "mCloseFutureCompleter", completer)
                return "SurfaceOutputImpl close future complete"
            }

        }

    }

    /**
     * Ignores the input and always returns null; its only effect is setting the delegate's preview
     * stream state to STREAMING.
     */
    override fun apply(input: Any?): Any? {
        var instance = this.delegate
        LibraryInternals.invoke(instance, "updatePreviewStreamState", PreviewView.StreamState.STREAMING)
        return null
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // Other types ignore the incoming task and return the delegate task's result, which throws
        // if that task has not succeeded.
        return when (adapterType) {
            TYPE_TASK_CONTINUATION -> {
                // getResult(IOException) rethrows an IOException from a failed task as is; a null
                // bundle becomes SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // registration_id wins, then unregistered; only when both are missing is error
                // read, with RST mapped to INSTANCE_ID_RESET, any other error text thrown as is,
                // and no error at all logged and reported as SERVICE_NOT_AVAILABLE.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
            else -> {
                (this.delegate as Task<*>).getResult()
            }
        }
    }

    /**
     * Discards the previous result and continues with an already-completed task holding the
     * delegate.
     */
    @Throws(Exception::class)
    override fun then(task: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(this.delegate)
    }
}
