package com.evlaro.jtree;

/**
 * Draws a tree's nodes.
 */
class NodeRenderer
{
}
