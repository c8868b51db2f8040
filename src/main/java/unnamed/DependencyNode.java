package unnamed;

import java.util.List;

public interface DependencyNode {
  /**
   * Adds to the two lists of nodes.
   */
  void resolve(List<DependencyNode> allNodes, List<DependencyNode> directDependency);

  String getName();
}
