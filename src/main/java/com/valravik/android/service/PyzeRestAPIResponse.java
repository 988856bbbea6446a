package com.valravik.android.service;

/**
 * The server's answer to one payload, or the mark that the payload was stored to be sent later.
 */
public class PyzeRestAPIResponse {

    private final int statusCode;
    private final String body;
    private final boolean storedOnDisk;

    /**
     * The payload was stored instead of sent: status 0, not failed.
     */
    public PyzeRestAPIResponse(boolean storedOnDisk) {
        // Status 0 is below 400, so a stored payload never counts as failed.
        this.statusCode = 0;
        this.body = null;
        this.storedOnDisk = storedOnDisk;
    }

    public PyzeRestAPIResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
        this.storedOnDisk = false;
    }

    /**
     * Only statuses of 400 and above count as failed; 2xx and 3xx answers, and status 0, do not.
     */
    public boolean isFailed() {
        return statusCode >= 400;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Keeps the network error as the cause, for callers that must throw PyzeException.
     */
    public static PyzeException getConnectionFailedException(Exception e) {
        return new PyzeException("Connection to the Pyze servers failed", e);
    }
}
