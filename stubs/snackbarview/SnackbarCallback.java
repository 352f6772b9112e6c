// Stand-in for Material's SnackbarManager.Callback: how the queue shows or dismisses one snackbar.
package snackbarview;

public interface SnackbarCallback {
    void show(int duration);

    void dismiss(int event);
}
