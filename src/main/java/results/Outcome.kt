/*
 * A class with no members, covariant in both T and E.
 */
package results

class Outcome<out T, out E>
