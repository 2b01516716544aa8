/*
 * Wires one SpeechRecognizer to two buttons. The speak button starts a listening session with the
 * intent built once in onCreate, and the listener writes the best transcription into the text
 * field. The save button sends whatever the field holds, so the user can correct the text before
 * saving. The recognizer is released in onDestroy.
 */
package seldarel.in.tspllib;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import seldarel.in.tspllib.Config.Function;
import seldarel.in.tspllib.Extras.cmn;

/**
 * Records a spoken note ("Record Notes", advanced function oppgrslt|Record Notes) and sends it to
 * the server with cmn.notesXmlFile: the user's notes file (gid = user id), one field a note named
 * by its time (fld), category "notes" (ctg), company id (cmp). It finishes without RESULT_OK: the
 * callers read RESULT_OK as a scan result and replay their saved steps only on the other path.
 */
public class GnrcTxtSpch extends AppCompatActivity {
    private EditText edSpch;
    SpeechRecognizer speech;
    Intent recognizerIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txt_spch);
        setTitle("Record Notes");
        edSpch = findViewById(R.id.edspch);
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO};
        // The permission request goes out without waiting for its answer, and no result callback
        // is handled here. The recognizer is set up either way.
        if (!Function.hasPermissions(this, permissions))
            ActivityCompat.requestPermissions(this, permissions, 1);
        // createSpeechRecognizer must be called on the main thread, and onCreate runs there.
        speech = SpeechRecognizer.createSpeechRecognizer(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                "en");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getApplicationContext().getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks the recognizer to keep listening for at least 3000 ms of input.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS,
                3000);
        // Up to ten candidates may come back in RESULTS_RECOGNITION, ordered best first.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
        speech.setRecognitionListener(new RecognitionListener() {

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> data = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Only the top result is used, with its first letter capitalised.
                if (data != null && data.size() > 0 && cmn.chk_strng(data.get(0))) {
                    String sp = data.get(0);
                    // For example, "call the lab" becomes "Call the lab". Earlier text in the
                    // field is replaced, not appended to.
                    edSpch.setText(sp.substring(0, 1).toUpperCase() + sp.substring(1));
                }
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            // Recognition errors are ignored. The field keeps its earlier text, and the user can
            // tap speak again.
            @Override
            public void onError(int error) {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        findViewById(R.id.btnspk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speech.startListening(recognizerIntent);
            }
        });
        findViewById(R.id.btnsvspch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nt = edSpch.getText().toString();
                // Nothing is sent while chk_strng rejects the field's text, and the screen stays
                // open.
                if (!cmn.chk_strng(nt)) {
                    Toast.makeText(GnrcTxtSpch.this, "Speak a Note First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This gives fourteen digits from year to second. The value names the note's
                // field, so two notes saved in the same second share a name.
                String ntTm = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                cmn.notesXmlFile(nt, "notes", cmn.getMyCmpId(getApplicationContext()), ntTm,
                        cmn.getMyUsrId(getApplicationContext()));
                // The toast and finish follow the notesXmlFile call without checking any result
                // from it.
                Toast.makeText(GnrcTxtSpch.this, "Note Sent", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The recognizer is released before the activity is torn down.
        speech.destroy();
        super.onDestroy();
    }
}
