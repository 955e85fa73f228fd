/*
 * Patterns for event arguments: C wraps a constant value, V names a variable.
 */
package dejavu

abstract class Pattern
case class C(value:Any) extends Pattern
case class V(name:String) extends Pattern
