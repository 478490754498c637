package gps.speedometer.hud.odometer.mph.tracker;

import java.util.List;

/** An interface for nodes that have a name. */
public interface NamedNode {

  /** Returns a node's name. */
  String getName();

  /** Receives two lists of related nodes. */
  void linkSiblings(List<NamedNode> us, List<NamedNode> them);
}
