package xk;

import org.melvorix.onexlocalization.LocalizationErrorHandler;

/**
 * The localization layer's error handler, set once at start.
 */
public final class d {
    private static LocalizationErrorHandler handler;

    private d() {
    }

    public static void b(LocalizationErrorHandler errorHandler) {
        handler = errorHandler;
    }
}
