// Stand-in for Play Core's error types (com.google.android.gms.common.api.ApiException and its
// InstallException / ReviewException subclasses): an error code, or a Status carrying one.
package playerrors;

import com.google.android.gms.common.api.Status;

public class PlayApiException extends Exception {
    public final Status status;

    public PlayApiException(int errorCode) {
        this(new Status(errorCode, "Install Error(" + errorCode + ")", null, null));
    }

    public PlayApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
