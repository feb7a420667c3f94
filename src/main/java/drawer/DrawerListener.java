package drawer;

/**
 * Told which drawer row was clicked, by its position in AppConstants.menuIconResIds.
 */
public interface DrawerListener {
    void onDrawerItemClick(int position);
}
