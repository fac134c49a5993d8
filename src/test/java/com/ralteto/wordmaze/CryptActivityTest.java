/*
 * Robolectric tests for CryptActivity's two buttons, using files in a folder on external storage.
 * Encrypt reads qn.txt and writes cq.txt, and decrypt reads cq.txt and shows its plain text as a
 * toast. With neither file present, a tap shows nothing.
 */
package com.ralteto.wordmaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.ralteto.wordmaze.game.AesCipher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CryptActivityTest {

    /**
     * Two lines with non-ASCII letters, so the round trip also checks UTF-8 handling and that line
     * breaks are kept.
     */
    private static final String LEVELS = "KEDİ-KÖPEK-KUŞ|BALIK\nELMA-ARMUT-ÜZÜM-İNCİR\n";

    private File folder;
    private CryptActivity tool;

    @Before
    public void openTool() {
        folder = new File(Environment.getExternalStorageDirectory(), "kelime_labirenti");
        // The folder exists before the activity starts, so each test writes only the file it
        // needs.
        folder.mkdirs();
        tool = Robolectric.buildActivity(CryptActivity.class).setup().get();
    }

    @Test
    public void encryptWritesCqTxtBesideQnTxt() throws Exception {
        Files.write(new File(folder, "qn.txt").toPath(), LEVELS.getBytes(StandardCharsets.UTF_8));
        tool.findViewById(R.id.cryptButton).performClick();

        String written = new String(Files.readAllBytes(new File(folder, "cq.txt").toPath()), StandardCharsets.UTF_8);
        // Decrypting the written file with the same key must give back the input exactly.
        assertEquals(LEVELS, AesCipher.decrypt(written, "CHANGE_ME_KEY"));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decryptShowsThePlainText() throws Exception {
        Files.write(new File(folder, "cq.txt").toPath(),
                AesCipher.encrypt(LEVELS, "CHANGE_ME_KEY").getBytes(StandardCharsets.UTF_8));
        tool.findViewById(R.id.decryptButton).performClick();
        assertEquals(LEVELS, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheFilesATapShowsNoToast() {
        tool.findViewById(R.id.cryptButton).performClick();
        tool.findViewById(R.id.decryptButton).performClick();
        // Besides showing no toast, the activity must write no output file and keep running.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(new File(folder, "cq.txt").exists());
        assertFalse(tool.isFinishing());
    }
}
