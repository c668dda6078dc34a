/*
 * Desaturates image pixels by converting each RGB value to HSB, cutting saturation to a third, and
 * rebuilding an opaque color.
 */
package com.evlaro.jtree;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

class DesaturateFilter extends RGBImageFilter{
	public DesaturateFilter (){
    	// Output ignores x and y, so filtering only the color table suffices.
    	canFilterIndexColorModel = true;
	}
	
	public int filterRGB(int x, int y, int rgb) {
        Color c = new Color((rgb & 0x00ff0000) >> 16, (rgb & 0x0000ff00) >> 8,  (rgb & 0x000000ff));
        float[] HSB = new float[3];

        // Convert RGB to HSB 
		Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), HSB);

		// Create new color with reduced saturation 
		c = Color.getHSBColor(HSB[0], HSB[1]/3, HSB[2]);
		// Source alpha is dropped; every result is fully opaque.
		rgb = 0xff000000 + (c.getRed() << 16) + (c.getGreen() << 8) + c.getBlue();
		// Pure black becomes light gray.
		if(rgb == 0xff000000) rgb = 0xffc0c0c0;
		return rgb;
	}
}
