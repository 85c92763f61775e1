/*
 * Declares an empty interface with no members, so implementers need provide nothing.
 */
package watch.horseraces.ui.utils.navigation

interface Navigator
