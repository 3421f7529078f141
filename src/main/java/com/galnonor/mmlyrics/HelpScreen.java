/*
 * Builds a static help form with the shared ticker and one Back command. The menu listener handles
 * Back by returning to the main list, and show only makes the form current.
 */
package com.galnonor.mmlyrics;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class HelpScreen implements AppScreen {

    private final Form helpForm;

    public HelpScreen() {
        this.helpForm = new Form("Помощь");
        helpForm.setTicker(MMLyrics.ticker);
        helpForm.addCommand(new Command("Назад", Command.BACK, 0));
        helpForm.setCommandListener(MainMenu.getListener());
        helpForm.append("MMLyrics - программа-сборник, содержащая все песни Мэрилина Мэнсона, а так же их перевод на русский язык.");
    }

    public void show() {
        MMLyrics.setScreen(helpForm);
    }

    public Displayable getDisplayable() {
        return helpForm;
    }
}
