/*
 * Builds a fixed information form that shows the shared ticker and a Back command, whose events go
 * to the menu's listener. It also provides the byte-to-Cyrillic conversion that the lyrics screen
 * applies to text read from resources.
 */
package com.galnonor.mmlyrics;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class AboutScreen implements AppScreen {

    private final Form form;

    public AboutScreen() {
        this.form = new Form("О программе");
        form.setTicker(MMLyrics.ticker);
        form.addCommand(new Command("Назад", Command.BACK, 0));
        form.setCommandListener(MainMenu.getListener());
        form.append("Автор программы: Иван Иванов\r\nАвтор песен: Мэрилин Мэнсон\r\nПереводчики:\r\nAlpha\r\nBravo\r\nCharlie\r\nDelta\r\nEcho\r\n\r\n2014 Год");
    }

    @Override
    public void show() {
        MMLyrics.setScreen(form);
    }

    public Displayable getDisplayable() {
        return form;
    }
    
    // Maps single-byte Windows-1251 letters (0xC0..0xFF) to their Unicode Cyrillic characters
    public static String toCyrillic(String s) {
        StringBuffer buf = new StringBuffer();
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            // Adding 0x350 shifts 0xC0 to 0x410 and 0xFF to 0x44F. Every other character,
            // including ASCII, passes through unchanged.
            buf.append(c >= 0xC0 && c <= 0xFF ? (char) (c + 0x350) : c);
        }
        return buf.toString();
    }
}
