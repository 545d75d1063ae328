/*
 * Posted by PermissionRequest when nothing needs asking; it calls deliver with null, so every
 * permission is reported as granted.
 */
package unnamed;

/**
 * Reports "all granted" to a permission request on a later turn of the main loop.
 */
final class PermissionResultTask implements Runnable {
    final PermissionRequest request;

    PermissionResultTask(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.deliver(null);
    }
}
