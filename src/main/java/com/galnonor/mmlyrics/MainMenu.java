/*
 * Shows the main list and acts as the single command listener for every screen, routing each
 * command by comparing its source widget with each screen's widget. Navigation runs from the main
 * list to the album list, song list, language list and lyrics form, and Back steps one level up.
 * The static instance is read by every screen's constructor, so it must be set before those
 * screens are built. The song and lyrics screens are rebuilt from resources each time their step
 * is entered.
 */
package com.galnonor.mmlyrics;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class MainMenu implements CommandListener {

    private static CommandListener instance;

    public static CommandListener getListener() {
        return instance;
    }
    private final AppScreen helpScreen;
    private final AppScreen aboutScreen;
    private final AppScreen albumScreen;
    private final AppScreen languageScreen;
    private final List mainList;

    private AppScreen songScreen;
    private AppScreen lyricsScreen;

    public MainMenu() {
        // Set first, because each screen constructor below fetches this listener through
        // getListener.
        instance = this;
        this.helpScreen = new HelpScreen();
        this.aboutScreen = new AboutScreen();
        this.albumScreen = new AlbumScreen();
        this.languageScreen = new LanguageScreen();
        mainList = new List("Главное Меню", List.IMPLICIT, new String[]{"Найти песню", "Помощь", "О программе", "Выход"}, null);
        mainList.setTicker(MMLyrics.ticker);
        mainList.addCommand(new Command("Выбрать", Command.OK, 0));
        mainList.setCommandListener(this);
    }

    public void show() {
        mainList.setSelectedIndex(0, true);
        MMLyrics.setScreen(mainList);
    }

    public void commandAction(Command c, Displayable d) {
        final int type = c.getCommandType();
        if (d == mainList) {
            switch (type) {
                case Command.OK:
                    // Entries 0 to 3 open the album list, open help, open about, or exit the
                    // application.
                    switch (mainList.getSelectedIndex()) {
                        case 0:
                            this.albumScreen.show();
                            break;
                        case 1:
                            this.helpScreen.show();
                            break;
                        case 2:
                            this.aboutScreen.show();
                            break;
                        case 3:
                            MMLyrics.exit();
                            break;
                    }
                    break;
                default:
            }
        } else if (d == aboutScreen.getDisplayable()) {
            switch (type) {
                case Command.BACK:
                    this.show();
                    break;
                default:
            }
        } else if (d == helpScreen.getDisplayable()) {
            switch (type) {
                case Command.BACK:
                    this.show();
                    break;
                default:
            }
        } else if (d == albumScreen.getDisplayable()) {
            switch (type) {
                case Command.OK:
                    // Loads the chosen album's song index through an absolute classpath path, such
                    // as "/album/X.txt" for an album entry X.
                    this.songScreen = new SongScreen(this.getClass().getResourceAsStream(this.albumScreen.toString()));
                    this.songScreen.show();
                    break;
                case Command.BACK:
                    this.show();
                    break;
                default:
            }
        } else if (d == songScreen.getDisplayable()) {
            switch (type) {
                case Command.OK:
                    this.languageScreen.show();
                    break;
                case Command.BACK:
                    // Back from the songs returns to the album list, whose show resets the
                    // selection to the first album.
                    this.albumScreen.show();
                    break;
                default:
            }
        } else if (d == languageScreen.getDisplayable()) {
            switch (type) {
                case Command.OK:
                    // For a song titled A with English chosen, the path is "/lyric/A_en.txt".
                    String path = "/lyric/" + songScreen.toString() + languageScreen.toString() + ".txt";
                    this.lyricsScreen = new LyricsScreen(this.getClass().getResourceAsStream(path));
                    this.lyricsScreen.show();
                    break;
                case Command.BACK:
                    // Reuses the existing song screen instead of reloading it, but its show moves
                    // the selection back to the first song.
                    this.songScreen.show();
                    break;
            }
        } else if (d == lyricsScreen.getDisplayable()) {
            switch (type) {
                case Command.BACK:
                    // Back from the lyrics returns to the language list, keeping the same song
                    // screen.
                    this.languageScreen.show();
                    break;
            }
        }
    }
}
