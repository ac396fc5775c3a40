/*
 * Runs one checkpoint on one node as a shell process and returns the asserted result. The
 * checkpoint is first resolved for the node and logged. Its source goes into a temp script, which
 * runs directly when it starts with #! and through /bin/sh otherwise. Stdout, stderr, the exit
 * code and an empty :success are each stored as a {:key, :value} map. The node is then recorded in
 * the node manager's atom, when config has one, and the result is passed on to
 * assertCheckpointVar.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class core$run_checkpoint_node extends AFunction {
	
	private static final Keyword SOURCE = Keyword.intern("source"), NODE_MANAGER = Keyword.intern("node-manager"), NODES = Keyword.intern("nodes"), NAME = Keyword.intern("name");
	private static final Keyword STDOUT = Keyword.intern("stdout"), STDERR = Keyword.intern("stderr"), EXIT = Keyword.intern("exit"), SUCCESS = Keyword.intern("success");
	private static final Keyword KEY = Keyword.intern("key"), VALUE = Keyword.intern("value");
	
	@Override public Object invoke (final Object checkpoint, final Object node, final Object config) {
		final Object resolved = core__init.checkpointNodeVar.invoke(checkpoint, node);
		core__init.logCheckpointStartedVar.invoke(config, resolved);
		final String source = String.valueOf(RT.get(resolved, SOURCE));
		Object result = resolved;
		try {
			final File script = File.createTempFile("linen", null), errors = File.createTempFile("linen", null);
			try {
				final Process process;
				// Held while the script is open for writing, so that no other run's process inherits it (ETXTBSY).
				synchronized (core$run_checkpoint_node.class) {
					Files.writeString(script.toPath(), source);
					script.setExecutable(true);
					process = new ProcessBuilder(source.startsWith("#!") ? List.of(script.getPath()) : List.of("/bin/sh", script.getPath())).redirectError(errors).start();
				}
				// Stdout is read to the end before waitFor, so a child that fills the pipe cannot
				// stall; stderr goes to a file and is only read after exit.
				final String stdout = new String(process.getInputStream().readAllBytes(), UTF_8);
				final long exit = process.waitFor();
				final String stderr = new String(Files.readAllBytes(errors.toPath()), UTF_8);
				// Each entry keeps the resolved checkpoint's binding name as :key, e.g. :stdout
				// "out" with output "hi\n" gives {:stdout {:key "out" :value "hi"}}; :success
				// starts with a null value.
				for (final Object[] stream : new Object[][] {{STDOUT, trimmed(stdout)}, {STDERR, trimmed(stderr)}, {EXIT, exit}, {SUCCESS, null}})
					result = RT.assoc(result, stream[0], RT.map(KEY, RT.get(resolved, stream[0]), VALUE, stream[1]));
			}
			finally {
				// Both temp files are deleted even if writing the script or starting the process
				// fails.
				script.delete();
				errors.delete();
			}
		}
		catch (final IOException | InterruptedException exception) {
			throw Util.sneakyThrow(exception);
		}
		final Object manager = RT.get(config, NODE_MANAGER);
		if (manager != null)
			((Atom) RT.get(manager, NODES)).swap(RT.var("clojure.core", "assoc"), RT.get(node, NAME), node);
		return core__init.assertCheckpointVar.invoke(result, node, config);
	}
	
	private static String trimmed (final String text) {
		// Drops only a trailing run of CR and LF characters, so "a\nb\r\n\n" becomes "a\nb".
		return text.replaceFirst("[\r\n]+\\z", "");
	}
	
}
