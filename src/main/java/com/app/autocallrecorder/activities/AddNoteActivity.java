package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.app.autocallrecorder.R;

import app.ids.common.util.RecordingUtils;
import app.recorder.core.base.BaseActivity;

/**
 * Edits the note of the recording in "PARAM_FILE_PATH" (the current note comes in "value").
 * Save stores it beside the recording and returns the path and the note.
 */
public class AddNoteActivity extends BaseActivity {
    private EditText noteText;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        filePath = getIntent().getStringExtra("PARAM_FILE_PATH");
        noteText = findViewById(R.id.note_text);
        String note = getIntent().getStringExtra("value");
        if (note != null) {
            noteText.setText(note);
        }
        findViewById(R.id.save_note).setOnClickListener(v -> saveNote());
    }

    private void saveNote() {
        String note = noteText.getText().toString().trim();
        if (!RecordingUtils.saveNote(filePath, note)) {
            showToast(getString(R.string.note_not_saved));
            return;
        }
        Intent data = new Intent();
        data.putExtra("PARAM_FILE_PATH", filePath);
        data.putExtra("value", note);
        setResult(RESULT_OK, data);
        finish();
    }
}
