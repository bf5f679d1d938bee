package ui.dialog;

import app.core.PermissionResultCallback;

/**
 * Listener that the confirmation dialogs hand to their button click handler.
 */
public interface ConfirmListener extends PermissionResultCallback {
}
