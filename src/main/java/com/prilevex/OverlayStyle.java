/*
 * Holds the app-wide overlay color, defaulting to black with alpha 150 of 255, and owns a
 * PaintStyle that keeps a back reference to this object.
 */
package com.prilevex;

import android.graphics.Color;

/**App level overlay color and paints. */
public class OverlayStyle {

    private int overlayColor;
    private PaintStyle paintStyle;
    
    public OverlayStyle(){
        
        paintStyle = new PaintStyle(this);
        setOverlayColor(Color.argb(150, 0, 0, 0));
    }
    
    public PaintStyle getPaintStyle(){
        return paintStyle;
    }
    
    public void setOverlayColor(int color){
        this.overlayColor = color;
    }

    public int getOverlayColor() {
        return overlayColor;
    }
}
