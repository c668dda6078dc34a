/*
 * Holds a tree control's display settings, data references, selection, expansion and scroll state
 * as public fields, which other code reads and writes directly with no accessors or checks.
 */
package com.evlaro.jtree;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.PopupMenu;
import java.util.Vector;

/**
 * Public, mutable state. Font, colors, model, root and selectedNode start null, while the vectors
 * start empty.
 */
class TreeState{
	/**
	 * Starts false, as does multipleSelection, while every int field starts at zero.
	 */
	public boolean enabled;
	public Font font;
	public Color backgroundColor;
	public Color foregroundColor;
	public Color selectedColor;
	public Color lineColor;
 	public int indent;
	public int rowHeight;
	public int iconWidth;
	public int iconHeight;
	public int level;
	public TreeControl tree;
	public NodeModel model;
	public TreeNode root;
	public Vector nodes;
	public PopupMenu popupMenu;
	public TreeNode selectedNode;
	public Vector selections = new Vector();
	public boolean dragging = false;
	public boolean editing = false;
	public Vector listeners = new Vector();
	/**
	 * Three slots, all null until assigned.
	 */
	public Image[]	icons = new Image[3];
	public int scrollOffset;
	public Vector visibleNodes = new Vector();
	public Vector expandedNodes = new Vector();
	public String title;
	public boolean multipleSelection;
	/**
	 * By default lines, roots and the root node itself are drawn, and icons are not.
	 */
	public boolean drawLines = true;
	public boolean drawIcons = false;
	public boolean drawRoots = true;
	public boolean showRoot = true;
    public static final int MAX_DEPTH = 9;

	/**
	 * Only nodes is allocated here, and the other vectors come from their field initializers.
	 */
	public TreeState() {
		nodes = new Vector();
	}
}
