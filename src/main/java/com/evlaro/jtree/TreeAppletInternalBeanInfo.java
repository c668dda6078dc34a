/*
 * Adds nothing to SimpleBeanInfo, so default reflective introspection applies.
 */
package com.evlaro.jtree;

import java.beans.SimpleBeanInfo;

public class TreeAppletInternalBeanInfo extends SimpleBeanInfo {
}
