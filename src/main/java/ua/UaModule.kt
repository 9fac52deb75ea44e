/*
 * Declares an empty module class with no members.
 */
package ua

class UaModule
