// Stand-in for Play Core's remote calls to the app-update service: requestUpdateInfo, completeUpdate,
// and the wrapper that runs one of them on the service connection, failing the task if it throws.
package appupdate;

import playcore.ServiceConnector;
import tasks.TaskSource;

public final class UpdateServiceCall implements Runnable {
    /** 0 requestUpdateInfo, 1 completeUpdate, 2 run the wrapped call on the connection. */
    private final int kind;
    private final UpdateService service;
    private final ServiceConnector connector;
    private final TaskSource source;
    private final String packageName;
    private final Runnable call;

    /** requestUpdateInfo(packageName); the task gets the UpdateInfo. */
    public UpdateServiceCall(UpdateService service, TaskSource source, String packageName, TaskSource result) {
        this(0, service, null, result, packageName, null);
    }

    /** completeUpdate(packageName) (kind 1); the task gets null. */
    public UpdateServiceCall(UpdateService service, TaskSource source, TaskSource result, String packageName, int kind) {
        this(kind, service, null, result, packageName, null);
    }

    /** Runs call on the connection (kind 2). */
    public UpdateServiceCall(ServiceConnector connector, TaskSource source, TaskSource result, UpdateServiceCall call, int kind) {
        this(kind, null, connector, result, null, call);
    }

    private UpdateServiceCall(int kind, UpdateService service, ServiceConnector connector, TaskSource source,
            String packageName, Runnable call) {
        this.kind = kind;
        this.service = service;
        this.connector = connector;
        this.source = source;
        this.packageName = packageName;
        this.call = call;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0:
                    source.setResult(service.requestInfo(packageName));
                    return;
                case 1:
                    service.completeUpdate(packageName);
                    source.setResult(null);
                    return;
                default:
                    call.run();
            }
        } catch (RuntimeException e) {
            if (!source.task.isComplete()) {
                source.setException(e);
            }
        }
    }
}
