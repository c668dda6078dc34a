package com.evlaro.jtree;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.PopupMenu;
import java.util.Vector;

/**
 * Holds one tree view's settings and state; all fields are package-private, so classes in this
 * package read and write them directly.
 */
class TreeViewState {
   int            rowHeight        = 18;
   int            indentWidth;
   int            iconWidth;
   int            iconHeight;
   TreeModel         treeModel;
   TreeNode          selectedNode     = null;
   TreeNode          hoverNode;
   NodeRenderer      nodeRenderer;
   Vector            visibleRows;
   PopupMenu         popupMenu;
   boolean           showIcons        = true;
   Vector                  listeners        = new Vector();
   boolean           dragging         = false;
   boolean           editing          = false;
   Vector          expandedNodes    = new Vector();
   /**
    * Three icon slots, each null until assigned.
    */
   Image             icons[]          = new Image[3];
   /**
    * Starts at row 0 although no node is selected yet.
    */
   int               selectedRow      = 0;
   Vector            selectionPaths   = new Vector();
   Vector            pathCache        = new Vector();
   String            filterText       = null;
   boolean           rootVisible;
   boolean           scrollable       = true;
   boolean           wrapText;
   Font              font;
   Color             textColor;
   Color             backgroundColor;
   Color             selectionColor;
   Color             lineColor;
   Color             focusColor;
   Color             disabledColor;
   boolean           antialiased      = true;
   boolean           focusable        = true;
   boolean           enabled          = true;

   public static final int DEFAULT_GAP = 9;
   
   boolean           expanded;
   
   /**
    * With this, every Vector field starts non-null and empty.
    */
   TreeViewState(){
      this.visibleRows = new Vector();  
   }
}
