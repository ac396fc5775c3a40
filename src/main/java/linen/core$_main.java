/*
 * Reads a JSON config from standard input with keyword keys and adds a :connector whose two
 * handlers each parse a named UTF-8 JSON file. It then runs the config through core__init.runVar
 * and prints the result as a JSON string.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import linen.connector.handler__init;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class core$_main extends AFunction {
	
	private static final Keyword CONNECTOR = Keyword.intern("connector");
	private static final Var PARSE_STREAM = RT.var("cheshire.core", "parse-stream"), GENERATE_STRING = RT.var("cheshire.core", "generate-string");
	
	@Override public Object invoke () {
		final IFn readFile = new AFunction() {
			@Override public Object invoke (final Object name) {
				try (final Reader reader = new FileReader((String) name, UTF_8)) {
					// The true argument makes parse-stream return keyword keys; try-with-resources
					// closes the file once parsing ends or fails.
					return PARSE_STREAM.invoke(reader, true);
				}
				catch (final IOException exception) {
					// Rethrows the IOException unchecked, because this invoke override declares no
					// checked exceptions.
					throw Util.sneakyThrow(exception);
				}
			}
		};
		// Both connector slots receive the same readFile function, so program and module handlers
		// both load files as JSON.
		final Object config = RT.assoc(PARSE_STREAM.invoke(new InputStreamReader(System.in, UTF_8), true), CONNECTOR, handler__init.connectorVar.invoke(readFile, readFile));
		System.out.println(GENERATE_STRING.invoke(core__init.runVar.invoke(config)));
		return null;
	}
	
}
