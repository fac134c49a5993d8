/*
 * On click, reads this.file through CryptActivity.readFile, encrypts the text with AesCipher,
 * writes the ciphertext string to outputPath and shows a "success" toast; any exception inside the
 * try is only printed, and then no toast appears.
 */
package com.ralteto.wordmaze;

import android.view.View;
import android.widget.Toast;

import com.ralteto.wordmaze.game.AesCipher;

import java.io.File;
import java.io.FileOutputStream;

class EncryptSaveListener implements View.OnClickListener
{
    final CryptActivity activity;
    final File file;
    final String outputPath;
 
    EncryptSaveListener(CryptActivity activity, File file, String outputPath)
    {
        this.activity = activity;
        this.file = file;
        this.outputPath = outputPath;
    }
 
    @Override
    public void onClick(View v)
    {
        String source = this.activity.readFile(this.file);
         
        try
        {
            String encrypted = AesCipher.encrypt(source, "CHANGE_ME_KEY");
            // FileOutputStream opened without append truncates an existing file at this path.
            FileOutputStream fos = new FileOutputStream(this.outputPath);
            // getBytes() with no charset uses the platform default encoding.
            fos.write(encrypted.getBytes());
            fos.close();
            Toast.makeText(activity.getApplication(), "success", Toast.LENGTH_LONG).show();
  
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
