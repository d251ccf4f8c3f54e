// Stand-in for the AWS S3 TransferUtility: upload() sends the file on a background thread with an
// HTTP PUT to <guia.endpoint>/s3/<bucket>/<key> (the replacement backend's media store) and
// reports IN_PROGRESS, progress and COMPLETED, or FAILED and onError, to the listener on the main thread.
// pause() holds a transfer that has not ended, and resume() sends it again from the start.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TransferUtility {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, TransferObserver> TRANSFERS = new ConcurrentHashMap<>();
    private static final Map<Integer, Runnable> SENDS = new ConcurrentHashMap<>();
    /** The thread whose send of a transfer counts: the latest, after a resume. */
    private static final Map<Integer, Thread> SENDERS = new ConcurrentHashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final AmazonS3Client s3;

    public TransferUtility(AmazonS3Client s3, Context context) {
        this.s3 = s3;
    }

    /** A missing file, or a directory, throws IllegalArgumentException at once, as the SDK does. */
    public TransferObserver upload(final String bucket, final String key, final File file) {
        if (file == null || file.isDirectory() || !file.exists()) {
            throw new IllegalArgumentException("Invalid file: " + file);
        }
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        TRANSFERS.put(observer.getId(), observer);
        Runnable send = () -> send(observer, bucket, key, file);
        SENDS.put(observer.getId(), send);
        startSend(observer.getId());
        return observer;
    }

    /** Holds a transfer that has not ended: what its send reports from now on is dropped. */
    public boolean pause(int id) {
        TransferObserver observer = TRANSFERS.get(id);
        if (observer == null || !moveTo(observer, TransferState.PAUSED)) return false;
        post(observer, l -> l.onStateChanged(id, TransferState.PAUSED));
        return true;
    }

    /** Sends a paused transfer again from the start; answers its observer, or null if it was not paused. */
    public TransferObserver resume(int id) {
        TransferObserver observer = TRANSFERS.get(id);
        if (observer == null) return null;
        synchronized (observer) {
            if (observer.getState() != TransferState.PAUSED) return null;
            observer.setState(TransferState.WAITING);
        }
        startSend(id);
        return observer;
    }

    private static void startSend(int id) {
        Thread sender = new Thread(SENDS.get(id), "s3-upload-" + id);
        SENDERS.put(id, sender);
        sender.start();
    }

    /** Stops reporting a transfer that has not ended yet; answers whether it did. */
    public boolean cancel(int id) {
        TransferObserver observer = TRANSFERS.get(id);
        if (observer == null || !moveTo(observer, TransferState.CANCELED)) return false;
        post(observer, l -> l.onStateChanged(id, TransferState.CANCELED));
        return true;
    }

    private void send(TransferObserver observer, String bucket, String key, File file) {
        final int id = observer.getId();
        if (!report(observer, TransferState.IN_PROGRESS)) return;
        post(observer, l -> l.onStateChanged(id, TransferState.IN_PROGRESS));
        try {
            String endpoint = System.getProperty("guia.endpoint");
            HttpUrl base = endpoint != null ? HttpUrl.parse(endpoint) : null;
            if (base == null) throw new AmazonClientException("No upload store: guia.endpoint is not set to an address");
            byte[] bytes = Files.readAllBytes(file.toPath());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            Request request = new Request.Builder()
                    .url(base.newBuilder().addPathSegment("s3").addPathSegment(bucket).addPathSegments(key).build())
                    .put(RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), bytes))
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    AmazonServiceException e = new AmazonServiceException("Upload of " + key + " answered " + response.code());
                    e.setStatusCode(response.code());
                    e.setErrorType(AmazonServiceException.ErrorType.Service);
                    throw e;
                }
            }
            final long total = bytes.length;
            if (total > 0) post(observer, l -> l.onProgressChanged(id, total, total));
            if (report(observer, TransferState.COMPLETED)) {
                post(observer, l -> l.onStateChanged(id, TransferState.COMPLETED));
            }
        } catch (IOException | RuntimeException e) {
            final Exception error = e instanceof AmazonClientException ? e
                    : new AmazonClientException("Unable to upload " + file + ": " + e.getMessage(), e);
            if (report(observer, TransferState.FAILED)) {
                post(observer, l -> {
                    l.onStateChanged(id, TransferState.FAILED);
                    l.onError(id, error);
                });
            }
        }
    }

    /** A move reported by a send, which counts only from the transfer's latest send. */
    private static boolean report(TransferObserver observer, TransferState state) {
        return SENDERS.get(observer.getId()) == Thread.currentThread() && moveTo(observer, state);
    }

    /** Moves a transfer to a new state unless it has already ended; a paused one only to CANCELED. */
    private static boolean moveTo(TransferObserver observer, TransferState state) {
        synchronized (observer) {
            TransferState current = observer.getState();
            if (current == TransferState.COMPLETED || current == TransferState.FAILED || current == TransferState.CANCELED
                    || (current == TransferState.PAUSED && state != TransferState.CANCELED)) {
                return false;
            }
            observer.setState(state);
            return true;
        }
    }

    private interface Call {
        void on(TransferListener listener);
    }

    /** Runs a callback on the main thread with the listener set at that moment. */
    private static void post(final TransferObserver observer, final Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TransferListener listener = observer.getListener();
            if (listener != null) call.on(listener);
        });
    }
}
