/*
 * On click, reads the file at filePath through CryptActivity.readFile, decrypts the text with
 * AesCipher under the same key string EncryptSaveListener uses, and shows the plaintext in a long
 * toast.
 */
package com.ralteto.wordmaze;

import android.view.View;
import android.widget.Toast;

import com.ralteto.wordmaze.game.AesCipher;

import java.io.File;

class DecryptShowListener implements View.OnClickListener
{
    final CryptActivity activity;
    final String filePath;
 
    DecryptShowListener(CryptActivity activity, String filePath)
    {
        this.activity = activity;
        this.filePath = filePath;
    }
 
    @Override
    public void onClick(View v)
    {
         
        // The read happens outside the try, so only decryption and toast errors are caught and
        // printed.
        String source = this.activity.readFile(new File(this.filePath));
        try
        {
            String decrypted = AesCipher.decrypt(source, "CHANGE_ME_KEY");
            Toast.makeText(this.activity.getApplicationContext(), decrypted, Toast.LENGTH_LONG).show();
  
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
