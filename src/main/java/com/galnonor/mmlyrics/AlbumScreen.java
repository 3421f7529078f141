/*
 * Offers a fixed list of album names and turns the chosen one into the resource path of that
 * album's song index, which the menu opens when OK is pressed.
 */
package com.galnonor.mmlyrics;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class AlbumScreen implements AppScreen {

    private final List albumList;

    public AlbumScreen() {
        albumList = new List("Выберите альбом:", List.IMPLICIT, new String[]{"Born Villain", "The Hight End of Low", "Eat Me, Drink Me", "The Golden Age of Grotesque", "Holy Wood", "Mechanical Animals", "Antichrist Superstar", "Portrait of an American Family"}, null);
        albumList.setTicker(MMLyrics.ticker);
        albumList.addCommand(new Command("Ок", Command.OK, 0));
        albumList.addCommand(new Command("Назад", Command.BACK, 0));
        albumList.setCommandListener(MainMenu.getListener());
    }

    public void show() {
        // The selection goes back to the first album every time the screen is shown, including on
        // return from the song list.
        albumList.setSelectedIndex(0, true);
        MMLyrics.setScreen(albumList);
    }

    public Displayable getDisplayable() {
        return albumList;
    }

    public String toString() {
        // The path is built from the entry's text, so an entry "X" yields "/album/X.txt".
        return "/album/" + albumList.getString(albumList.getSelectedIndex()) + ".txt";
    }
}
