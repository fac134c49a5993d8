/*
 * A screen whose two buttons pass the files cq.txt and qn.txt, in the kelime_labirenti folder of
 * external storage, to EncryptSaveListener and DecryptShowListener; readFile loads a whole text
 * file as one string.
 */
package com.ralteto.wordmaze;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CryptActivity extends AppCompatActivity {

    public String readFile(File file) {

        String text = null;

        try {

            BufferedReader reader = new BufferedReader(new FileReader(file));

            StringBuilder builder = new StringBuilder();

            String line;

            // readLine strips line ends, so each line gets '\n' back: a file holding "a" and "b"
            // on two lines gives "a\nb\n", and an empty file gives "".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }

            reader.close();

            text = builder.toString();
        } catch (IOException e) {
        }
        // Stays null when the file is missing or unreadable, because FileNotFoundException is an
        // IOException and is caught above.
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypt);

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();

        String folder = root + "/kelime_labirenti";
        final String encFileName = folder + "/cq.txt";
        String decFileName = folder + "/qn.txt";

        final File file = new File(decFileName);

        Button cryptButton = (Button) findViewById(R.id.cryptButton);
        cryptButton.setOnClickListener(new EncryptSaveListener(this, file, encFileName));

        Button decryptButton = (Button) findViewById(R.id.decryptButton);
        decryptButton.setOnClickListener(new DecryptShowListener(this, encFileName));
    }
}
