/*
 * Checks that a State, fed events through update, answers holds queries by event name and
 * patterns, giving variable bindings on a match and None otherwise.
 */
package dejavu

import org.junit.Test
import org.junit.Assert._

class StateTest {
    /**
     * JUnit builds a fresh instance per test, so each test starts from the login(alice,1) event.
     */
    val s = new State
    s.update("login", List("alice", 1))

    @Test def holdsBindsVariables() {
        assertEquals(Some(Map("u" -> "alice")), s.holds("login", List(V("u"), C(1))))
    }

    @Test def toStringShowsEvent() {
        assertTrue(s.toString.linesIterator.contains("#### login(alice,1)"))
    }

    @Test def mismatchGivesNone() {
        assertEquals(None, s.holds("logout", List(V("u"))))
        assertEquals(None, s.holds("login", List(V("u"), C(2))))
        s.update("login", List(1, 2))
        // x would have to bind both 1 and 2, so no match is expected.
        assertEquals(None, s.holds("login", List(V("x"), V("x"))))
    }

    @Test def repeatedVariableBindsOnce() {
        s.update("login", List(1, 1))
        assertEquals(Some(Map("x" -> 1)), s.holds("login", List(V("x"), V("x"))))
    }

    @Test def otherArityFailsAssertion() {
        // Two arguments against one pattern should trip an assertion whose message names both.
        val e = assertThrows(classOf[AssertionError], () => s.holds("login", List(V("u"))))
        assertEquals("assertion failed: patterns 'V(u)' do not match args: 'alice,1'", e.getMessage)
    }
}
