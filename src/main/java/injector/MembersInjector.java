package injector;

/**
 * Marks a class that injects the members of a T; its static inject methods each set one member.
 */
public interface MembersInjector<T> {
}
