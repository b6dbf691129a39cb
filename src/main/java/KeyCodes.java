/**
 * Fixed raw key codes that keyPressed handlers and tests compare against.
 */
public final class KeyCodes {
    public static final int SELECT = -6, EXIT = -7;
}
