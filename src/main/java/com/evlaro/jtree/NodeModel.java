package com.evlaro.jtree;

/**
 * The model that supplies a tree's nodes.
 */
class NodeModel
{
}
