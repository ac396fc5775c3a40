/*
 * Looks up node connections by string handle in a map, throwing a checked exception for unknown
 * handles, while subclasses define how connections are built from parameters and a UUID.
 */
package org.ixlaza.linen.connector;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

abstract class NodeManager {

  private class NodeNotFoundException extends Exception {}

  private interface NodeConnection {
  }

  private HashMap<String, NodeConnection> nodes = new HashMap<>();

  public abstract NodeConnection createConnection(Map<String, Object> params, UUID handle);

  /**
   * A handle absent from the map throws instead of returning null.
   */
  public NodeConnection getConnection(String handle) throws NodeNotFoundException {
    if (this.nodes.containsKey(handle)) {
      return this.nodes.get(handle);
    } else {
      throw new NodeNotFoundException();
    }
  }
}
