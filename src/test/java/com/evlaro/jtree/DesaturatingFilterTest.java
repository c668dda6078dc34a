/*
 * Runs both filter classes through one check. A two-pixel image is filtered and grabbed back. Its
 * first pixel must keep its hue and brightness, keep a third of its saturation and become opaque,
 * while opaque black must come out as 0xffc0c0c0.
 */
package com.evlaro.jtree;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.awt.image.RGBImageFilter;

import org.junit.Test;

public class DesaturatingFilterTest
{
  @Test
  public void bothFiltersCutSaturationToAThirdDropAlphaAndLightenBlack() throws InterruptedException
  {
    assertDesaturates(new DesaturatingFilter());
    assertDesaturates(new DesaturateFilter());
  }

  static void assertDesaturates(RGBImageFilter filter) throws InterruptedException
  {
    // Half-transparent orange, then opaque black.
    int[] in = {0x80ff8000, 0xff000000};
    int[] out = new int[2];
    PixelGrabber grabber = new PixelGrabber(new FilteredImageSource(
        new MemoryImageSource(2, 1, in, 0, 2), filter), 0, 0, 2, 1, out, 0, 2);
    grabber.grabPixels();

    float[] before = Color.RGBtoHSB(0xff, 0x80, 0x00, null);
    // Unpacks red, green and blue from the ARGB int so the result can be compared in HSB.
    float[] after = Color.RGBtoHSB((out[0] >> 16) & 0xff, (out[0] >> 8) & 0xff, out[0] & 0xff, null);
    assertEquals(before[0], after[0], 0.01);
    assertEquals(before[1] / 3, after[1], 0.01);
    assertEquals(before[2], after[2], 0.01);
    assertEquals(0xff, out[0] >>> 24);
    assertEquals(0xffc0c0c0, out[1]);
  }
}
