package app.callbacks;

/**
 * Told when the user confirms the delete dialog.
 */
public interface DeleteListener {
    void onDeleteConfirmed();
}
