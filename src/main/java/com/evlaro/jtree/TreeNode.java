package com.evlaro.jtree;

/**
 * One node of a tree.
 */
class TreeNode
{
}
