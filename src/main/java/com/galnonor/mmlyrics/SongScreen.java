/*
 * Builds the song list from an album resource whose first line holds the number of songs and whose
 * following lines hold one title each. The selected title is later returned by toString and used
 * as the lyrics file name.
 */
package com.galnonor.mmlyrics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class SongScreen implements AppScreen {

    private final List songList;

    public SongScreen(InputStream is) {
        String[] data = null;
        try {
            LineReader reader = new LineReader(is);
            // The count sets the array size, so that many following lines are requested. Titles
            // are stored as read, without toCyrillic.
            int count = Integer.parseInt(reader.readLine());
            data = new String[count];
            for (int i = 0; i < count; i++) {
                data[i] = reader.readLine();
            }
            reader.close();
        } catch (IOException ex) {
            // On a read error the message is printed, and the application is asked to close.
            System.out.println(ex.getMessage());
            MMLyrics.exit();
        }
        songList = new List("Выберите песню: ", List.IMPLICIT, data, null);
        songList.setTicker(MMLyrics.ticker);
        songList.addCommand(new Command("Выбрать", Command.OK, 0));
        songList.addCommand(new Command("Назад", Command.BACK, 1));
        songList.setCommandListener(MainMenu.getListener());
    }

    public void show() {
        songList.setSelectedIndex(0, true);
        MMLyrics.setScreen(songList);
    }

    public Displayable getDisplayable() {
        return songList;
    }

    public String toString() {
        return songList.getString(songList.getSelectedIndex());
    }
}
