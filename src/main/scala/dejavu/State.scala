/*
 * Keeps one current event, a name with its argument list, that update replaces and holds matches
 * against a name and a list of patterns, collecting variable bindings; update must run before
 * holds or toString read it.
 */
package dejavu

class State {
    /**
     * Null until the first update call.
     */
    var current : (String, List[Any]) = null

     def update(name:String, args:List[Any]) {
        current = (name, args)
     }

     // Matches the current event against the given name and patterns, returning the variable bindings on success
     def holds(name:String, patterns:List[Pattern]) : Option[Map[String, Any]] = {
        val (cname, cargs) = current
        var binding = Util.emptyBinding
        if(cname != name)
           return None
        // Same name but different arity fails this assertion instead of returning None.
        assert(patterns.size == cargs.size, {s"patterns '${patterns.mkString(",")}' do not match args: '${cargs.mkString(",")}'"})
        for((pat,value) <- (patterns zip cargs)) {
           pat match{
              case C(i) =>
                 if (i != value) {
                    return None
                 }
              case V(x) =>
                 // A repeated variable must see equal values: V(x),V(x) against args (1,2) binds x
                 // to 1, then 2 differs, so None.
                 if(binding.isDefinedAt(x)) {
                    if(binding(x) != value)
                       return None
                 } else {
                    binding = binding + ((x, value))
                 }
           }
        }
        Some(binding)
     }

     override def toString = {
        var result = ""
        result += s"#########################################################\n"
        result += s"#### ${current._1}("
        result += s"${current._2.mkString(",")})\n"
        result += s"#########################################################\n"
        result
     }
}
