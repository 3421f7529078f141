/*
 * Drives the MMLyrics MIDlet end to end. Each test starts it in a headless host and waits for the
 * main menu. It then moves between screens by selecting list entries and firing OK or BACK
 * commands, each time polling until the expected title appears. Album, song and lyric screens are
 * checked against the album and lyric text resources on the classpath.
 */
package com.galnonor.mmlyrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless host, in this JVM, and presses its soft keys through
 * the listener that every screen shares.
 */
public class MMLyricsTest {

    /**
     * Screen titles that await matches exactly, so the trailing space in SONGS must stay.
     */
    private static final String MAIN = "Главное Меню";
    private static final String ALBUMS = "Выберите альбом:";
    private static final String SONGS = "Выберите песню: ";
    private static final String LANGUAGES = "Выберите язык:";

    @Before
    public void start() throws Exception {
        // Each start destroys the MIDlet that an earlier test left running.
        Headless.main(new String[]{"--usesystemclassloader", MMLyrics.class.getName()});
        await(MAIN);
    }

    /**
     * Null while the current MIDlet is not an MMLyrics, so await keeps polling instead of reading
     * another MIDlet's display.
     */
    private static Displayable current() {
        MIDlet midlet = MIDletBridge.getCurrentMIDlet();
        return midlet instanceof MMLyrics ? Display.getDisplay(midlet).getCurrent() : null;
    }

    /** Display.setCurrent takes effect a moment later, so this polls for the screen. */
    private static Displayable await(String title) throws InterruptedException {
        // 100 tries of 50 ms give each screen about five seconds to appear before the test fails.
        for (int i = 0; i < 100; i++) {
            Displayable d = current();
            if (d != null && title.equals(d.getTitle())) {
                return d;
            }
            Thread.sleep(50);
        }
        fail("expected the screen \"" + title + "\", current is " + current());
        return null;
    }

    private static Displayable press(int commandType, String nextTitle) throws InterruptedException {
        // A new command of the wanted type, with an empty label and priority 0, goes to the shared
        // listener with the current screen as source, like a soft-key press.
        MainMenu.getListener().commandAction(new Command("", commandType, 0), current());
        return await(nextTitle);
    }

    private static Displayable choose(int index, String nextTitle) throws InterruptedException {
        ((List) current()).setSelectedIndex(index, true);
        return press(Command.OK, nextTitle);
    }

    /** The resource's lines, read as the Windows-1251 text that it is. */
    private static String[] lines(String path) throws Exception {
        // Decoding as windows-1251 yields real Cyrillic strings to compare with list and form
        // text.
        BufferedReader in = new BufferedReader(new InputStreamReader(MMLyrics.class.getResourceAsStream(path), "windows-1251"));
        java.util.List<String> lines = new java.util.ArrayList<String>();
        for (String line; (line = in.readLine()) != null; ) {
            lines.add(line);
        }
        in.close();
        return lines.toArray(new String[0]);
    }

    private static String[] items(List list) {
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.getString(i);
        }
        return items;
    }

    @Test
    public void startShowsTheMainMenuWithTheTicker() throws Exception {
        List menu = (List) current();
        assertArrayEquals(new String[]{"Найти песню", "Помощь", "О программе", "Выход"}, items(menu));
        assertEquals("Мэрилин Мэнсон Песни", menu.getTicker().getString());
    }

    @Test
    public void helpOpensAndBackReturnsToTheMainMenu() throws Exception {
        Displayable help = choose(1, "Помощь");
        assertTrue(((StringItem) ((Form) help).get(0)).getText().startsWith("MMLyrics"));
        press(Command.BACK, MAIN);
    }

    @Test
    public void aboutOpensAndBackReturnsToTheMainMenu() throws Exception {
        Displayable about = choose(2, "О программе");
        assertTrue(((StringItem) ((Form) about).get(0)).getText().startsWith("Автор программы"));
        press(Command.BACK, MAIN);
    }

    @Test
    public void exitDestroysTheMidlet() throws Exception {
        ((List) current()).setSelectedIndex(3, true);
        MainMenu.getListener().commandAction(new Command("", Command.OK, 0), current());
        // Exit leaves no MMLyrics screen to await, so this polls the context for up to about five
        // seconds until the launcher is in charge.
        for (int i = 0; i < 100 && !MIDletBridge.getMIDletContext().isLauncher(); i++) {
            Thread.sleep(50);
        }
        // The host's launcher takes over once the MIDlet is destroyed.
        assertTrue(MIDletBridge.getMIDletContext().isLauncher());
    }

    @Test
    public void everySongOfEveryAlbumShowsItsLyricsInBothLanguages() throws Exception {
        List albums = (List) choose(0, ALBUMS);
        String[] albumNames = items(albums);
        // Each album entry's name also names its resource, /album/<name>.txt.
        assertEquals(8, albumNames.length);
        for (int a = 0; a < albumNames.length; a++) {
            String[] album = lines("/album/" + albumNames[a] + ".txt");
            List songs = (List) choose(a, SONGS);
            // An album file's first line holds its song count, and the song titles follow in list
            // order, so song s is at line s + 1.
            assertEquals(Integer.parseInt(album[0]), songs.size());
            for (int s = 0; s < songs.size(); s++) {
                assertEquals(album[s + 1], songs.getString(s));
                choose(s, LANGUAGES);
                // Language entry 0 is expected to open the _en lyric and entry 1 the _ru one.
                String[] suffixes = {"_en", "_ru"};
                for (int l = 0; l < suffixes.length; l++) {
                    String[] lyric = lines("/lyric/" + album[s + 1] + suffixes[l] + ".txt");
                    // A lyric file's first line is the screen title. Its third line is compared
                    // with the whole trimmed form text, so the body must sit on that one line.
                    Form lyrics = (Form) choose(l, lyric[0]);
                    assertEquals(lyric[2], ((StringItem) lyrics.get(0)).getText().trim());
                    // Each BACK climbs one level: lyrics to languages, then songs, then albums,
                    // then the main menu.
                    press(Command.BACK, LANGUAGES);
                }
                press(Command.BACK, SONGS);
            }
            press(Command.BACK, ALBUMS);
        }
        press(Command.BACK, MAIN);
    }
}
