package providers;

/** The files' name for {@link javax.inject.Provider}. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
