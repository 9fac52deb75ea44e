package ck;

/** Marks a class whose static methods set the injected fields of a {@code T}. */
public interface b_2<T> {
}
