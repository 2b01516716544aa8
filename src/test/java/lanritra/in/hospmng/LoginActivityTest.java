package lanritra.in.hospmng;

import static org.junit.Assert.*;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void opensWithItsFields() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(a.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(a.findViewById(R.id.usrnm) instanceof EditText);
        assertTrue(a.findViewById(R.id.editText) instanceof EditText);
        assertTrue(a.findViewById(R.id.chklgdin) instanceof CheckBox);
        assertEquals("Login", ((Button) a.findViewById(R.id.btnlgn)).getText().toString());
    }
}
