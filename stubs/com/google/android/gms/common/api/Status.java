// Stand-in for Google Play services' com.google.android.gms.common.api.Status (code, message, resolution).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    /** com.google.android.gms.common.ConnectionResult in the library; unused here. */
    public final Object connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
