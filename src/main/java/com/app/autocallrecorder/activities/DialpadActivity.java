/*
 * Lists the phone's contact numbers in one RecyclerView and returns the tapped row's number to the
 * caller. onCreate shows the list at once when READ_CONTACTS is granted; otherwise it asks, and
 * onRequestPermissionsResult fills the list only on a grant, so a denial leaves an empty screen.
 * showContacts fills the shared contacts list that onItemClick indexes by adapter position, so the
 * list and the adapter must stay in step.
 */
package com.app.autocallrecorder.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;

import java.util.ArrayList;

import app.contacts.adapter.ContactAdapter;
import app.contacts.ui.listener.RecyclerViewClickListener;
import app.ids.common.model.Contact;
import app.recorder.core.base.BaseActivity;

/**
 * Number picker: lists the phone's contacts with their numbers; a tap returns the contact's
 * number as the extra "number".
 */
public class DialpadActivity extends BaseActivity implements RecyclerViewClickListener {
    /**
     * Request code sent with the contacts permission request; the result callback doesn't check
     * it, only the first grant result.
     */
    private static final int REQUEST_CONTACTS = 1;
    /**
     * Holds the rows in adapter order; onItemClick looks up the tapped position here, so it is
     * changed only by showContacts, which also sets a new adapter over it.
     */
    private final ArrayList<Contact> contacts = new ArrayList<>();
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.choose_contact);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            showContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContacts();
        }
    }

    /** Every phone number of the contacts, by name. */
    private void showContacts() {
        // Cleared first so that a second call does not add every row twice.
        contacts.clear();
        // The column indexes read below follow this projection's order: id, name, number, photo
        // URI. Each phone number is its own row, so a contact with two numbers shows twice, sorted
        // by display name. The cursor is closed by try-with-resources, and a null cursor just
        // gives no rows.
        try (Cursor c = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI},
                null, null, Phone.DISPLAY_NAME + " ASC")) {
            while (c != null && c.moveToNext()) {
                contacts.add(new Contact(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        // A new adapter per call, with this activity as the click listener.
        list.setAdapter(new ContactAdapter(this, contacts, this));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The number is trimmed of surrounding spaces before it goes back under "number" with
        // RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("number", contacts.get(position).phoneNumber().trim()));
        finish();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        // Long presses are not consumed.
        return false;
    }
}
