package app.core;

// Receives permission request results (every Activity already has this method).
public interface PermissionResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
