/*
 * Sends one JSON event to the event upload URL and falls back to local storage when it cannot. The
 * constructor fixes the event class name, the payload, the context and whether the payload was
 * read back from disk. save posts the payload when a network connection is reported, and otherwise
 * stores it as a PyzeStorageEntity. The disk flag stops a stored payload from being written again
 * when its resend fails or no network is available. On a successful response, the body is read
 * into a string and returned.
 */
package com.valravik.android.service.client;

import android.content.Context;

import com.valravik.android.PyzeMetrics;
import com.valravik.android.db.PyzeStorageEntity;
import com.valravik.android.service.PyzeException;
import com.valravik.android.service.PyzeRestAPI;
import com.valravik.android.service.PyzeRestAPIResponse;
import com.valravik.android.utils.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for interaction with the Pyze server.
 */

public class PyzeNetworkManager {
    private String className;
    private JSONObject jsonObject;
    private Context context;
    /**
     * True when jsonObject came from stored data; in that case save returns null instead of
     * storing the payload again.
     */
    private boolean mIsDataFromLocalDisk;


    /**
     * Keeps the references as given; save later adds a field to this same jsonObject.
     */
    public PyzeNetworkManager(String className, JSONObject jsonObject,
                              Context context, boolean isDataFromLocalDisk) {
        this.className = className;
        this.jsonObject = jsonObject;
        this.context = context;
        this.mIsDataFromLocalDisk = isDataFromLocalDisk;
    }

    /**
     * Uploads information gathered to the Pyze server.
     *
     * @return the server response, a response marking that the data was written
     * to disk instead, or null if nothing was sent or stored.
     */
    public PyzeRestAPIResponse save() throws PyzeException {
        // Declared outside the try so that finally can disconnect it on every path that opened it.
        HttpURLConnection urlConnection = null;
        if (PyzeMetrics.haveNetworkConnection(context)) {
            try {
                URL url = new URL(PyzeRestAPI.getPyzeRestApiUrlClasses());
                urlConnection = (HttpURLConnection) url.openConnection();
                // The class name travels in header t rather than in the body, and header v carries
                // the value from getPyzeVersionHeader.
                urlConnection.addRequestProperty("t", className);
                urlConnection.addRequestProperty("Content-Type", "application/json");
                urlConnection.addRequestProperty("v", PyzeMetrics.getPyzeVersionHeader());
                // sentEpoch is written into the shared jsonObject itself, so a payload stored
                // after a failed send keeps this field.
                jsonObject.put("sentEpoch", System.currentTimeMillis());
                urlConnection.setDoOutput(true);
                // The body is flushed and the writer closed before getResponseCode reads the
                // status.
                PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
                out.print(jsonObject.toString());
                out.flush();
                out.close();
                int responseStatusCode = urlConnection.getResponseCode();
                // Every 4xx and 5xx status, 0 and -1 count as failures; any other status is
                // treated as success and its body read.
                if (checkResponseForError(responseStatusCode)) {
                    // A failed send of fresh data stores the payload and returns a response built
                    // with true. A failed resend of stored data returns null, so the payload is
                    // not written twice.
                    if (!mIsDataFromLocalDisk) {
                        PyzeStorageEntity entity = new PyzeStorageEntity();
                        entity.setClassName(className);
                        // toString(2) indents with two spaces and can throw JSONException, which
                        // is handled below.
                        entity.setJsonData(jsonObject.toString(2));
                        entity.setTimestamp(System.currentTimeMillis());
                        entity.setType(PyzePost.OperationType.SAVE.getType());
                        PyzeStorageEntity.save(context, entity);
                        Log.d("PyzeServiceClient: File written to disk.");
                        Log.d("Connection to Pyze servers failed, with status code: " + responseStatusCode);
                        return new PyzeRestAPIResponse(true);
                    } else {
                        return null;
                    }
                } else {
                    // Codes below 400 only, so getInputStream reads the body.
                    return new PyzeRestAPIResponse(responseStatusCode, convertInputStreamToString(urlConnection.getInputStream()));
                }
            } catch (JSONException e) {
                // A JSON failure is only printed; control passes through finally and reaches the
                // final return null.
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // URL and I/O failures, including a failed connect or write, become the exception
                // from getConnectionFailedException, and nothing is stored on this path.
                throw PyzeRestAPIResponse.getConnectionFailedException(e);
            } catch (IOException e) {
                e.printStackTrace();
                throw PyzeRestAPIResponse.getConnectionFailedException(e);
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        } else if (!mIsDataFromLocalDisk) {
            // With no network, fresh data is stored at once with the same fields as on the failure
            // path, but the status code is not logged.
            try {
                PyzeStorageEntity entity = new PyzeStorageEntity();
                entity.setClassName(className);
                entity.setJsonData(jsonObject.toString(2));
                entity.setTimestamp(System.currentTimeMillis());
                entity.setType(PyzePost.OperationType.SAVE.getType());
                PyzeStorageEntity.save(context, entity);
                Log.d("PyzeServiceClient: File written to disk.");
                return new PyzeRestAPIResponse(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Offline with data that already came from disk: nothing is written and null is
            // returned.
            Log.d("PyzeServiceClient: Duplicate File write operation avoided.");
        }
        return null;
    }

    /**
     * Appends each line without its terminator, so a multi-line body comes back as a single line.
     */
    private String convertInputStreamToString(InputStream is)
            throws IOException {
        String line = "";
        StringBuilder result = new StringBuilder();
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        while ((line = rd.readLine()) != null) {
            result.append(line);
        }

        // Only the raw stream is closed; the reader that wraps it is not closed separately.
        if (is != null) {
            is.close();
        }
        return result.toString();
    }

    private boolean checkResponseForError(int responseStatusCode) {
        // For example, 404 or 500 gives true, while 200, 204 or 302 gives false. HttpURLConnection
        // returns -1 when the response is not valid HTTP.
        if (responseStatusCode >= 400 || responseStatusCode == 0 || responseStatusCode == -1) {
            return true;
        }
        return false;
    }
}
