package id.helios.android.hms.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.SessionManager;

import core.BaseActivity;

import id.helios.android.hms.MainActivity;
import id.helios.android.hms.R;

import prefs.DevicePreferences;

// Signs the device in with its serial number, the end of the first-run permission flow.
public class SignInDeviceActivity extends BaseActivity {
    public EditText serialField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_device);
        serialField = findViewById(R.id.et_serial);
        findViewById(R.id.btn_sign_in).setOnClickListener(v -> signIn());
    }

    public final void signIn() {
        String serial = serialField.getText().toString().trim();
        ((SharedPreferences) new DevicePreferences(this).preferences).edit().putString("sn", serial).apply();
        SessionManager session = new SessionManager(this);
        session.openPreferences();
        session.setSignedIn(true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
