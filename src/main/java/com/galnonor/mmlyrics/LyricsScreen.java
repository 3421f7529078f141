/*
 * Builds a form from one lyrics resource. The first line becomes the form title, the second line
 * is read and discarded, and everything after it becomes the body. Both the title and the body
 * pass through AboutScreen.toCyrillic.
 */
package com.galnonor.mmlyrics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class LyricsScreen implements AppScreen {

    private final Form lyricsForm;

    public LyricsScreen(InputStream is) {
        String title = null, lyrics = null;
        try {
            LineReader reader = new LineReader(is);
            title = AboutScreen.toCyrillic(reader.readLine());
            reader.readLine();
            lyrics = AboutScreen.toCyrillic(reader.readAll());
            reader.close();
        } catch (IOException ex) {
            // A read failure is printed, and the whole application is asked to close.
            System.out.println(ex.getMessage());
            MMLyrics.exit();
        }
        this.lyricsForm = new Form(title);
        lyricsForm.setTicker(MMLyrics.ticker);
        lyricsForm.addCommand(new Command("Назад", Command.BACK, 0));
        lyricsForm.setCommandListener(MainMenu.getListener());
        lyricsForm.append(lyrics);
    }

    public void show() {
        MMLyrics.setScreen(lyricsForm);
    }

    public Displayable getDisplayable() {
        return lyricsForm;
    }
}
