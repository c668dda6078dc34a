package com.evlaro.jtree;

/**
 * The tree control: it owns a tree's links and listens to its view state.
 */
class TreeControl
{
}
