/*
 * Image filter that cuts each pixel's saturation to a third while keeping hue and brightness; the
 * output is always fully opaque, so the input alpha is discarded.
 */
package com.evlaro.jtree;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

class DesaturatingFilter extends RGBImageFilter
{
  DesaturatingFilter()
  {
    // The result ignores x and y, so indexed images can be filtered through their palette alone.
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    Color color = new Color((rgb & 0xff0000) >> 16, (rgb & 0xff00) >> 8, (rgb & 0xff));
    float[] hsb = new float[3];
    Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
    color = Color.getHSBColor(hsb[0], hsb[1]/3, hsb[2]);
    int pixel = 0xff000000 + (color.getRed() << 16) + (color.getGreen() << 8) + color.getBlue();
    // pure black pixels are replaced by light gray
    if (pixel == 0xff000000)
      pixel = 0xffc0c0c0;
    return pixel;
  }

}
