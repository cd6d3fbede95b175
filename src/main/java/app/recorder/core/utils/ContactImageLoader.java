package app.recorder.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;

/**
 * Contact pictures: the photo of the contact with a number, or a letter avatar for a name.
 */
public class ContactImageLoader {
    private final Context context;

    public ContactImageLoader(Context context) {
        this.context = context;
    }

    /** The photo of the contact with this number, or null when there is none or no access. */
    public static Bitmap loadContactImage(Context context, String number) {
        if (context == null || TextUtils.isEmpty(number) || ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String photoUri = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                photoUri = cursor.getString(0);
            }
        }
        return TextUtils.isEmpty(photoUri) ? null : decode(context, photoUri);
    }

    private static Bitmap decode(Context context, String photoUri) {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(photoUri))) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Shows the photo at photoUri, or, when there is none, the name's first letter on a circle. */
    public void loadImage(String photoUri, ImageView view, String name) {
        Bitmap photo = TextUtils.isEmpty(photoUri) ? null : decode(context, photoUri);
        if (photo != null) {
            view.setImageBitmap(photo);
            return;
        }
        String letter = TextUtils.isEmpty(name) ? " " : String.valueOf(name.charAt(0));
        view.setImageDrawable(h.c.a.a.a().b().a(letter, h.c.a.b.a.b.b(name)));
    }
}
