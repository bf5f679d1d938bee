package id.helios.android.hms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SessionManager;

import core.BaseActivity;

import app.home.ActionClickListener;

public class SplashScreen extends BaseActivity {
  public Button finishSetupButton;
  public SessionManager session;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_screen);
    session = new SessionManager(this);
    session.openPreferences();
    finishSetupButton = findViewById(R.id.finishSetup);
    Intent launchIntent = getIntent();
    // Only a launch carrying the setup-action extra sets the session flag and shows the finish
    // setup button. Any other launch hides it.
    if(launchIntent.getBooleanExtra("com.google.android.apps.work.clouddpc.EXTRA_LAUNCHED_AS_SETUP_ACTION", false)){
      session.setSignedIn(true);
      finishSetupButton.setVisibility(View.VISIBLE);
    }else{
      finishSetupButton.setVisibility(View.GONE);
    }
    // The session check chooses the main screen or the privacy policy. Because the task is
    // cleared, back never returns to this splash. A setup-action launch stays here until its
    // button is pressed.
    Intent mainIntent = session.isSignedIn()?new Intent(SplashScreen.this, MainActivity.class):new Intent(SplashScreen.this, PrivacyPolicyActivity.class);
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    if (finishSetupButton.getVisibility() != View.VISIBLE) {
      this.startActivity(mainIntent);
    }
    finishSetupButton.setOnClickListener(new ActionClickListener(2, this));
  }
}
