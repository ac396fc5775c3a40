/*
 * Decides whether a resolved checkpoint run succeeded and records the outcome under :success
 * :value. The assertion is taken from the node first, then from the checkpoint, and is evaluated
 * against config. A nil or boolean assertion falls back to the exit code; any other value is
 * called as a function of stdout, stderr and exit. On failure the run signals failed?, logs its
 * run id and may throw.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.logging.Logger;

public final class core$assert_checkpoint extends AFunction {
	
	private static final Keyword ASSERT = Keyword.intern("assert"), THROW = Keyword.intern("throw"), FAILED = Keyword.intern("failed?"), RUNID = Keyword.intern("runid");
	private static final Keyword STDOUT = Keyword.intern("stdout"), STDERR = Keyword.intern("stderr"), EXIT = Keyword.intern("exit"), SUCCESS = Keyword.intern("success"), VALUE = Keyword.intern("value");
	
	@Override public Object invoke (final Object resolved, final Object node, final Object config) {
		final Object assertion = core__init.evaluateVar.invoke(RT.get(node, ASSERT) != null ? RT.get(node, ASSERT) : RT.get(resolved, ASSERT), config);
		final Object exit = RT.get(RT.get(resolved, EXIT), VALUE);
		// Example: with a nil assertion and exit 0 the result is true; with assertion true and
		// exit 1 it is false, since neither the assertion nor the exit code passes.
		final boolean success = assertion == null || RT.booleanCast(core__init.boolQVar.invoke(assertion))
			? Boolean.FALSE.equals(assertion) || Util.equiv(exit, 0L)
			: RT.booleanCast(((IFn) assertion).invoke(RT.get(RT.get(resolved, STDOUT), VALUE), RT.get(RT.get(resolved, STDERR), VALUE), exit));
		final Object result = RT.assoc(resolved, SUCCESS, RT.assoc(RT.get(resolved, SUCCESS), VALUE, success));
		if (!success) {
			final Object failed = RT.get(config, FAILED);
			// failed? is optional; when it is present it is invoked with true before logging.
			if (failed != null)
				((IFn) failed).invoke(true);
			Logger.getLogger("linen.core").severe("[" + RT.get(resolved, RUNID) + "] Failed.");
			// Throws only when :throw is truthy on the node or on the checkpoint, and only after
			// the failure has been signalled and logged.
			if (RT.booleanCast(RT.get(node, THROW)) || RT.booleanCast(RT.get(resolved, THROW)))
				throw new AssertionError(RT.printString(result));
		}
		return result;
	}
	
}
