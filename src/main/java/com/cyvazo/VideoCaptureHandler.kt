/*
 * Records a session as screenshot frames plus a JSON timing config for each record.
 * startCaptureLoop schedules a tick on captureExecutor. Each tick runs event detection, captures a
 * frame, writes its bitmap to storage and appends its timing to the in-memory frames list. When
 * the record duration elapses or requestSave is called, scheduleSave runs flushAndRestart on
 * saveExecutor; it finishes the current record and starts a new loop. finishSession stops capture
 * and then either deletes the session or writes the frame config and closes the record.
 * lastSaveTimestamp is shared state: 0 marks the first batch, and any other value is when the
 * current batch began.
 */
package com.cyvazo

import android.graphics.Bitmap
import com.cyvazo.sdk.common.logger.Logger
import com.cyvazo.sdk.common.utils.extensions.safeScheduleWithFixedDelay
import com.cyvazo.sdk.common.utils.extensions.safeSubmit
import com.cyvazo.sdk.common.utils.extensions.toJSONArray
import com.cyvazo.sdk.common.utils.thread.NamedThreadFactory
import com.cyvazo.sdk.screenshot.model.Screenshot
import com.cyvazo.sdk.storage.ISessionRecordingStorage
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class VideoCaptureHandler(
    private val storage: ISessionRecordingStorage,
    private val screenshotHandler: ScreenshotHandler,
    private val configurationHandler: ConfigurationHandler,
    private val automaticEventDetectionHandler: AutomaticEventDetectionHandler,
) {

    companion object {
        private const val TAG = "VideoCaptureHandler"
        private const val LOG_ASPECT = 8L
        /**
         * Each of these getters returns a new message lambda on every access. The ones with
         * parameters take arguments and return the lambda that is handed to Logger.
         */
        private val logSaveSession get() = { "Save session" }
        private val logFlushStart get() = { "Flush & continue" }
        private val logForceSave get() = { "Force save" }
        private val logResetBatch get() = { isFirstBatch: Boolean -> { "Reset batch: ${isFirstBatch}" } }
        private val logSessionMissing get() = { "Current session is missing" }
        private val logMissingSessionId get() = { "sessionId is missing" }
        private val logMissingRecordIndex get() = { "recordIndex is missing" }
        private val logIsFirstBatch get() = { isFirstBatch: Boolean -> { "isFirstBatch(${isFirstBatch})" } }
        private val logFrameAdded get() = { "Frame added" }
        private val logStartCaptureLoop get() = { "Start capture loop" }
        private val logCaptureTick get() = { "Capture tick" }
        private val logScheduleSave get() = { "Schedule save" }
        private val logResetSaveTimestamp get() = { "Reset save timestamp" }
        private val logStopCapture get() = { "Stop capture" }
        private val logFinishSession get() = { session: Session, closingSession: Boolean, lastRecord: Boolean ->
            { "Finish session: ${session}, $closingSession, $lastRecord" }
        }
        private val logSaveSessionConfig get() = { sessionId: String, recordIndex: Int ->
            { "Save session config: ${sessionId}, $recordIndex" }
        }
        private val logRecordingStateInfo get() = { "Recording was interrupted, resetting the flag" }
    }

    private val sessionProvider by lazy { ServiceLocator.getSessionProvider() }
    /**
     * This is a var because stopCapture shuts the pool down, and startCaptureLoop replaces it
     * before scheduling again.
     */
    private var captureExecutor = Executors.newScheduledThreadPool(2, NamedThreadFactory("vcapture"))
    /**
     * Saves run on a separate pool, so finishSession never runs on the capture pool whose
     * shutdownNow it triggers.
     */
    private val saveExecutor = Executors.newScheduledThreadPool(2, NamedThreadFactory("vsave"))

    // Capture flags & counters
    private val capturing = AtomicBoolean(false)
    private val forceSave = AtomicBoolean(false)
    private val frameIndex = AtomicInteger(0)

    /**
     * 0 means no batch has started yet. Any other value is when the current batch began, set by
     * flushAndRestart, resetBatch and stopCapture.
     */
    private val lastSaveTimestamp = AtomicLong(0)

    private val frames = ArrayList<VideoFrame>()

    // Frames already saved, keyed by session id and record index
    private val savedFramesByKey = HashMap<String, MutableList<VideoFrame>>()

    private val captureFutures = mutableListOf<Future<*>>()
    private val pendingCaptures = AtomicInteger(0)
    private val lastCaptureTimestamp = AtomicLong(0)

    private val lock = Object()
    private val activeTasks = AtomicInteger(0)

    /**
     * Example: with lastSave 10000, now 70500 and a limit of 60000, the elapsed 60500 is above the
     * limit, so a save is due; at exactly 60000 it is not. A timestamp of 0 always makes a save
     * due.
     */
    private fun isSaveDue() =
        (System.currentTimeMillis() - lastSaveTimestamp.get()) > configurationHandler.maxRecordDuration().get()

    /**
     * Runs under lock, so queued saves run one at a time. The first batch only stamps the time and
     * starts capture. Later calls return early unless a save is due or forced.
     */
    private fun flushAndRestart() {
        synchronized(lock) {
            Logger.d(LOG_ASPECT, TAG, logFlushStart)

            val isFirst = isFirstBatch()
            if (isFirst) {
                lastSaveTimestamp.set(System.currentTimeMillis())
            } else if (!isSaveDue() && !forceSave.get()) {
                return
            }
            resetBatch(isFirstBatch = isFirst)
            startCaptureLoop()
        }
    }

    private fun getFrameIntervalMillis(): Long {
        // Uses integer division: a rate of 2 gives 500 ms, a rate of 3 gives 333 ms, and a rate of
        // 0 throws ArithmeticException.
        return 1000L / configurationHandler.frameRate().get()
    }

    fun requestSave() {
        Logger.privateD(LOG_ASPECT, TAG, logForceSave)

        forceSave.set(true)

        scheduleSave()
    }

    fun scheduleSave() {
        saveExecutor.safeSubmit {
            flushAndRestart()
        }
    }

    private fun resetBatch(isFirstBatch: Boolean) {
        Logger.d(LOG_ASPECT, TAG, logResetBatch(isFirstBatch))

        // Clearing capturing first makes ticks that are still running skip their work, and lets
        // startCaptureLoop schedule again afterwards.
        capturing.set(false)
        val tNow = System.currentTimeMillis()

        frameIndex.set(0)

        lastSaveTimestamp.set(tNow)

        // The first batch has no finished record yet. Only later batches finish the session's
        // current record, which saves its config and closes it.
        if (!isFirstBatch) {
            Logger.d(LOG_ASPECT, TAG, logSaveSession)

            // Save the finished record's frames and config, or delete the session
            sessionProvider.session()?.also { session ->
                finishSession(session, false, false, false, false)
            } ?: run {
                Logger.e(LOG_ASPECT, TAG, logSessionMissing)
            }
        }

        // This also empties frames on the first batch and when the session is missing; after a
        // config write, saveSessionConfig has already cleared the list.
        synchronized(frames) { frames.clear() }
    }

    /**
     * The tick is skipped when there is no session id or record index, or when takeScreenshot
     * returns null. The record size is updated even when the frame is dropped as a duplicate.
     */
    private fun captureFrame() {
        val sessionId = sessionProvider.currentSessionId()
        val recordIndex = sessionProvider.recordIndex()

        if (sessionId == null) {
            Logger.w(LOG_ASPECT, TAG, logMissingSessionId)
            return
        }
        if (recordIndex == null) {
            Logger.w(LOG_ASPECT, TAG, logMissingRecordIndex)
            return
        }

        val orientation = sessionProvider.orientation()
        val screenshot = screenshotHandler.takeScreenshot(
            configurationHandler.captureSettings().get()
        ) ?: return

        // Makes an immutable ARGB_8888 copy, so the stored frame does not share the screenshot's
        // own bitmap.
        val bitmapCopy = screenshot.bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val screenshotWithCopyBitmap = screenshot.copy(bitmap = bitmapCopy)

        // The index is read before addFrame and incremented only for a frame that was added, so
        // stored frames get indexes 0, 1, 2 within a batch.
        val index = frameIndex.get()
        if (addFrame(orientation, screenshotWithCopyBitmap, index)) {
            Logger.d(LOG_ASPECT, TAG, logFrameAdded)

            frameIndex.incrementAndGet()

            storage.writeVideoFrame(
                sessionId = sessionId,
                recordIndex = recordIndex,
                frameIndex = index,
                bitmap = screenshotWithCopyBitmap.bitmap
            )
        }

        setRecordSize(screenshotWithCopyBitmap)
    }

    private fun startCaptureLoop() {
        Logger.d(LOG_ASPECT, TAG, logStartCaptureLoop)

        // Start only when not capturing yet and recording is allowed for the current session
        val sessionId = sessionProvider.currentSessionId()
        // A null session id still allows capture to start; with an id, FeatureGate must allow that
        // session's feature state. The capturing flag keeps a second loop from starting.
        if (!capturing.get() &&
            (sessionId == null || FeatureGate.isAllowed(configurationHandler.featureState(sessionId)))
        ) {
            capturing.set(true)

            // Recreate capture executor if it was shutdown
            if (captureExecutor.isShutdown) {
                captureExecutor =
                    Executors.newScheduledThreadPool(2, NamedThreadFactory("vcapture"))
            }
            pendingCaptures.incrementAndGet()

            // No initial delay, then one tick per frame interval. The future is kept so
            // stopCapture can cancel it.
            captureFutures.add(
                captureExecutor.safeScheduleWithFixedDelay(0L, getFrameIntervalMillis()) {
                    // Check if capturing is still active
                    if (!capturing.get()) return@safeScheduleWithFixedDelay

                    // Trigger the detection job.
                    automaticEventDetectionHandler.runDetection()

                    // Skip this tick while the screenshot handler is busy.
                    val isCapturing = screenshotHandler.isCapturing()
                    // Event detection runs on every tick, but the capture and the save check run
                    // only while the screenshot handler is idle.
                    if (!isCapturing) {
                        Logger.d(LOG_ASPECT, TAG, logCaptureTick)

                        // Capture and store a frame.
                        captureFrame()

                        // Save the current record if needed.
                        handleRecordingState()

                        // Record the timestamp of the capture.
                        lastCaptureTimestamp.set(System.currentTimeMillis())
                        activeTasks.set(activeTasks.get() - 1)
                    }
                }
            )
        }
    }

    private fun handleRecordingState() {
        // A tick that finds the recording interrupted only clears the flag; the save check waits
        // until the next tick.
        if (sessionProvider.isRecordingInterrupted()) {
            Logger.i(LOG_ASPECT, TAG, logRecordingStateInfo)

            // Clear the interrupted flag.
            sessionProvider.setRecordingInterrupted(false)
        } else if (isSaveDue()) {
            Logger.privateD(LOG_ASPECT, TAG, logScheduleSave)

            scheduleSave()
        }
    }

    private val lastRecordTimestamp: Long
        get() {
            val sessionId = sessionProvider.currentSessionId()

            val session = sessionProvider.session(sessionId)
            return session?.currentRecord()?.timestamp() ?: lastSaveTimestamp.get()
        }

    private fun isFirstBatch(): Boolean {
        // True at the start and after resetSaveTimestamp; stopCapture and resetBatch set a real
        // time, which ends the first batch.
        val isFirstBatch = (lastSaveTimestamp.get() == 0L)

        Logger.d(LOG_ASPECT, TAG, logIsFirstBatch(isFirstBatch))

        return isFirstBatch
    }

    fun resetSaveTimestamp() {
        Logger.d(LOG_ASPECT, TAG, logResetSaveTimestamp)

        lastSaveTimestamp.set(0)
    }

    /**
     * Clamps the screenshot time so it is no earlier than the record start, then adds a frame
     * whose duration is the gap since the previous frame, or since the record start for the first
     * frame. Example: for a record starting at 1000, shots at 1400 and 1900 give durations 400 and
     * 500, and a shot at 900 becomes time 1000 with duration 0.
     */
    private fun addFrame(orientation: Orientation?, screenshot: Screenshot, frameIndex: Int): Boolean {
        val recordTimestamp = lastRecordTimestamp

        val referenceTimestamp = if (screenshot.time < recordTimestamp) {
            recordTimestamp
        } else {
            screenshot.time
        }

        val isNewFrame: Boolean

        synchronized(frames) {
            if (frames.isEmpty()) {
                frames.add(
                    VideoFrame(
                        index = frameIndex,
                        duration = referenceTimestamp - recordTimestamp,
                        time = referenceTimestamp,
                        orientation = orientation
                    )
                )
                isNewFrame = true
            } else {
                val lastFrame = frames.last()
                // A shot with the same time as the last frame is not added, and false tells
                // captureFrame to skip the storage write.
                isNewFrame = lastFrame.time != referenceTimestamp
                if (isNewFrame) {
                    frames.add(
                        VideoFrame(
                            index = frameIndex,
                            duration = referenceTimestamp - lastFrame.time,
                            time = referenceTimestamp,
                            orientation = orientation
                        )
                    )
                }
            }
        }

        return isNewFrame
    }

    private fun setRecordSize(screenshot: Screenshot) {
        sessionProvider.record()?.apply {
            setSize(Dimensions(screenshot.bitmap.width, screenshot.bitmap.height))
        }
    }

    private fun stopCapture() {
        Logger.d(LOG_ASPECT, TAG, logStopCapture)

        // Shuts down the pool and cancels every scheduled tick with interruption; the guard skips
        // this when the pool is already shut down.
        if (!captureExecutor.isShutdown) {
            // Attempt to shut down the executor
            captureExecutor.shutdownNow()

            // Cancel any still-running tasks
            captureFutures.forEach { future ->
                future.cancel(true)
            }

            pendingCaptures.set(0)
            captureFutures.clear()
        }

        // Then reset remaining counters/state
        capturing.set(false)
        frameIndex.set(0)
        // Stamping the time here means the next flushAndRestart is not treated as a first batch,
        // and the record-duration timer starts again from now.
        lastSaveTimestamp.set(System.currentTimeMillis())
    }

    fun finishSession(
        session: Session,
        closingSession: Boolean,
        lastRecord: Boolean,
        crashIncluded: Boolean,
        discardSession: Boolean
    ) {
        Logger.d(LOG_ASPECT, TAG, logFinishSession(session, closingSession, lastRecord))

        val recordIndex = session.recordIndex()
        // The end time is taken before stopCapture, so the close frame and closeRecord use the
        // same value.
        val endSessionTimestamp = System.currentTimeMillis()

        stopCapture()

        // The session is deleted when it has no record index, when the caller discards it, or when
        // FeatureGate rejects its feature state. Otherwise the config is written before the record
        // is closed.
        if (recordIndex == null ||
            discardSession ||
            !FeatureGate.isAllowed(configurationHandler.featureState(session.id()))
        ) {
            storage.deleteSession(session.id())
        } else {
            saveSessionConfig(session.id(), recordIndex, endSessionTimestamp)

            sessionProvider.closeRecord(
                session, closingSession, lastRecord, crashIncluded, endSessionTimestamp
            )
        }
    }

    private fun saveSessionConfig(sessionId: String, recordIndex: Int, endTimestamp: Long) {
        Logger.d(LOG_ASPECT, TAG, logSaveSessionConfig(sessionId, recordIndex))

        // Plain string concatenation: session "abc" with record 3 gives the key "abc3".
        val currentIdentifier = sessionId + recordIndex

        // Copies, merges and closes the frames under the frames lock, then clears the list; the
        // JSON encoding and the storage write happen outside the lock.
        val endingFrames = synchronized(frames) {
            val framesToBeSaved =
                mergeFrames(
                    ArrayList(frames),
                    currentIdentifier
                )

            // Add the last frame which contains the time when the record is closed.
            val closedFrames = appendCloseFrame(framesToBeSaved, endTimestamp)
            frames.clear()
            closedFrames
        }

        val encodedFrames = endingFrames.toJSONArray { array, frame ->
            array.put(frame.toJSONObject())
        }.toString()

        storage.writeVideoConfig(
            sessionId = sessionId,
            recordIndex = recordIndex,
            config = encodedFrames
        )
    }

    private fun mergeFrames(
        framesToBeSaved: MutableList<VideoFrame>, key: String
    ): MutableList<VideoFrame> {
        // With no earlier entry, the copy itself is stored. Otherwise the earlier saved frames
        // come first, followed by the current frames that pass the filter, and the combined list
        // replaces the entry.
        val savedFrames = savedFramesByKey[key]
        val currentFrames: MutableList<VideoFrame>

        if (savedFrames != null) {
            val newFrames = mutableListOf<VideoFrame>()
            newFrames.addAll(savedFrames)

            val frames =
                framesToBeSaved.filter { frame ->
                    savedFrames.any { previousFrame -> previousFrame != frame }
                }.toMutableList()

            newFrames.addAll(frames)

            savedFramesByKey[key] = newFrames

            currentFrames = newFrames
        } else {
            savedFramesByKey[key] = framesToBeSaved

            currentFrames = framesToBeSaved
        }

        return currentFrames
    }

    /**
     * Returns a new list, so the close frame is never stored in savedFramesByKey. Example: a last
     * frame with index 7 at time 5000 and an end of 5600 add a frame with index 7, time 5600 and
     * duration 600; an empty list stays empty.
     */
    private fun appendCloseFrame(
        framesToBeSaved: MutableList<VideoFrame>, endTimestamp: Long
    ): MutableList<VideoFrame> {
        val endingFrames = mutableListOf<VideoFrame>()
        endingFrames.addAll(framesToBeSaved)

        if (endingFrames.isNotEmpty()) {
            val lastFrame = endingFrames.last()
            endingFrames.add(
                VideoFrame(
                    index = lastFrame.index,
                    duration = endTimestamp - lastFrame.time,
                    time = endTimestamp,
                    orientation = lastFrame.orientation
                )
            )
        }

        return endingFrames
    }
}
