/*
 * Logs an info line with the checkpoint's run id and its node's name, in the form "[runid] local:
 * started", and returns nil.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.logging.Logger;

public final class core$log_checkpoint_started extends AFunction {
	
	private static final Keyword RUNID = Keyword.intern("runid"), NODE = Keyword.intern("node"), NAME = Keyword.intern("name");
	
	@Override public Object invoke (final Object config, final Object checkpoint) {
		Logger.getLogger("linen.core").info("[" + RT.get(checkpoint, RUNID) + "] " + RT.get(RT.get(checkpoint, NODE), NAME) + ": started");
		return null;
	}
	
}
