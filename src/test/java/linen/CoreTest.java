/*
 * Exercises linen.core through Clojure's Java API. A static block requires the namespace once, and
 * the helpers look up its vars, read EDN and walk nested results with get-in. The tests cover the
 * JSON entry point, run and its environment handling, module headers and input checks, and
 * harvest. They also cover checkpoint stream binding, assertions, parallel nodes, parent-to-child
 * bindings, connector-fetched modules and template evaluation.
 */
package linen;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

public class CoreTest {
	
	static {
		// Runs before any test, so every core(name) lookup finds a bound var.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("linen.core"));
	}
	
	private static IFn core (final String name) {
		return Clojure.var("linen.core", name);
	}
	
	private static Object read (final String edn) {
		return Clojure.read(edn);
	}
	
	private static Object at (final Object m, final String path) {
		// The path is EDN, so "[:env :out]" reads as a key vector for get-in.
		return Clojure.var("clojure.core", "get-in").invoke(m, read(path));
	}
	
	// Start and run
	
	@Test public void mainPrintsTheRunAsJson () throws Exception {
		// Both streams are saved and restored in finally, because main reads the program from
		// stdin and prints the run to stdout.
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try (final InputStream program = new FileInputStream("examples/hello.json")) {
			System.setIn(program);
			System.setOut(new PrintStream(printed, true, UTF_8));
			core.main(new String[0]);
		}
		finally {
			System.setIn(in);
			System.setOut(out);
		}
		final Object result = Clojure.var("clojure.data.json", "read-str").invoke(printed.toString(UTF_8));
		assertEquals("Hello, world!", at(result, "[\"env\" \"greeting\"]"));
		// The printed JSON must end with a newline.
		assertTrue(printed.toString(UTF_8).endsWith("\n"));
	}
	
	@Test public void runRefusesAConfigWithoutMain () {
		final Exception refused = assertThrows(IllegalArgumentException.class, () -> core("run").invoke(read("{:effective 0}")));
		assertTrue(refused.getMessage().contains(":main"));
	}
	
	@Test public void runHandsTheSystemEnvironmentAndStopsTheConfig () {
		// Takes the first two environment names: own is overridden through :env, and passed must
		// come through from the process environment. Needs at least two variables set.
		final Iterator<String> names = System.getenv().keySet().iterator();
		final String own = names.next(), passed = names.next();
		final Object[] kept = new Object[1];
		// The stub main keeps the config it is given and returns that config's :env, so run's
		// return value is the merged environment.
		final Object env = core("run").invoke(RT.map(read(":effective"), 0L, read(":main"), PersistentVector.EMPTY, read(":env"), RT.map(Keyword.intern(own), "mine")), new AFunction() {
			@Override public Object invoke (final Object main, final Object config) {
				kept[0] = config;
				return RT.get(config, read(":env"));
			}
		});
		assertEquals("mine", RT.get(env, Keyword.intern(own)));
		assertEquals(System.getenv(passed), RT.get(env, Keyword.intern(passed)));
		// After run returns, the config that was handed to main reports not runnable.
		assertEquals(false, core("runnable?").invoke(kept[0]));
	}
	
	// Modules
	
	@Test public void runModuleGivesTheBodyOnlyItsInputsAndProvidesItsOutput () {
		// who has no default, greeting falls back to "Hello", and mark's default "?" is overridden
		// by "!". other is not an input, so {{other}} renders empty, giving "Hello, you!". Only
		// the provided message is left in :env.
		final Object module = read("[{:name \"greet\" :requires [\"who\" {:key \"greeting\" :default \"Hello\"} {:key \"mark\" :default \"?\"}] :provides \"message\"}"
			+ " {:checkpoint {:source \"echo {{greeting}}, {{who}}{{mark}}{{other}}\" :stdout \"message\"}}]");
		final Object result = core("run-module").invoke(module, read("{:env {:who \"you\" :mark \"!\" :other \"x\"}}"));
		assertEquals(read("{:message \"Hello, you!\"}"), RT.get(result, read(":env")));
	}
	
	@Test public void runModuleRefusesMissingInputsAndUnrunnableConfigs () {
		final Exception refused = assertThrows(IllegalArgumentException.class, () -> core("run-module").invoke(read("[{:name \"greet\" :requires [\"who\"]}]"), read("{:env {}}")));
		assertEquals("Linen: module \"greet\" is missing inputs: #{:who}", refused.getMessage());
		// With :runnable? holding false, run-module returns nil instead of running the failing
		// checkpoint.
		assertNull(core("run-module").invoke(read("{:checkpoint {:source \"exit 1\" :throw true}}"), RT.map(read(":runnable?"), new Atom(false))));
	}
	
	@Test public void normalizeModuleFindsTheHeader () {
		final IFn normalize = core("normalize-module");
		// Per these cases, a blank name becomes nil, a header-less vector or a lone map gets a
		// {:name nil} header prepended, and the rest are kept as the body.
		assertEquals(read("({:name nil :provides \"x\"} {:checkpoint 1})"), normalize.invoke(read("[{:name \" \" :provides \"x\"} {:checkpoint 1}]")));
		assertEquals(read("({:name nil} {:name \"a\" :source \"s\"})"), normalize.invoke(read("[{:name \"a\" :source \"s\"}]")));
		assertEquals(read("({:name nil} {:checkpoint 1})"), normalize.invoke(read("{:checkpoint 1}")));
	}
	
	@Test public void harvestStopsAtWhatItFinds () {
		final Object m = read("{:a {:env 1} :b [{:env 2} {:c {:env 3 :d {:env 4}}}]}");
		// Harvest does not descend into a found value, so {:env 3 :d {:env 4}} yields 3 and not 4.
		// A key set skips those branches (:a gives [2 3]). With true, the holding maps are
		// returned instead, here only {:env 1}.
		assertEquals(read("[1 2 3]"), core("harvest").invoke(m, read(":env")));
		assertEquals(read("[2 3]"), core("harvest").invoke(m, read(":env"), read("#{:a}")));
		assertEquals(read("[{:env 1}]"), core("harvest").invoke(m, read(":env"), read("#{:b}"), true));
	}
	
	// Checkpoints
	
	@Test public void runCheckpointBindsItsStreams () {
		// :assert false keeps exit 3 from failing; each stream is trimmed of its trailing newline
		// before it is bound.
		final Object result = core("run-checkpoint").invoke(read("{:source \"echo hi; echo oops >&2; exit 3\" :stdout \"out\" :stderr \"err\" :exit \"code\" :assert false}"), read("{}"));
		assertEquals(read("{:out \"hi\" :err \"oops\" :code 3}"), RT.get(result, read(":env")));
	}
	
	@Test public void scriptsRunWithTheirInterpreterAndInFull () {
		// /bin/cat receives the script path and prints the whole file, so the echo line is shown
		// and not run.
		final Object cat = core("run-checkpoint").invoke(read("{:source \"#!/bin/cat\\necho no\" :stdout \"out\"}"), read("{}"));
		assertEquals("#!/bin/cat\necho no", at(cat, "[:env :out]"));
		// 200000 lines on each stream check that large output arrives complete on both stdout and
		// stderr.
		final Object seq = core("run-checkpoint").invoke(read("{:source \"seq 200000; seq 200000 >&2\" :stdout \"out\" :stderr \"err\"}"), read("{}"));
		assertTrue(((String) at(seq, "[:env :out]")).endsWith("\n199999\n200000"));
		assertEquals(at(seq, "[:env :out]"), at(seq, "[:env :err]"));
	}
	
	@Test public void assertionsDecideSuccess () {
		final IFn run = core("run-checkpoint");
		final Object failed = Clojure.var("clojure.core", "promise").invoke();
		final Object config = RT.map(read(":failed?"), failed);
		// Without :assert, a nonzero exit fails and delivers true to the :failed? promise, while
		// :assert false counts the run as success.
		assertEquals(false, at(run.invoke(read("{:source \"exit 1\"}"), config), "[:checkpoint 0 :success :value]"));
		assertEquals(true, ((IDeref) failed).deref());
		assertEquals(true, at(run.invoke(read("{:source \"exit 1\" :assert false}"), config), "[:checkpoint 0 :success :value]"));
		final IFn saysYes = new AFunction() {
			@Override public Object invoke (final Object stdout, final Object stderr, final Object exit) {
				return "yes".equals(stdout);
			}
		};
		// A custom assert receives stdout, stderr and exit; "yes" passes despite exit 1.
		assertEquals(true, at(run.invoke(RT.assoc(read("{:source \"echo yes; exit 1\"}"), read(":assert"), saysYes), config), "[:checkpoint 0 :success :value]"));
		// :throw true turns a failed checkpoint into an AssertionError.
		assertThrows(AssertionError.class, () -> run.invoke(read("{:source \"exit 1\" :throw true}"), config));
	}
	
	@Test public void nodesRunInParallelEachBindingItsOwnName () {
		final Atom nodes = new Atom(read("{}"));
		final long started = System.nanoTime();
		// Each node sleeps one second, so finishing under 1.9 s shows that they ran concurrently.
		// Node a also binds its own a-out, and the manager's atom ends up holding both names.
		final Object result = core("run-checkpoint").invoke(read("{:source \"sleep 1; echo hi\" :stdout \"shared\" :nodes [{:name \"a\" :stdout \"a-out\"} {:name \"b\"}]}"), RT.map(read(":node-manager"), RT.map(read(":nodes"), nodes)));
		assertTrue(System.nanoTime() - started < 1_900_000_000L);
		assertEquals(read("{:a-out \"hi\" :shared \"hi\"}"), RT.get(result, read(":env")));
		assertEquals("b", at(result, "[:checkpoint 1 :node :name]"));
		assertEquals(read("#{\"a\" \"b\"}"), ((Map<?, ?>) nodes.deref()).keySet());
	}
	
	// evaluate
	
	@Test public void aChildSeesWhatItsParentBound () {
		// The child's {{n}} resolves to the 42 the parent bound.
		final Object result = core("evaluate").invoke(read("{:parent {:checkpoint {:source \"echo 42\" :stdout \"n\"}} :child {:checkpoint {:source \"echo got {{n}}\" :stdout \"m\"}}}"), read("{}"));
		assertEquals("got 42", at(result, "[:child :env :m]"));
	}
	
	@Test public void aNamedModuleIsFetchedThroughTheConnector () {
		final IFn modules = new AFunction() {
			@Override public Object invoke (final Object name) {
				assertEquals("greet", name);
				return read("[{:name \"greet\" :requires [\"who\" {:key \"secret\" :default \"\"}] :provides \"message\"} {:checkpoint {:source \"echo hi {{who}}{{secret}}\" :stdout \"message\"}}]");
			}
		};
		// The modules function is asked for "greet" after {{module}} resolves from env. The secret
		// is not passed as an input, so its default "" applies, and outputs renames message to
		// said.
		final Object connector = Clojure.var("linen.connector.handler", "connector").invoke(null, modules);
		final Object call = read("{:module \"{{module}}\" :inputs {:who \"{{name}}\"} :outputs {:said \"{{message}}\"}}");
		final Object result = core("evaluate").invoke(call, RT.map(read(":env"), read("{:module \"greet\" :name \"you\" :secret \"!\"}"), read(":connector"), connector));
		assertEquals(read("{:said \"hi you\"}"), at(result, "[:module :env]"));
	}
	
	@Test public void templatesGiveValuesOrText () {
		final Object config = read("{:env {:n 5 :s \"x\"}}");
		// A template that is a single placeholder yields the raw value (5), while mixed text
		// yields a string with unknown names left empty.
		assertEquals(5L, core("evaluate").invoke("{{n}}", config));
		assertEquals("n=5, s=x, none=.", core("evaluate").invoke("n={{n}}, s={{s}}, none={{none}}.", config));
	}
	
}
