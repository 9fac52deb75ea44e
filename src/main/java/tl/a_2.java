package tl;

/** The files' name for {@link javax.inject.Provider}. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
