package app.resources2;

/**
 * Its sole value, 2131623948, matches no value in ViewIds or StringIds.
 */
public final class LayoutIds {
   public static final int directory_chooser = 2131623948;
}
