/*
 * Lets the menu show a screen and match its widget against a command's source.
 */
package com.galnonor.mmlyrics;

import javax.microedition.lcdui.Displayable;

interface AppScreen {
    public void show();
    public Displayable getDisplayable();
}
