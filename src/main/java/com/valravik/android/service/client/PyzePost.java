/*
 * Queues payload sends on one shared single-thread executor, so sends and their listener calls run
 * one after another in the order they were queued. save hands a payload to PyzeNetworkManager and
 * passes its response, or null, to the caller's listener. resendStoredPayloads reads every stored
 * row and feeds each one back through save, deleting the row from inside that row's listener once
 * the server accepted it. The resend task queues its saves on the same executor, so they run only
 * after the whole read loop has finished.
 */
package com.valravik.android.service.client;

import android.content.Context;

import com.valravik.android.PyzeManager;
import com.valravik.android.db.PyzeStorageEntity;
import com.valravik.android.service.PyzeException;
import com.valravik.android.service.PyzeRestAPIResponse;
import com.valravik.android.utils.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends payloads one at a time on one background thread, and calls each listener from there.
 */
public class PyzePost {

    public enum OperationType {
        SAVE("save");

        private final String type;

        OperationType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public interface PyzePyzeServiceResponseListener {
        void handleResponse(PyzeRestAPIResponse pyzeResponse);
    }

    /**
     * One thread runs every PyzePost task, and the tests' base class reads this field by
     * reflection to wait for it to empty.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * While the user is opted out nothing is sent or stored, and the listener (which may be null)
     * gets null.
     */
    public static void save(final Context context, final String className, final JSONObject jsonObject,
                            final PyzePyzeServiceResponseListener listener, final boolean isDataFromLocalDisk) {
        // Read on the caller's thread when save is called, so an opt-out change made after this
        // call does not affect a payload already queued.
        final boolean optedOut = PyzeManager.isUserOptedOut(context);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                PyzeRestAPIResponse response = null;
                if (optedOut) {
                    Log.d("The user is opted out: nothing is sent");
                } else {
                    try {
                        // A PyzeException leaves response null, so the listener sees the same null
                        // as when the user is opted out.
                        response = new PyzeNetworkManager(className, jsonObject, context, isDataFromLocalDisk).save();
                    } catch (PyzeException e) {
                        Log.e("Could not send to Pyze", e);
                    }
                }
                if (listener != null) {
                    listener.handleResponse(response);
                }
            }
        });
    }

    /**
     * Sends each stored payload again, and deletes its row once the server took it.
     */
    public static void resendStoredPayloads(final Context context) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                for (final PyzeStorageEntity entity : PyzeStorageEntity.getAll(context)) {
                    try {
                        // true marks the payload as coming from the local store.
                        save(context, entity.getClassName(), new JSONObject(entity.getJsonData()), new PyzePyzeServiceResponseListener() {
                            @Override
                            public void handleResponse(PyzeRestAPIResponse pyzeResponse) {
                                // Only a non-null response with a status under 400 deletes the
                                // row; null (opted out or an exception) and failed statuses keep
                                // it for a later resend.
                                if (pyzeResponse != null && !pyzeResponse.isFailed()) {
                                    PyzeStorageEntity.delete(context, entity.getId());
                                }
                            }
                        }, true);
                    } catch (JSONException e) {
                        // A row whose text does not parse is logged and skipped, and it stays
                        // stored.
                        Log.e("Stored payload is not JSON", e);
                    }
                }
            }
        });
    }
}
