package app.compat;

/**
 * The list that LocaleListCompat wraps.
 */
public interface LocaleListImpl {
}
