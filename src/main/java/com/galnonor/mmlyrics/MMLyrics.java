/*
 * Entry point of the application. The constructor stores the instance, its display and one ticker
 * in static fields that every screen reads, so exit and setScreen depend on the constructor having
 * run first.
 */
package com.galnonor.mmlyrics;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

public class MMLyrics extends MIDlet {

    private static MMLyrics midlet;
    private static Display display;
    public static Ticker ticker;

    public static void exit() {
        midlet.destroyApp(true);
    }

    public static void setScreen(Displayable d) {
        display.setCurrent(d);
    }

    public MMLyrics() {
        midlet = this;
        display = Display.getDisplay(midlet);
        ticker = new Ticker("Мэрилин Мэнсон Песни");
    }

    @Override
    public void startApp() {
        // Each start builds a fresh menu, which in turn creates all the fixed screens.
        new MainMenu().show();
    }

    @Override
    public void pauseApp() {
    }

    @Override
    public void destroyApp(boolean unconditional) {
        midlet.notifyDestroyed();
    }
}
