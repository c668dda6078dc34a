/*
 * Holds the display state of one tree as mutable package-private fields: colors and font, sizes
 * and scroll offsets, selection, models, popup menu and listener lists. It has no methods, so
 * other code of the package reads and writes the fields directly, and nothing here keeps them
 * consistent with one another.
 */
package com.evlaro.jtree;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.PopupMenu;
import java.util.Vector;

/**
 * Display state for one tree. Colors, font, models and root start null. Every Vector is non-null
 * once constructed, so callers can add without checking.
 */
class TreeViewState
{
  boolean expanded;
  Font font;
  Color backgroundColor;
  Color foregroundColor;
  Color selectionColor;
  Color lineColor;
  Color hoverColor;
  Color disabledColor;
  /**
   * This is the only int field with a non-zero start; the offsets, selected row, icon index,
   * indent width and icon sizes all start at 0.
   */
  int rowHeight = 18;
  int offsetX;
  int offsetY;
  int selectedRow;
  NodeModel nodeModel;
  TreeControl treeListener;
  TreeNode selectedNode = null;
  Vector visibleNodes;
  PopupMenu popupMenu;
  TreeNode rootNode;
  /**
   * Of the booleans, showIcons, focusable, repaintNeeded, visible, scrollable, antialiased and
   * enabled start true, and the rest start false.
   */
  boolean showIcons = true;
  Vector expandedNodes = new Vector();
  boolean dragging = false;
  boolean editing = false;
  Vector selectionListeners = new Vector();
  /**
   * Three icon slots; iconIndex starts at slot 0.
   */
  Image[] icons = new Image[3];
  int iconIndex = 0;
  Vector pendingNodes = new Vector();
  Vector changeListeners = new Vector();
  String title = null;
  boolean scrolling;
  boolean focusable = true;
  boolean layoutValid;
  boolean repaintNeeded = true;
  boolean visible = true;
  int indentWidth;
  int iconWidth;
  int iconHeight;
  NodeModel treeModel;
  TreeNode hoverNode;
  NodeRenderer nodeRenderer;
  Vector visibleRows;
  Vector listeners = new Vector();
  Vector selectionPaths = new Vector();
  Vector pathCache = new Vector();
  String filterText = null;
  boolean rootVisible;
  boolean scrollable = true;
  boolean wrapText;
  Color textColor;
  Color focusColor;
  boolean antialiased = true;
  boolean enabled = true;

  public static final int DEFAULT_LEVEL_INDENT = 9;
  public static final int DEFAULT_GAP = 9;

  TreeViewState()
  {
    visibleNodes = new Vector();
    visibleRows = new Vector();
  }
}
