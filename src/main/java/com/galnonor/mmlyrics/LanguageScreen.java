/*
 * Lets the user pick the lyrics language and reports the choice as a file-name suffix, which the
 * menu appends to the song title when building the lyrics path.
 */
package com.galnonor.mmlyrics;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class LanguageScreen implements AppScreen {

    private final List languageList;

    public LanguageScreen() {
        languageList = new List("Выберите язык:", List.IMPLICIT, new String[]{"Английский", "Русский"}, null);
        languageList.setTicker(MMLyrics.ticker);
        languageList.addCommand(new Command("Выбрать", Command.OK, 0));
        languageList.addCommand(new Command("Назад", Command.BACK, 1));
        languageList.setCommandListener(MainMenu.getListener());
    }

    public void show() {
        // The first entry is preselected on every show, so English is the default.
        languageList.setSelectedIndex(0, true);
        MMLyrics.setScreen(languageList);
    }

    public Displayable getDisplayable() {
        return languageList;
    }

    public String toString() {
        // Index 0 yields "_en" and index 1 yields "_ru". Any other index, such as -1 when nothing
        // is selected, yields null.
        switch (languageList.getSelectedIndex()) {
            case 0:
                return "_en";
            case 1:
                return "_ru";
            default:
                return null;
        }
    }
}
