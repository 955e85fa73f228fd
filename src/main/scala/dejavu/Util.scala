/*
 * Holds one shared empty map from variable names to bound values.
 */
package dejavu

object Util {
    val emptyBinding : Map[String, Any] = Map()
}
