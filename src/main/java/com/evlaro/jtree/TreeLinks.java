/*
 * Plain holder of two nodes, a node vector and view state, tied to an owning TreeControl.
 */
package com.evlaro.jtree;

import java.util.Vector;

class TreeLinks
{
  private final TreeControl owner;

  TreeNode leftNode;
  TreeNode rightNode;
  Vector nodes;
  TreeViewState treeView;

  TreeLinks(TreeControl owner)
  {
    this.owner = owner;
  }

}
